package com.hp.lft.sdk;

/**
 * The properties that identify a test object in the application.
 */
public interface Description extends CloneableObject {
}

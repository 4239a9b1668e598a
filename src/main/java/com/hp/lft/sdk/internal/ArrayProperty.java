package com.hp.lft.sdk.internal;

import com.hp.lft.sdk.CloneableObject;

/**
 * A description value holding several values, sent as their joined text.
 */
public interface ArrayProperty extends CloneableObject {
}

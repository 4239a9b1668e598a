package com.hp.lft.sdk.internal.sap.gui;

/**
 * Marks an object that sends SAP GUI operations without being a test object, such as the session
 * factory, which is the sender of its launch events.
 */
public interface SAPGUISender {
}

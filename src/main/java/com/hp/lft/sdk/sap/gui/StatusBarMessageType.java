package com.hp.lft.sdk.sap.gui;

/**
 * The kind of the message shown in a SAP GUI status bar.
 */
public enum StatusBarMessageType {
	SUCCESS,
	WARNING,
	ERROR,
	ABORT,
	INFORMATION
}

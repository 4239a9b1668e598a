package com.hp.lft.sdk.sap.gui;

/**
 * How rows or columns of a SAP GUI table control are selected.
 */
public enum TableSelectionMode {
	NONE,
	SINGLE,
	MULTIPLE
}

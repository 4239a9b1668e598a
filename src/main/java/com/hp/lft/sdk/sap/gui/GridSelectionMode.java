package com.hp.lft.sdk.sap.gui;

/**
 * How cells, rows and columns of a SAP GUI grid view are selected.
 */
public enum GridSelectionMode {
	ROWS_AND_COLUMNS,
	LIST_BOX_SINGLE,
	LIST_BOX_MULTIPLE,
	FREE
}

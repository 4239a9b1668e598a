package com.hp.lft.sdk.sap.gui;

/**
 * The kind of a SAP GUI tree: a simple tree, a list tree or a column tree.
 */
public enum TreeType {
	SIMPLE,
	LIST,
	COLUMN
}

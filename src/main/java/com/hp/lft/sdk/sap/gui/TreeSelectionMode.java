package com.hp.lft.sdk.sap.gui;

/**
 * How nodes or items of a SAP GUI tree are selected.
 */
public enum TreeSelectionMode {
	TREE_SELECT_NODE_SINGLE,
	TREE_SELECT_NODE_MULTIPLE,
	TREE_SELECT_ITEM_SINGLE,
	TREE_SELECT_ITEM_MULTIPLE
}

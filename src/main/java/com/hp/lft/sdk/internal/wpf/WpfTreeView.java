/*
 * Tree view test object whose nodes are WpfTreeViewNode objects holding a path. Node reads send
 * "GetItemProperty" with that identifier and a lower-case property name, and node actions send
 * "Collapse", "Expand" or "ExpandAll". The navigation getters return paths rather than nodes,
 * which getNode can wrap. Boolean and int replies are unboxed on return, so a null reply there
 * would throw NullPointerException.
 */
package com.hp.lft.sdk.internal.wpf;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.wpf.TreeView;
import com.hp.lft.sdk.wpf.TreeViewNode;

/**
 * WPF tree view. Nodes are known by an identifier (a path); every node query and action is a
 * native call on the tree with that identifier.
 */
class WpfTreeView extends WpfUiObjectBase implements TreeView {

	static final String TreeViewTypeName = "WpfTreeView";

	WpfTreeView(Description identifier) throws GeneralLeanFtException {
		super(TreeViewTypeName, identifier);
	}

	/**
	 * Makes no engine call and does not check that a node exists at the path.
	 */
	@Override
	public TreeViewNode getNode(String nodePath) {
		// The path serves as both identifier and text.
		return new WpfTreeViewNode(this, nodePath, nodePath);
	}

	boolean isNodeExpanded(Object identifier) throws GeneralLeanFtException {
		return executeMethod("GetItemProperty", Boolean.class, identifier, "expanded");
	}

	/**
	 * Returns the first child's path as a plain string, as the next-sibling and parent getters
	 * below also do, and no node object is built here.
	 */
	String getNodeFirstChildPath(Object identifier) throws GeneralLeanFtException {
		return executeMethod("GetItemProperty", String.class, identifier, "firstchild");
	}

	boolean nodeHasChildren(Object identifier) throws GeneralLeanFtException {
		return executeMethod("GetItemProperty", Boolean.class, identifier, "haschildren");
	}

	String getNodeNextSiblingPath(Object identifier) throws GeneralLeanFtException {
		return executeMethod("GetItemProperty", String.class, identifier, "nextsibling");
	}

	String getNodeParentPath(Object identifier) throws GeneralLeanFtException {
		return executeMethod("GetItemProperty", String.class, identifier, "parent");
	}

	String getNodePath(Object identifier) throws GeneralLeanFtException {
		return executeMethod("GetItemProperty", String.class, identifier, "path");
	}

	boolean isNodeSelected(Object identifier) throws GeneralLeanFtException {
		return executeMethod("GetItemProperty", Boolean.class, identifier, "selected");
	}

	int getNodeState(Object identifier) throws GeneralLeanFtException {
		return executeMethod("GetItemProperty", Integer.class, identifier, "state");
	}

	String getNodeText(Object identifier) throws GeneralLeanFtException {
		return executeMethod("GetItemProperty", String.class, identifier, "text");
	}

	/**
	 * The node actions below call executeMethod directly; the node wraps them in events.
	 */
	void collapseNode(Object identifier) throws GeneralLeanFtException {
		executeMethod("Collapse", identifier);
	}

	void expandNode(Object identifier) throws GeneralLeanFtException {
		executeMethod("Expand", identifier);
	}

	/**
	 * Makes one native "ExpandAll" call with the node identifier; the Java side does not walk the
	 * children.
	 */
	void expandAllHelper(Object identifier) throws GeneralLeanFtException {
		executeMethod("ExpandAll", identifier);
	}
}

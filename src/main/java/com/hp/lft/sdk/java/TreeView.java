/*
 * Drives a Java tree view: nodes are reached as TreeViewNode objects from getNode or
 * getSelectedNodes, or named by a path string built with buildNodePath, and activateNode, select
 * and deselect accept either form, while the range forms take two paths.
 */
package com.hp.lft.sdk.java;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.internal.metadata.DefaultDescriptionClass;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

/**
 * A Java tree view. Nodes are given as TreeViewNode objects or by path (see buildNodePath).
 */
@LeanFtType(TypeName = "TreeView")
@Technology(TechnologyName = "Java")
@DefaultDescriptionClass(Type = UiObjectBaseDescription.class)
public interface TreeView extends UiObjectBase, TestObject
{
	/**
	 * Joins the node values of each level into a node path.
	 */
	String buildNodePath(Object... nodeValuesPath);

	int getVisibleNodesCount() throws GeneralLeanFtException;

	int getColumnsCount() throws GeneralLeanFtException;

	java.util.List<TreeViewNode> getSelectedNodes() throws GeneralLeanFtException;

	void activateNode(TreeViewNode node) throws GeneralLeanFtException;

	void activateNode(String nodePath) throws GeneralLeanFtException;

	void select(TreeViewNode... nodes) throws GeneralLeanFtException;

	/**
	 * Path strings here can come from buildNodePath.
	 */
	void select(String... nodesPaths) throws GeneralLeanFtException;

	/**
	 * Range ends are given only as paths; there is no TreeViewNode overload.
	 */
	void selectRange(String fromNodePath, String toNodePath) throws GeneralLeanFtException;

	void deselect(TreeViewNode... nodes) throws GeneralLeanFtException;

	void deselect(String... nodesPaths) throws GeneralLeanFtException;

	void deselectRange(String fromNodePath, String toNodePath) throws GeneralLeanFtException;

	/**
	 * Headers are read by column index; getColumnsCount gives how many columns there are.
	 */
	String getColumnHeader(int columnIndex) throws GeneralLeanFtException;

	TreeViewNode getNode(String nodePath) throws GeneralLeanFtException;
}

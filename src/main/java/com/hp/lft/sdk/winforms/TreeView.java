package com.hp.lft.sdk.winforms;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.MouseButton;
import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

import java.util.List;

/**
 * A WinForms tree view. Nodes are addressed by node, by path or by index (from 0); forms without a
 * mouse button use the left button.
 */
@LeanFtType(TypeName = "TreeView")
@Technology(TechnologyName = "WinForms")
public interface TreeView extends UiObjectBase, TestObject
{
	void activateNode(TreeViewNode node, MouseButton button) throws GeneralLeanFtException;

	void activateNode(String nodePath, MouseButton button) throws GeneralLeanFtException;

	void activateNode(int nodeIndex, MouseButton button) throws GeneralLeanFtException;

	void activateNode(TreeViewNode node) throws GeneralLeanFtException;

	void activateNode(String nodePath) throws GeneralLeanFtException;

	void activateNode(int nodeIndex) throws GeneralLeanFtException;

	List<TreeViewNode> getCheckedVisibleNodes() throws GeneralLeanFtException;

	List<TreeViewNode> getVisibleNodes() throws GeneralLeanFtException;

	List<TreeViewNode> getSelectedNodes() throws GeneralLeanFtException;

	void select(TreeViewNode node, MouseButton button) throws GeneralLeanFtException;

	void select(String nodePath, MouseButton button) throws GeneralLeanFtException;

	void select(int nodeIndex, MouseButton button) throws GeneralLeanFtException;

	void select(TreeViewNode node) throws GeneralLeanFtException;

	void select(String nodePath) throws GeneralLeanFtException;

	void select(int nodeIndex) throws GeneralLeanFtException;

	/**
	 * Makes no engine call: a missing node fails only when used.
	 */
	TreeViewNode getNode(String nodePath) throws GeneralLeanFtException;

	String getErrorText() throws GeneralLeanFtException;
}

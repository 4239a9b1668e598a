/*
 * Stands for one node of a WinForms tree view, as TreeView returns it. It reports its expansion,
 * selection, images and state, and names its parent, first child and next sibling by String paths
 * rather than by node objects.
 */
package com.hp.lft.sdk.winforms;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.SupportDragAndDrop;

/**
 * A node of a WinForms tree view.
 */
public interface TreeViewNode extends SupportDragAndDrop
{
	boolean isExpanded() throws GeneralLeanFtException;

	/**
	 * Returns a path String that can be passed to TreeView.getNode to get a TreeViewNode back, so
	 * walking the tree means alternating the two calls.
	 */
	String getFirstChildPath() throws GeneralLeanFtException;

	boolean hasChildren() throws GeneralLeanFtException;

	int getImageIndex() throws GeneralLeanFtException;

	String getNextSiblingPath() throws GeneralLeanFtException;

	int getOverlayImageIndex() throws GeneralLeanFtException;

	String getParentPath() throws GeneralLeanFtException;

	String getPath() throws GeneralLeanFtException;

	boolean isSelected() throws GeneralLeanFtException;

	int getState() throws GeneralLeanFtException;

	String getText() throws GeneralLeanFtException;

	void setNodeState(int index) throws GeneralLeanFtException;

	void clickState() throws GeneralLeanFtException;

	void doubleClickState() throws GeneralLeanFtException;

	void collapse() throws GeneralLeanFtException;

	void enableLabelEditing() throws GeneralLeanFtException;

	void expand() throws GeneralLeanFtException;

	void expandAll() throws GeneralLeanFtException;
}

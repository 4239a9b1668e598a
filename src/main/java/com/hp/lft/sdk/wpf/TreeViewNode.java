/*
 * Lets a test read a tree node's state, text and path, move to related nodes through their path
 * strings (first child, next sibling, parent), and expand or collapse the node, while drag and
 * drop comes from SupportDragAndDrop.
 */
package com.hp.lft.sdk.wpf;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.SupportDragAndDrop;

/**
 * A node of a WPF tree view.
 */
public interface TreeViewNode extends SupportDragAndDrop
{
	boolean isExpanded() throws GeneralLeanFtException;

	String getFirstChildPath() throws GeneralLeanFtException;

	boolean hasChildren() throws GeneralLeanFtException;

	String getNextSiblingPath() throws GeneralLeanFtException;

	String getParentPath() throws GeneralLeanFtException;

	String getPath() throws GeneralLeanFtException;

	boolean isSelected() throws GeneralLeanFtException;

	int getState() throws GeneralLeanFtException;

	String getText() throws GeneralLeanFtException;

	void collapse() throws GeneralLeanFtException;

	void expand() throws GeneralLeanFtException;

	void expandAll() throws GeneralLeanFtException;
}

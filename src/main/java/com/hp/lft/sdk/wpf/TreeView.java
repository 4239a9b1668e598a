package com.hp.lft.sdk.wpf;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

/**
 * A WPF tree view.
 */
@LeanFtType(TypeName = "TreeView")
@Technology(TechnologyName = "WPF")
public interface TreeView extends UiObjectBase, TestObject
{
	/**
	 * Makes no engine call: a path that does not exist fails only when the node is used.
	 */
	TreeViewNode getNode(String nodePath) throws GeneralLeanFtException;
}

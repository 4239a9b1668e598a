package com.hp.lft.sdk.stdwin;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

import java.util.List;

/**
 * A standard Windows toolbar. Button indices start at 1.
 */
@LeanFtType(TypeName = "ToolBar")
@Technology(TechnologyName = "StdWin")
public interface ToolBar extends UiObjectBase, TestObject
{
	List<ToolBarButton> getButtons() throws GeneralLeanFtException;

	List<ToolBarButton> getSelectedButtons() throws GeneralLeanFtException;

	/**
	 * Makes no engine call: a missing button fails only when used.
	 */
	ToolBarButton getButton(String text) throws GeneralLeanFtException;
}

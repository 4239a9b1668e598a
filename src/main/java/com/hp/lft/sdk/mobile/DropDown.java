package com.hp.lft.sdk.mobile;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

/**
 * A mobile picker of one or more wheels, counted from 0.
 */
@LeanFtType(TypeName = "DropDown")
@Technology(TechnologyName = "Mobile")
public interface DropDown extends UiObjectBase, TestObject
{
	/**
	 * Selects the item at the given index in each wheel, the first index in wheel 0.
	 */
	void select(int... itemIndices) throws GeneralLeanFtException;

	/**
	 * Selects the given item in each wheel, the first item in wheel 0.
	 */
	void select(String... items) throws GeneralLeanFtException;

	void selectInWheel(int wheelIndex, int itemIndex) throws GeneralLeanFtException;

	void selectInWheel(int wheelIndex, String item) throws GeneralLeanFtException;
}

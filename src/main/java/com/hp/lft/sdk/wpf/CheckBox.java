/*
 * Exposes the WPF check box test object, which reads its state as a CheckedState or as a boolean
 * and writes it with set, where the WinForms check box uses setState.
 */
package com.hp.lft.sdk.wpf;

import com.hp.lft.sdk.CheckedState;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

/**
 * A WPF check box.
 */
@LeanFtType(TypeName = "CheckBox")
@Technology(TechnologyName = "WPF")
public interface CheckBox extends UiObjectBase, TestObject
{
	CheckedState getState() throws GeneralLeanFtException;

	/**
	 * Takes the CheckedState type that getState returns.
	 */
	void set(CheckedState state) throws GeneralLeanFtException;

	boolean isChecked() throws GeneralLeanFtException;

	boolean isThreeState() throws GeneralLeanFtException;

	String getParentText() throws GeneralLeanFtException;

	String getHelpText() throws GeneralLeanFtException;
}

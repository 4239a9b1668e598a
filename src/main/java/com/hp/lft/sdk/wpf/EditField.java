/*
 * Represents the WPF edit field test object: text is written with setText or setSecure and
 * selected either by a character range or by line and character positions.
 */
package com.hp.lft.sdk.wpf;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

/**
 * A WPF edit field.
 */
@LeanFtType(TypeName = "EditField")
@Technology(TechnologyName = "WPF")
public interface EditField extends UiObjectBase, TestObject
{
	String getParentText() throws GeneralLeanFtException;

	String getName() throws GeneralLeanFtException;

	boolean isReadOnly() throws GeneralLeanFtException;

	void setText(String text) throws GeneralLeanFtException;

	/**
	 * Selects the characters from fromCharPos to toCharPos, both included.
	 */
	void select(int fromCharPos, int toCharPos) throws GeneralLeanFtException;

	/**
	 * The line-based form of select, taking a start and an end line, each with a character
	 * position.
	 */
	void select(int fromLine, int fromCharPos, int toLine, int toCharPos) throws GeneralLeanFtException;

	void setSecure(String encryptedText) throws GeneralLeanFtException;
}

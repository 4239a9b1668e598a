/*
 * Represents the WinForms scroll bar test object: the position is read and set as an int, and the
 * bar moves forward or back by lines or pages, each in a counted form and a form without a count.
 */
package com.hp.lft.sdk.winforms;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

/**
 * A WinForms scroll bar. A count below 1 throws IllegalArgumentException; the forms without a
 * count move by 1.
 */
@LeanFtType(TypeName = "ScrollBar")
@Technology(TechnologyName = "WinForms")
public interface ScrollBar extends UiObjectBase, TestObject
{
	/**
	 * Returns an int of the same type that setPosition takes, so a position read here can be
	 * written back later.
	 */
	int getPosition() throws GeneralLeanFtException;

	void setPosition(int position) throws GeneralLeanFtException;

	void nextLine(int numberOfLines) throws GeneralLeanFtException;

	void nextLine() throws GeneralLeanFtException;

	void nextPage(int numberOfPages) throws GeneralLeanFtException;

	void nextPage() throws GeneralLeanFtException;

	void previousLine(int numberOfLines) throws GeneralLeanFtException;

	void previousLine() throws GeneralLeanFtException;

	void previousPage(int numberOfPages) throws GeneralLeanFtException;

	void previousPage() throws GeneralLeanFtException;

	String getErrorText() throws GeneralLeanFtException;
}

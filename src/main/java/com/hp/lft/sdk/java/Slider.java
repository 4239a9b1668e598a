/*
 * Drives a Java slider or scroll bar: its position is an int read and set directly or moved by
 * lines, getMinPosition and getMaxPosition report its ends, and isScrollBar tells the two kinds
 * apart.
 */
package com.hp.lft.sdk.java;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.SliderOrientation;
import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.internal.metadata.DefaultDescriptionClass;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

/**
 * A Java slider or scroll bar. Lines are moved forward by nextLine and back by previousLine.
 */
@LeanFtType(TypeName = "Slider")
@Technology(TechnologyName = "Java")
@DefaultDescriptionClass(Type = UiObjectBaseDescription.class)
public interface Slider extends UiObjectBase, TestObject
{
	String getContainerAttachedText() throws GeneralLeanFtException;

	SliderOrientation getOrientation() throws GeneralLeanFtException;

	int getPosition() throws GeneralLeanFtException;

	/**
	 * Sets an absolute position, unlike nextLine and previousLine, which take a count of lines.
	 */
	void setPosition(int position) throws GeneralLeanFtException;

	int getMaxPosition() throws GeneralLeanFtException;

	int getMinPosition() throws GeneralLeanFtException;

	void nextLine(int numberOfLines) throws GeneralLeanFtException;

	/**
	 * Overload without a count; nextLine(int) takes the number of lines.
	 */
	void nextLine() throws GeneralLeanFtException;

	void previousLine(int numberOfLines) throws GeneralLeanFtException;

	void previousLine() throws GeneralLeanFtException;

	boolean isScrollBar() throws GeneralLeanFtException;
}

/*
 * Represents the WPF slider test object, whose bounds and position are doubles, so fractional
 * positions can be read and set.
 */
package com.hp.lft.sdk.wpf;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

/**
 * A WPF slider.
 */
@LeanFtType(TypeName = "Slider")
@Technology(TechnologyName = "WPF")
public interface Slider extends UiObjectBase, TestObject
{
	double getMaximum() throws GeneralLeanFtException;

	double getMinimum() throws GeneralLeanFtException;

	double getPosition() throws GeneralLeanFtException;

	/**
	 * Takes a double, the same type that getMinimum and getMaximum report.
	 */
	void setPosition(double position) throws GeneralLeanFtException;

	String getName() throws GeneralLeanFtException;
}

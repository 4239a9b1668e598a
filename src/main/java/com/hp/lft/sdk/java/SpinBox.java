package com.hp.lft.sdk.java;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.internal.metadata.DefaultDescriptionClass;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

/**
 * Represents a test object in a Java application of an actual spin box.
 */
@LeanFtType(TypeName = "SpinBox")
@Technology(TechnologyName = "Java")
@DefaultDescriptionClass(Type = SpinBoxDescription.class)
public interface SpinBox extends UiObjectBase, TestObject
{
    /**
     * Steps up the spin box one notch.
     * @throws GeneralLeanFtException
     */
	void up() throws GeneralLeanFtException;

    /**
     * Steps down the spin box one notch.
     * @throws GeneralLeanFtException
     */
	void down() throws GeneralLeanFtException;

    /**
     * Gets the current value of this spin box.
     * @return the current value.
     * @throws GeneralLeanFtException
     */
	int getValue() throws GeneralLeanFtException;

    /**
     * Sets the value of this spin box.
     * @param value the value to set the spin box to. The value
     * should be within the actual object's minimum and maximum.
     * @throws GeneralLeanFtException
     */
	void setValue(int value) throws GeneralLeanFtException;

    /**
     * Gets the maximum value defined for this spin box.
     * @return the maximum defined value.
     * @throws GeneralLeanFtException if a value cannot be retrieved.
     */
	int getMax() throws GeneralLeanFtException;

    /**
     * Gets the minimum value defined for this spin box.
     * @return the minimum defined value.
     * @throws GeneralLeanFtException
     */
	int getMin() throws GeneralLeanFtException;
}

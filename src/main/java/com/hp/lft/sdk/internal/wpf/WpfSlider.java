package com.hp.lft.sdk.internal.wpf;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.ActionHelper1Param;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.wpf.Slider;

/**
 * 
 * Represents the WpfSlider test object
 * 
 */
class WpfSlider extends WpfUiObjectBase implements Slider {

	/**
	 * Type name passed to the base constructor.
	 */
	static final String SliderTypeName = "WpfSlider";

	WpfSlider(Description identifier) throws GeneralLeanFtException {
		super(SliderTypeName, identifier);
	}
	
	/**
	 * Retrieves the maximum value in the slider's range.
	 * 
	 * @return The maximum value in the slider's range.
	 */
    @Override
    public double getMaximum() throws GeneralLeanFtException {
        return getRealObjectProperty("Maximum", Double.class);
    }

	/**
	 * Retrieves the minimum value in the slider's range.
	 * 
	 * @return The minimum value in the slider's range.
	 */
    @Override
    public double getMinimum() throws GeneralLeanFtException {
        return getRealObjectProperty("Minimum", Double.class);
    }

	/**
	 * Retrieves the current position of the slider.
	 * 
	 * @return The current position of the slider.
	 */
    @Override
    public double getPosition() throws GeneralLeanFtException {
        // The position is read from the "Value" property.
        return getRealObjectProperty("Value", Double.class);
    }

	/**
	 * Sets the current position of the slider.
	 * @param position The new slider position.
	 */
    @Override
    public void setPosition(final double position) throws GeneralLeanFtException {
        // The position is boxed to Double and sent through the "Set" method. It is not checked
        // against getMinimum or getMaximum here.
        LftAction action = new ActionHelper1Param<Double>(position) {
            @Override
            public void invoke() throws GeneralLeanFtException {
                executeMethod("Set", param1);
            }
        };
        // The same value is passed to the events.
        operationExecutionWrapper.executeWithEvents(action, null, null, position);
    }

    @Override
    public String getName() throws GeneralLeanFtException {
        return getRealObjectProperty("name", String.class);
    }

}

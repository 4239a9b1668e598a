package com.hp.lft.sdk.internal.sap.gui;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.ActionHelper;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.sap.gui.Button;

/**
 * Describes the object for the button GUI element.
 * The button is an element of the SAP GUI that which can trigger action when it clicked.
 */
class SapGuiButton extends SapGuiElement implements Button {

    /**
     * Type name handed to the base constructor to identify this kind of element.
     */
    static final String SapGuiButtonTypeName = "SAPGuiButton";

    SapGuiButton(Description identifier) throws GeneralLeanFtException {
        super(SapGuiButtonTypeName, identifier);
    }

    /**
     * Gets the container name of the button.
     *
     * @return The container's name of the button.
     */
    @Override
    public String getContainerName() throws GeneralLeanFtException {
    	// The value comes straight from the real object's property, with no caching.
    	return getRealObjectProperty("ContainerName",String.class);
    }

    /**
     * Gets the text of the button.
     *
     * @return The button text.
     */
    @Override
    public String getText() throws GeneralLeanFtException {
    	return getRealObjectProperty("Text",String.class);
    }

    /**
     * Gets the tooltip of the button.
     *
     * @return The button tooltip.
     */
    @Override
    public String getTooltip() throws GeneralLeanFtException {
    	return getRealObjectProperty("Tooltip",String.class);
    }

    /**
     * Gets the whether of the button is ready or not.
     *
     * @return True if the button is ready, False otherwise.
     */
    @Override
    public boolean isEnabled() throws GeneralLeanFtException {
    	// Unboxing a null property result would throw NullPointerException instead of returning
    	// false.
    	return getRealObjectProperty("Enabled",Boolean.class).booleanValue();
    }

    /**
     * Clicks the button.
     */
    @Override
    public void click() throws GeneralLeanFtException {
        // The click runs inside the wrapper, so events fire around it. It takes no arguments, so
        // none are reported.
        LftAction action = new ActionHelper() {

            @Override
            public void invoke() throws GeneralLeanFtException {
                executeMethod("Click");
            }

        };
        operationExecutionWrapper.executeWithEvents(action, null, null);
    }

    /**
     * Sets a focus on the button.
     */
    @Override
    public void setFocus() throws GeneralLeanFtException {
        LftAction action = new ActionHelper() {

            @Override
            public void invoke() throws GeneralLeanFtException {
                // Setting focus is wrapped the same way as a click.
                executeMethod("SetFocus");
            }

        };
        operationExecutionWrapper.executeWithEvents(action, null, null);
    }
}

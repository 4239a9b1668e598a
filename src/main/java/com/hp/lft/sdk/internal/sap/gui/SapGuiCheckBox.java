package com.hp.lft.sdk.internal.sap.gui;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.ActionHelper;
import com.hp.lft.sdk.internal.ActionHelper1Param;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.sap.gui.CheckBox;

/**
 * Describes the object for the check box GUI element.
 * The checkbox element implements a behavior that automates check-box options.
 */
class SapGuiCheckBox extends SapGuiElement implements CheckBox {

    /**
     * Type name used by the one-argument constructor.
     */
    static final String SapGuiCheckBoxTypeName = "SAPGuiCheckBox";

    SapGuiCheckBox(Description desc) throws GeneralLeanFtException {
        super(SapGuiCheckBoxTypeName, desc);
    }

    /**
     * Lets other element kinds reuse the checkbox behavior under their own type name.
     */
    SapGuiCheckBox(String subType, Description desc) throws GeneralLeanFtException {
        super(subType, desc);
    }

    /**
     * Gets the attached text of the checkbox.
     *
     * @return The attached text that is adjacent to this checkbox.
     */
    @Override
    public String getAttachedText() throws GeneralLeanFtException {
        return getRealObjectProperty("AttachedText",String.class);
    }

    /**
     * Determines whether the checkbox is selected (ON) or clear (OFF).
     *
     * @return True if the checkbox is set, False otherwise.
     */
    @Override
    public boolean isChecked() throws GeneralLeanFtException {
        // The "Selected" property backs isChecked. A null value would throw NullPointerException
        // when unboxed.
        return getRealObjectProperty("Selected",Boolean.class);
    }

    /**
     * Gets the whether of the checkbox is ready or not.
     *
     * @return True if the checkbox is ready, False otherwise.
     */
    @Override
    public boolean isEnabled() throws GeneralLeanFtException {
        return getRealObjectProperty("Enabled",Boolean.class);
    }

    /**
     * Sets the checkbox state.
     *
     * @param selected The state of the checkbox.
     */
    @Override
    public void set(final boolean selected) throws GeneralLeanFtException {
        // The flag is captured as param1 for use inside invoke.
        LftAction action = new ActionHelper1Param<Boolean>(selected) {
            @Override
            public void invoke() throws GeneralLeanFtException {
                // The "Set" method takes the strings "ON" and "OFF", not a boolean.
                executeMethod("Set", param1? "ON" : "OFF");
            }
        };
        // The events receive the boolean as given, not the string.
        operationExecutionWrapper.executeWithEvents(action, null, null, selected);
    }

    /**
     * Sets the focus on the checkbox.
     */
    @Override
    public void setFocus() throws GeneralLeanFtException {
        LftAction action = new ActionHelper() {
            @Override
            public void invoke() throws GeneralLeanFtException {
                executeMethod("SetFocus");
            }

        };
        operationExecutionWrapper.executeWithEvents(action, null, null);
    }
}

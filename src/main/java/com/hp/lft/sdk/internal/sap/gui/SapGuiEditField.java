package com.hp.lft.sdk.internal.sap.gui;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.ActionHelper;
import com.hp.lft.sdk.internal.ActionHelper1Param;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.sap.gui.EditField;

/**
 * Describes the object for the edit box GUI element.
 * The edit box element implements the element of a SAP GUI window that contains text and allows a user to edit the text.
 */
class SapGuiEditField extends SapGuiElement implements EditField {

    /**
     * Type name handed to the base constructor to identify this kind of element.
     */
    static final String SapGuiEditTypeName = "SAPGuiEdit";

    SapGuiEditField(Description desc) throws GeneralLeanFtException {
        super(SapGuiEditTypeName, desc);
    }

    /**
     * Gets the attached text of the edit box.
     *
     * @return The attached text that is adjacent to this edit box.
     */
    @Override
    public String getAttachedText() throws GeneralLeanFtException {
        return getRealObjectProperty("AttachedText",String.class);
    }

    /**
     * Gets an indication of whether the element is enabled or not.
     *
     * @return True if the element is enabled, False otherwise.
     */
    @Override
    public boolean isEnabled() throws GeneralLeanFtException {
        // This getter and the Boolean getters below throw NullPointerException if the property
        // comes back null.
        return getRealObjectProperty("Enabled",Boolean.class);
    }

    /**
     * Gets an indication of whether the element is highlighted or not.
     *
     * @return True if the element is highlighted, False otherwise.
     */
    @Override
    public boolean isHighlighted() throws GeneralLeanFtException {
        return getRealObjectProperty("Highlighted",Boolean.class);
    }

    /**
     * Gets the icon of the edit box.
     *
     * @return The edit box icon.
     */
    @Override
    public String getIconName() throws GeneralLeanFtException {
        return getRealObjectProperty("IconName",String.class);
    }

    /**
     * Gets the maximum number of characters allowed for the edit box contents.
     *
     * @return The maximum length of characters allowed
     */
    @Override
    public int getMaxLength() throws GeneralLeanFtException {
        // A null MaxLength also fails when unboxed.
        return getRealObjectProperty("MaxLength",Integer.class).intValue();
    }

    /**
     * Gets an indication of whether the element is numerical or not.
     *
     * @return True if the element is numerical, False otherwise.
     */
    @Override
    public boolean isNumerical() throws GeneralLeanFtException {
        return getRealObjectProperty("Numerical",Boolean.class).booleanValue();
    }

    /**
     * Gets an indication of whether the element is required or not.
     *
     * @return True if the element is required, False otherwise.
     */
    @Override
    public boolean isRequired() throws GeneralLeanFtException {
        return getRealObjectProperty("Required",Boolean.class).booleanValue();
    }

    /**
     * Gets the edit box text.
     *
     * @return The edit box text.
     */
    @Override
    public String getText() throws GeneralLeanFtException {
        // The text is read from the "Value" property, not from a "Text" property.
        return getRealObjectProperty("Value",String.class);
    }

    /**
     * Opens the field's possible entries selection list.
     */
    @Override
    public void openPossibleEntries() throws GeneralLeanFtException {
        LftAction action = new ActionHelper() {
            @Override
            public void invoke() throws GeneralLeanFtException {
                // Opening the possible entries takes no arguments and is wrapped like the other
                // actions.
                executeMethod("OpenPossibleEntries");
            }

        };
        operationExecutionWrapper.executeWithEvents(action, null, null);
    }

    /**
     * Sets the edit box text.
     *
     * @param text The text that is set in the edit box.
     */
    @Override
    public void setText(final String text) throws GeneralLeanFtException {
        LftAction action = new ActionHelper1Param<String>(text) {
            @Override
            public void invoke() throws GeneralLeanFtException {
                // The text is sent unchanged as param1. A null is passed through to the method.
                executeMethod("Set", param1);
            }

        };
        operationExecutionWrapper.executeWithEvents(action, null, null, text);
    }

    /**
     * Sets the cursor position.
     *
     * @param pos The new cursor position.
     */
    @Override
    public void setCursorPosition(final int pos) throws GeneralLeanFtException {
        LftAction action = new ActionHelper1Param<Integer>(pos) {
            @Override
            public void invoke() throws GeneralLeanFtException {
                // The position is sent unchanged to the "SetCaretPos" method. No range is checked
                // here.
                executeMethod("SetCaretPos", param1);
            }

        };
        operationExecutionWrapper.executeWithEvents(action, null, null, pos);
    }

    /**
     * Sets a focus on the edit box.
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

    /**
     * Sets the edit box secure text.
     *
     * @param encryptedText The secure text.
     */
    @Override
    public void setSecure(final String encryptedText) throws GeneralLeanFtException {
        LftAction action = new ActionHelper1Param<String>(encryptedText) {
            @Override
            public void invoke() throws GeneralLeanFtException {
                // The encrypted string is sent as given. It is not decrypted in this class.
                executeMethod("SetSecure", param1);
            }

        };
        // The events receive the encrypted string, not plain text.
        operationExecutionWrapper.executeWithEvents(action, null, null, encryptedText);
    }
}

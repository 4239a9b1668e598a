package com.hp.lft.sdk.internal.wpf;

import com.hp.lft.sdk.CheckedState;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.ActionHelper1Param;
import com.hp.lft.sdk.internal.CheckBoxStateConvertor;
import com.hp.lft.sdk.internal.EnumValueProviderHelper;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.internal.TestObjectOperationWrapper;
import com.hp.lft.sdk.wpf.Button;
import com.hp.lft.sdk.wpf.ToggleButton;

/**
 * Represents a toggle button that cycles through two or more states
 *
 */
public class WpfToggleButton implements  ToggleButton {

    private TestObjectOperationWrapper operationWrapper;
    private WpfButton ownerButton;

    /**
     * This object has no real object of its own. State is read and set through the owning button.
     */
    WpfToggleButton(WpfButton ownerButton) {
        this.ownerButton = ownerButton;
        // Events for set() are raised through a wrapper built from this object and the owning
        // button.
        this.operationWrapper = new TestObjectOperationWrapper(this, ownerButton);
    }

    /**
     * @return The Button test object
     */
    @Override
    public Button getButtonTestObject(){
    	// Returns the owner directly without contacting the application.
    	return this.ownerButton;
    }
    
    /**
     * Returns the current button’s state.
     * 
     * @return The current button’s state.
     */
    @Override
    public CheckedState getState() throws GeneralLeanFtException {
        // The integer "checked" property is mapped onto CheckedState by its numeric value.
        return EnumValueProviderHelper.getTypeFromInt(ownerButton.buttonGetRealObjectProperty("checked", Integer.class),
                CheckedState.class);
    }

    /**
     * Sets the state of the button
     * 
     * @param state The new state to set
     */
    @Override
    public void set(final CheckedState state) throws GeneralLeanFtException {
        LftAction action = new ActionHelper1Param<CheckedState>(state) {
            @Override
            public void invoke() throws GeneralLeanFtException {
                // The enum is converted to the native constant before "Set" is called, because the
                // real object receives the native value, not the Java enum.
                ownerButton.buttonExecuteMethod("Set", CheckBoxStateConvertor.convertCheckedEnumToNativeConst(param1));
            }
        };
        operationWrapper.executeWithEvents(action, null, null, state);
    }

    /**
     * Checks whether the button is pressed.
     *
     * @return True if the button is pressed, False if it is not pressed.
     */
    @Override
    public boolean isChecked() throws GeneralLeanFtException {
      // Reads the boolean "IsChecked" property. This is a different property from the integer
      // "checked" that getState uses. Unboxing a null result would throw NullPointerException.
      return this.ownerButton.buttonGetRealObjectProperty("IsChecked", Boolean.class);
    }
    
    /**
     * Checks whether the button supports three states.
     *
     * @return True if the button supports three states, False if it does not support three states.
     */
    @Override
    public boolean isThreeState() throws GeneralLeanFtException {
      // Unboxed the same way as isChecked.
      return this.ownerButton.buttonGetRealObjectProperty("IsThreeState", Boolean.class);
    }

}

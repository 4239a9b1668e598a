package com.hp.lft.sdk.internal.sap.gui;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.ActionHelper;
import com.hp.lft.sdk.internal.ActionHelper1Param;
import com.hp.lft.sdk.internal.Container;
import com.hp.lft.sdk.internal.ContainerHelper;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.sap.gui.ComboBox;
import com.hp.lft.sdk.sap.gui.ComboBoxItem;

import java.util.List;

/**
 * Describes the object for combo box GUI element.
 * The combo box element implements the behavior that automates combo-box or list-box options.
 */
class SapGuiComboBox extends SapGuiElement implements ComboBox, Container<ComboBoxItem> {

    /**
     * Type name handed to the base constructor to identify this kind of element.
     */
    static final String SapGuiComboBoxTypeName = "SAPGuiComboBox";

    SapGuiComboBox(Description desc) throws GeneralLeanFtException {
        super(SapGuiComboBoxTypeName, desc);
    }

    /**
     * Gets the whether the combo box is ready or not.
     *
     * @return True if the combo box is ready, False otherwise.
     */
    @Override
    public boolean isEnabled() throws GeneralLeanFtException {
        return getRealObjectProperty("Enabled", Boolean.class);
    }

    /**
     * Gets the attached text of the combo box.
     *
     * @return The attached text that is adjacent to this combo box.
     */
    @Override
    public String getAttachedText() throws GeneralLeanFtException {
        return getRealObjectProperty("AttachedText", String.class);
    }

    /**
     * Gets a collection of the items in the combo box.
     *
     * @return A collection of all the items in the combo box.
     */
    @Override
    public List<ComboBoxItem> getItems() throws GeneralLeanFtException {
        // The item list is built from the ItemsCount and AllItems properties, with ";" as the
        // separator between item texts.
        return ContainerHelper.getAllItems(this, ";", "ItemsCount", "AllItems");
    }


    /**
     * Gets the current item selected in the combo box.
     *
     * @return The selected item.
     */
    @Override
    public ComboBoxItem getSelectedItem() throws GeneralLeanFtException {
        String selectedItemText = getRealObjectProperty("SelectedItem", String.class);
        // The selected text is both the identifier and the cached text, so getTextRepresentation
        // does not read the items again. A null text gives an item whose text getters throw.
        return createItemFromIdentifier(selectedItemText, selectedItemText);
    }

    /**
     * Gets the item specified by its text.
     *
     * @param itemText The text of the item that is looked for in the combo box.
     * @return The item identified by the specified text.
     * @throws GeneralLeanFtException
     */
    @Override
    public ComboBoxItem getItem(String itemText) throws GeneralLeanFtException {
        // No text is cached here. The first getTextRepresentation call checks the text against
        // AllItems and throws if it is missing.
        return createItemFromIdentifier(itemText, null);
    }

    /**
     * Selects an item in the combo box by its text.
     *
     * @param itemText The text of the item that should be selected.
     * @throws GeneralLeanFtException
     */
    @Override
    public void select(final String itemText) throws GeneralLeanFtException {
        LftAction action = new ActionHelper1Param<String>(itemText) {
            @Override
            public void invoke() throws GeneralLeanFtException {
                executeMethod("Select", param1);
            }

        };
        operationExecutionWrapper.executeWithEvents(action, null, null, itemText);
    }

    /**
     * Selects an item in the combo box by its Index.
     *
     * @param itemIndex The index of the item that should be selected.
     * @throws GeneralLeanFtException
     */
    @Override
    public void select(final int itemIndex) throws GeneralLeanFtException {
        LftAction action = new ActionHelper1Param<Integer>(itemIndex) {
            @Override
            public void invoke() throws GeneralLeanFtException {
                // The index is sent unchanged as "#" plus the number, so 2 becomes "#2". Items
                // created in this class count from getMinimumItemIndex, which is 1.
                executeMethod("Select", String.format("#%d", param1));
            }

        };
        operationExecutionWrapper.executeWithEvents(action, null, null, itemIndex);
    }

    /**
     * Selects an item in the combo box by using a test object item description.
     *
     * @param item Description of the item that should be selected.
     * @throws GeneralLeanFtException
     */
    @Override
    public void select(final ComboBoxItem item) throws GeneralLeanFtException {
        LftAction action = new ActionHelper1Param<ComboBoxItem>(item) {
            @Override
            public void invoke() throws GeneralLeanFtException {
                // The cast works only for items created by SapGuiComboBox. Any other ComboBoxItem
                // throws ClassCastException. The item becomes "#n" or its text, matching the other
                // select overloads.
                executeMethod("Select", ((SapGuiComboBoxItem) param1).identifierToString());
            }

        };
        operationExecutionWrapper.executeWithEvents(action, null, null, item);
    }

    /**
     * Selects an item in the combo box by its identifier key.
     *
     * @param itemKey The identifier key of the item that is looked for.
     * @throws GeneralLeanFtException
     */
    @Override
    public void selectKey(final String itemKey) throws GeneralLeanFtException {
        LftAction action = new ActionHelper1Param<String>(itemKey) {
            @Override
            public void invoke() throws GeneralLeanFtException {
                // This selects by key, not by the displayed text.
                executeMethod("SelectKey", param1);
            }

        };
        operationExecutionWrapper.executeWithEvents(action, null, null, itemKey);
    }

    /**
     * Set focus on the combo box.
     *
     * @throws GeneralLeanFtException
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


    @Override
    public ComboBoxItem createItemFromIdentifier(Object identifier, String textRepresentation) {
        // The text may be null. Items then work it out on first use.
        return new SapGuiComboBoxItem(this, identifier, textRepresentation);
    }

    @Override
    public int getMinimumItemIndex() {
        // Integer identifiers start at 1, so identifier 1 is element 0 of the AllItems and AllKeys
        // arrays.
        return 1;
    }
}

/*
 * Represents one combo box item by an identifier that is either an Integer position or the item's
 * text. On each call it resolves key and text by fetching the owner's full "AllItems" or "AllKeys"
 * name arrays through ContainerHelper. An Integer identifier minus owner.getMinimumItemIndex()
 * gives the array index. A String identifier is looked up among the item names. Any other
 * identifier type raises GeneralLeanFtException.
 */
package com.hp.lft.sdk.internal.sap.gui;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.ReplayItemNotFoundException;
import com.hp.lft.sdk.internal.ContainerHelper;
import com.hp.lft.sdk.internal.ContainerItem;
import com.hp.lft.sdk.sap.gui.ComboBoxItem;

import java.util.Arrays;

class SapGuiComboBoxItem implements ContainerItem, ComboBoxItem{

    protected SapGuiComboBox owner;
    /**
     * Holds an Integer or a String. It is set at construction and never reassigned.
     */
    private Object identifier;
    /**
     * Can be null, since SapGuiComboBox.getItem passes null. In that case getTextRepresentation
     * fills it on first use.
     */
    private String textRepresentation;

    SapGuiComboBoxItem(SapGuiComboBox owner, Object identifier, String textRepresentation) {
        this.owner = owner;
        this.identifier = identifier;
        this.textRepresentation = textRepresentation;
    }

    /**
     * Returns null instead of throwing when the index is outside the keys array. For example, an
     * Integer identifier of 0 with minimum 1 gives index -1 and so returns null.
     */
    private String GetKeyByArrayIndex(int index) throws GeneralLeanFtException {
        String[] keysArray = ContainerHelper.getAllItemsNames(owner, "AllKeys");
        if (index >= 0 && index < keysArray.length)
            return keysArray[index];

        return null;
    }


    @Override
    public String getKey() throws GeneralLeanFtException
    {
        if (identifier instanceof Integer) {
            // With minimum index 1, identifier 3 reads the keys array at index 2.
            return GetKeyByArrayIndex(((Integer) identifier) - owner.getMinimumItemIndex());
        } else {
            String[] itemArray = ContainerHelper.getAllItemsNames(owner, "AllItems");

            if (identifier instanceof String) {
                // Finds the first item with equal text and returns the key at the same position.
                // This relies on the items and keys arrays being in the same order.
                int itemArrayIndex = Arrays.asList(itemArray).indexOf(identifier);
                if (itemArrayIndex >= 0) {
                    return GetKeyByArrayIndex(itemArrayIndex);
                }else {
                    throw new ReplayItemNotFoundException(this.owner, "Cannot identify the specified item of the combo box test object. Confirm that the specified item is included in the object's item collection.");
                }

            }else {
                throw new GeneralLeanFtException("Not supported identifier type");
            }
        }
    }

    @Override
    public String getText() throws GeneralLeanFtException {
        String[] itemArray = ContainerHelper.getAllItemsNames(owner, "AllItems");

        if (identifier instanceof Integer)
        {
            // An out-of-range index surfaces as ArrayIndexOutOfBoundsException from this access,
            // not as null.
            return itemArray[((Integer) identifier) - owner.getMinimumItemIndex()];
        }
        else if (identifier instanceof String)
        {
            String stringIdentifier = (String)identifier;
            // The text is returned only after it is confirmed against the live item list on each
            // call.
            if (Arrays.asList(itemArray).contains(stringIdentifier))
                return stringIdentifier;
            else
                throw new ReplayItemNotFoundException(this.owner, "Cannot identify the specified item of the combo box test object. Confirm that the specified item is included in the object's item collection.");
        }
        else {
            throw new GeneralLeanFtException("Not supported identifier type");
        }
    }

    @Override
    public Object getIdentifier() {
        return identifier;
    }

    @Override
    public String getTextRepresentation() throws GeneralLeanFtException {
        // Caches the looked-up text so later calls skip the fetch. A value given at construction,
        // such as the selected text, is used as is.
        if (textRepresentation == null)
            textRepresentation = getText();

        return textRepresentation;
    }

    public String identifierToString() throws GeneralLeanFtException {
        // Produces the argument SapGuiComboBox.select sends to "Select": Integer 2 becomes "#2",
        // and text passes through unchanged.
        if(identifier instanceof Integer)
            return String.format("#%d", identifier);
        else if(identifier instanceof String)
            return (String)identifier;
        else
            throw new GeneralLeanFtException("Not supported identifier type");
    }
}

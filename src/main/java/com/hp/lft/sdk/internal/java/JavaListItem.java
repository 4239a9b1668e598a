/*
 * Holds one list entry as an identifier, either a String literal or an Integer index, plus an
 * optional cached text, and hands text and index lookups to its owning JavaList.
 */
package com.hp.lft.sdk.internal.java;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.ContainerItem;
import com.hp.lft.sdk.java.ListItem;

public class JavaListItem implements ListItem,ContainerItem {

    private JavaList ownerList;
    private Object identifier;
    private String textRepresentation;

    JavaListItem(JavaList ownerListBox, Object identifier, String textRepresentation) {
        ownerList = ownerListBox;
        this.identifier = identifier;
        this.textRepresentation = textRepresentation;
    }

    @Override
    public Object getIdentifier() {
        return identifier;
    }

    @Override
    public String getText() throws GeneralLeanFtException {
        // Asks the owner list on every call rather than caching the result.
        return ownerList.getItemText(identifier);
    }

    @Override
    public int getIndex() throws GeneralLeanFtException {
        return ownerList.getItemIndex(identifier);
    }

    @Override
    public String getTextRepresentation() throws GeneralLeanFtException {
        // Filled from getText on the first call while null and reused afterwards; the cached value
        // is not refreshed if the list later changes.
        if(textRepresentation == null) {
            textRepresentation = getText();
        }
        return textRepresentation;
    }
}

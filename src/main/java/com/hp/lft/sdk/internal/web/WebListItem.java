package com.hp.lft.sdk.internal.web;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.ReplayItemNotFoundException;
import com.hp.lft.sdk.internal.ContainerItem;
import com.hp.lft.sdk.web.ListItem;

import java.util.Arrays;

/**
 * A list box item identified either by its String text or by an Integer index counted from the
 * owner's minimum index. Text and index are read from the owner's item list.
 */
class WebListItem implements ListItem, ContainerItem {

	private WebListBox owner;
	private Object identifier;
	private String textRepresentation;

	WebListItem(WebListBox owner, Object identifier, String textRepresentation) {
		this.owner = owner;
		this.identifier = identifier;
		this.textRepresentation = textRepresentation;
	}

	@Override
	public Object getIdentifier() {
		return identifier;
	}

	@Override
	public String getText() throws GeneralLeanFtException {
		return owner.getAllItemsNames()[getIndex() - owner.getMinimumItemIndex()];
	}

	@Override
	public String getTextRepresentation() throws GeneralLeanFtException {
		// The text is cached after the first call.
		if (textRepresentation == null) {
			textRepresentation = getText();
		}
		return textRepresentation;
	}

	@Override
	public int getIndex() throws GeneralLeanFtException {
		if (identifier instanceof Integer) {
			return (Integer) identifier;
		}

		int index = Arrays.asList(owner.getAllItemsNames()).indexOf(identifier);
		if (index < 0) {
			throw new ReplayItemNotFoundException(owner, "Cannot identify the specified item of the list box test object. Confirm that the specified item is included in the object's item collection.");
		}
		return index + owner.getMinimumItemIndex();
	}
}

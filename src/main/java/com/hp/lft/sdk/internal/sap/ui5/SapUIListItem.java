package com.hp.lft.sdk.internal.sap.ui5;

import com.hp.lft.sdk.internal.ContainerItem;
import com.hp.lft.sdk.sap.ui5.ListItem;

/**
 * List box item identified by its text (a String) or its 0-based index (an Integer).
 */
class SapUIListItem implements ListItem, ContainerItem {

	private Object identifier;
	private String text;

	SapUIListItem(Object identifier, String text) {
		this.identifier = identifier;
		this.text = text;
	}

	@Override
	public Object getIdentifier() {
		return identifier;
	}

	@Override
	public String getText() {
		return text;
	}

	@Override
	public String getTextRepresentation() {
		return text;
	}
}

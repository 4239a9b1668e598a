package com.hp.lft.sdk.internal.stdwin;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.ContainerItem;
import com.hp.lft.sdk.stdwin.Tab;

/**
 * Handle for one tab. It stores only the owner tab control and an identifier (caption or index),
 * so every query asks the control live; only textRepresentation is cached.
 */
class StdWinTab implements Tab, ContainerItem {
	private Object identifier;
	private StdWinTabControl ownerTabControl;
	private String textRepresentation;

	StdWinTab(StdWinTabControl ownerTabControl, Object identifier, String textRepresentation) {
		this.identifier = identifier;
		this.ownerTabControl = ownerTabControl;
		this.textRepresentation = textRepresentation;
	}

	@Override
	public Object getIdentifier() {
		return this.identifier;
	}

	@Override
	public String getText() throws GeneralLeanFtException {
		return ownerTabControl.getTabText(identifier);
	}

	@Override
	public boolean isSelected() throws GeneralLeanFtException {
		return ownerTabControl.isTabSelected(identifier);
	}

	@Override
	public String getTextRepresentation() throws GeneralLeanFtException {
		// Filled lazily from getText on first use and then kept.
		if (textRepresentation == null) {
			textRepresentation = getText();
		}
		return textRepresentation;
	}
}

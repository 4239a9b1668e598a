package com.hp.lft.sdk.web;

/**
 * The buttons that close a browser dialog.
 */
public enum DialogButton {
	OK(1),
	CANCEL(2);

	private final int buttonOrdinalValue;

	DialogButton(int buttonOrdinalValue) {
		this.buttonOrdinalValue = buttonOrdinalValue;
	}

	/**
	 * The value sent to the runtime engine for this button.
	 */
	public int getButtonOrdinalValue() {
		return buttonOrdinalValue;
	}
}

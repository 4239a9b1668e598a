package com.hp.lft.sdk.java;

/**
 * The predefined keyboard events supported by JavaUiObject.
 */
public enum KeyboardEvent
{
	KEY_PRESSED(128), 
	KEY_RELEASED(256), 
	KEY_TYPED(512);

	private int id;

	KeyboardEvent(int id)
	{
		this.id = id;
	}

	/**
	 * Each ID is a single distinct bit, not shared with MouseEvent or UiEvent IDs.
	 */
	int getID()
	{
		return id;
	}
}

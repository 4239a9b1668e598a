package com.hp.lft.sdk.java;

/**
 * The predefined UI event supported by JavaUiObject.
 */
public enum UiEvent
{
	FOCUS_GAINED(1024), 
	FOCUS_LOST(2048);

	private int id;

	UiEvent(int id)
	{
		this.id = id;
	}

	/**
	 * IDs 1024 and 2048 lie above every keyboard and mouse event ID.
	 */
	int getID()
	{
		return id;
	}
}

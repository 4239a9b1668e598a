package com.hp.lft.sdk.java;

/**
 * The predefined mouse events supported by JavaUiObject.
 */
public enum MouseEvent
{
	MOUSE_CLICKED(4), 
	MOUSE_DRAGGED(32), 
	MOUSE_ENTERED(1),
	MOUSE_EXITED(2), 
	MOUSE_MOVED(64), 
	MOUSE_PRESSED(8), 
	MOUSE_RELEASED(16);

	private int id;

	MouseEvent(int id)
	{
		this.id = id;
	}

	/**
	 * Each ID is a single bit from 1 to 64. The declaration order does not follow the ID order.
	 */
	int getID()
	{
		return id;
	}
}

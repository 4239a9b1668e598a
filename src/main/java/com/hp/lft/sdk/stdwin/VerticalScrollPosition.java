package com.hp.lft.sdk.stdwin;

/**
 * Where an object's vertical scroll bar is: none, on the left or on the right.
 */
public enum VerticalScrollPosition
{
	NONE,
	LEFT,
	RIGHT
}

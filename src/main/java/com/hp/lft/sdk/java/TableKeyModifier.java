package com.hp.lft.sdk.java;

/**
 * The key held down while clicking or dragging table cells; the name is sent to the engine.
 */
public enum TableKeyModifier
{
	CTRL,
	SHIFT,
	ALT
}

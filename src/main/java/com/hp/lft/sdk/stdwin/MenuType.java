package com.hp.lft.sdk.stdwin;

import com.hp.lft.sdk.internal.EnumValueProvider;

/**
 * The kind of a standard Windows menu, matched by the number of its "menuobjtype" property. A
 * number not listed gives null.
 */
public enum MenuType implements EnumValueProvider<Integer>
{
	/**
	 * The menu bar of a window.
	 */
	MENU_BAR(1),

	/**
	 * A context (pop-up) menu.
	 */
	CONTEXT_MENU(2),

	/**
	 * The system menu of a window.
	 */
	SYSTEM_MENU(3);

	private int value;

	private MenuType(int value)
	{
		this.value = value;
	}

	@Override
	public Integer getValue()
	{
		return value;
	}
}

package com.hp.lft.sdk.stdwin;

import com.hp.lft.sdk.internal.EnumValueProvider;

/**
 * The kind of a standard Windows menu, matched by the number of the "menuobjtype" property. The
 * tree fixes no values: these kinds and numbers are chosen here, and a number not listed gives
 * null.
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

package com.hp.lft.sdk.wpf;

import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

/**
 * A WPF button.
 */
@LeanFtType(TypeName = "Button")
@Technology(TechnologyName = "WPF")
public interface Button extends UiObjectBase, TestObject
{
	/**
	 * The button seen as a toggle button, for its checked state. Makes no engine call.
	 */
	ToggleButton getToggleButton();
}

/*
 * WPF button test object: each getToggleButton call builds a new WpfToggleButton around this
 * button. The two package-level helpers pass straight through to getRealObjectProperty and
 * executeMethod so that classes in this package can reach them.
 */
package com.hp.lft.sdk.internal.wpf;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.wpf.Button;
import com.hp.lft.sdk.wpf.ToggleButton;

/**
 * WPF button. Its toggle view reads and sets the checked state through the package helpers below.
 */
class WpfButton extends WpfUiObjectBase implements Button {

	static final String ButtonTypeName = "WpfButton";

	WpfButton(Description identifier) throws GeneralLeanFtException {
		super(ButtonTypeName, identifier);
	}

	@Override
	public ToggleButton getToggleButton() {
		return new WpfToggleButton(this);
	}

	<T> T buttonGetRealObjectProperty(String propName, Class<T> returnType) throws GeneralLeanFtException {
		return getRealObjectProperty(propName, returnType);
	}

	/**
	 * The args array is handed on unchanged.
	 */
	void buttonExecuteMethod(String methodName, Object... args) throws GeneralLeanFtException {
		executeMethod(methodName, args);
	}
}

package com.hp.lft.sdk.internal.wpf;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.UiObjectBase;

/**
 * Base of the WPF test objects. The constructor makes no engine call.
 */
abstract class WpfUiObjectBase extends UiObjectBase implements com.hp.lft.sdk.wpf.UiObjectBase {
	protected WpfUiObjectBase(String testObjectType, Description identifier) throws GeneralLeanFtException {
		super(testObjectType, identifier);
	}
}

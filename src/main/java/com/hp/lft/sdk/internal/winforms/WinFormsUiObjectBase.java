package com.hp.lft.sdk.internal.winforms;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.UiObjectBase;

/**
 * Base of the WinForms test objects. The constructor makes no engine call.
 */
abstract class WinFormsUiObjectBase extends UiObjectBase implements com.hp.lft.sdk.winforms.UiObjectBase {
	protected WinFormsUiObjectBase(String testObjectType, Description identifier) throws GeneralLeanFtException {
		super(testObjectType, identifier);
	}
}

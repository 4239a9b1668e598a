package com.hp.lft.sdk.internal.stdwin;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;

/**
 * Base of the standard Windows objects that show text and so have a layout (all but the scroll bar
 * and the menu).
 */
abstract class StdWinUiObjectBaseWithLayoutInfo extends StdWinUiObjectBase {
	protected StdWinUiObjectBaseWithLayoutInfo(String testObjectType, Description identifier) throws GeneralLeanFtException {
		super(testObjectType, identifier);
	}
}

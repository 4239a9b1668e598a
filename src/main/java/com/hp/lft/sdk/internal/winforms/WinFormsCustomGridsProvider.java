package com.hp.lft.sdk.internal.winforms;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.winforms.CustomGridsProvider;
import com.hp.lft.sdk.winforms.XtraGrid;

/**
 * Hands out the third-party grid views of one table. It makes no engine call.
 */
class WinFormsCustomGridsProvider implements CustomGridsProvider {
	private WinFormsTable ownerTable;

	WinFormsCustomGridsProvider(WinFormsTable ownerTable) {
		this.ownerTable = ownerTable;
	}

	@Override
	public XtraGrid getXtraGrid() throws GeneralLeanFtException {
		return new XtraGridBehavior(ownerTable);
	}
}

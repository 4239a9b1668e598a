package com.hp.lft.sdk.internal.web;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.web.Table;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Web table; property names as in TableDescription.
 */
class WebTable extends WebElementImpl implements Table {

	static final String WebTableType = "WebTable";

	WebTable(Description description) throws GeneralLeanFtException {
		super(WebTableType, description);
	}

	@Override
	public int getRowsCount() throws GeneralLeanFtException {
		return getRealObjectProperty("rows", Integer.class);
	}

	@Override
	public int getColumnsCount() throws GeneralLeanFtException {
		return getRealObjectProperty("cols", Integer.class);
	}

	@Override
	public List<String> getColumnHeaders() throws GeneralLeanFtException {
		// The headers come as one string with ";" between them, as the description sends them.
		return Collections.unmodifiableList(Arrays.asList(getRealObjectProperty("column names", String.class).split(";")));
	}
}

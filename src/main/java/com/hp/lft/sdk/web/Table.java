package com.hp.lft.sdk.web;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.metadata.DefaultDescriptionClass;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

import java.util.List;

/**
 * A web table.
 */
@LeanFtType(TypeName = "Table")
@Technology(TechnologyName = "Web")
@DefaultDescriptionClass(Type = TableDescription.class)
public interface Table extends WebElement {

	/** Gets the number of rows. */
	public int getRowsCount() throws GeneralLeanFtException;

	/** Gets the number of columns. */
	public int getColumnsCount() throws GeneralLeanFtException;

	/** Gets the column headers. */
	public List<String> getColumnHeaders() throws GeneralLeanFtException;
}

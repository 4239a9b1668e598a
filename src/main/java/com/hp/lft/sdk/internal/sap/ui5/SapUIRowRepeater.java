/*
 * Exposes a UI5 row repeater on a web page as a test object. Each getter reads one named property
 * of the live control through the inherited getRealObjectProperty. The design string is converted
 * to an enum, and the filter and sorter lists are split on semicolons.
 */
package com.hp.lft.sdk.internal.sap.ui5;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.StringUtils;
import com.hp.lft.sdk.internal.web.WebElementImpl;
import com.hp.lft.sdk.sap.ui5.RowRepeater;
import com.hp.lft.sdk.sap.ui5.RowRepeaterDesign;

/**
 * Wrapper for an SAP UI5 row repeater. It reads the properties RowRepeaterDescription describes,
 * under the same names.
 */
class SapUIRowRepeater extends WebElementImpl implements RowRepeater {
	/**
	 * Native type name passed to the base constructor; the factory also uses it as the key that
	 * resolves back to the RowRepeater interface.
	 */
	static final String SapUIRowRepeaterTypeName = "SAPUIRowRepeater";

	SapUIRowRepeater(Description description) throws GeneralLeanFtException {
		super(SapUIRowRepeaterTypeName, description);
	}

	@Override
	public RowRepeaterDesign getDesign() throws GeneralLeanFtException {
		return RowRepeaterDesignConvertor.StringToRowRepeaterDesign(getRealObjectProperty("design", String.class));
	}

	@Override
	public boolean hasMoreSteps() throws GeneralLeanFtException {
		// The Boolean result is auto-unboxed, so a null property value throws NullPointerException
		// here; getPagesCount unboxes its Integer the same way.
		return getRealObjectProperty("show more steps", Boolean.class);
	}

	@Override
	public String[] getFilters() throws GeneralLeanFtException {
		return getList("filters");
	}

	@Override
	public String[] getSorters() throws GeneralLeanFtException {
		return getList("sorters");
	}

	@Override
	public int getPagesCount() throws GeneralLeanFtException {
		return getRealObjectProperty("total pages", Integer.class);
	}

	/**
	 * A ";"-separated property as an array; null or empty gives an empty array.
	 */
	private String[] getList(String propertyName) throws GeneralLeanFtException {
		String nativeString = getRealObjectProperty(propertyName, String.class);
		// Example: "name;date" gives ["name","date"]. String.split drops trailing empty strings,
		// so "a;b;" also gives two entries.
		return StringUtils.isNullOrEmpty(nativeString) ? new String[0] : nativeString.split(";");
	}
}

package com.hp.lft.sdk.web;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.metadata.DefaultDescriptionClass;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

import java.util.List;

/**
 * A group of web radio buttons sharing one name.
 */
@LeanFtType(TypeName = "RadioGroup")
@Technology(TechnologyName = "Web")
@DefaultDescriptionClass(Type = WebElementDescription.class)
public interface RadioGroup extends WebElement {

	/** Tells whether the group is enabled. */
	public boolean isEnabled() throws GeneralLeanFtException;

	/** Gets the type attribute of the group. */
	public String getType() throws GeneralLeanFtException;

	/** Gets the value of the selected button, or null when none is selected. */
	public String getSelectedItem() throws GeneralLeanFtException;

	/** Gets the 0-based index of the selected button, or -1 when none is selected. */
	public int getSelectedIndex() throws GeneralLeanFtException;

	/** Tells whether a button is selected. */
	public boolean hasSelectedItem() throws GeneralLeanFtException;

	/** Selects the button with the given value. */
	public void select(String item) throws GeneralLeanFtException;

	/** Selects the button at the given 0-based index. */
	public void select(int itemIndex) throws GeneralLeanFtException;

	/** Gets the values of all buttons. */
	public List<String> getItems() throws GeneralLeanFtException;
}

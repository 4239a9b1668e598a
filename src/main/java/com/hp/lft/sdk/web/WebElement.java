package com.hp.lft.sdk.web;

import com.hp.lft.sdk.Clickable;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.SupportDragAndDrop;
import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.internal.metadata.DefaultDescriptionClass;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

/**
 * A generic element of a web page.
 */
@LeanFtType(TypeName = "WebElement")
@Technology(TechnologyName = "Web")
@DefaultDescriptionClass(Type = WebElementDescription.class)
public interface WebElement extends WebTestObject, TestObject, Clickable, SupportDragAndDrop {

	/**
	 * Fires an event on the element.
	 * @param eventInfo The event to fire.
	 * @throws GeneralLeanFtException A general exception that may be thrown during runtime.
	 */
	public void fireEvent(EventInfo eventInfo) throws GeneralLeanFtException;

	/**
	 * Gets the XPath of the element.
	 * @return The XPath of the element.
	 * @throws GeneralLeanFtException A general exception that may be thrown during runtime.
	 */
	public String getXPath() throws GeneralLeanFtException;
}

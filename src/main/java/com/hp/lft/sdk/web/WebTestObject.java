package com.hp.lft.sdk.web;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.LocationInfoProvider;
import com.hp.lft.sdk.internal.metadata.Technology;

import java.util.Map;

/**
 * This class is the base class for all web objects.
 */
@Technology(TechnologyName="Web")
public interface WebTestObject extends LocationInfoProvider, WebTestObjectDescriber {

	/**
	 * Gets the value of the object's class attribute.
	 * @return The value of the object's class attribute.
	 * @throws GeneralLeanFtException A general exception that may be thrown during runtime.
	 */
	public String getClassName() throws GeneralLeanFtException;

	/**
	 * Gets the value of the object's id attribute.
	 * @return The value of the object's id attribute.
	 * @throws GeneralLeanFtException A general exception that may be thrown during runtime.
	 */
	public String getId() throws GeneralLeanFtException;

	/**
	 * Gets the tag name of the object in the DOM.
	 * @return The DOM tag name of the object.
	 * @throws GeneralLeanFtException A general exception that may be thrown during runtime.
	 */
	public String getTagName() throws GeneralLeanFtException;

	/**
	 * Gets the object's inner HTML.
	 * @return The object's inner HTML.
	 * @throws GeneralLeanFtException A general exception that may be thrown during runtime.
	 */
	public String getInnerHTML() throws GeneralLeanFtException;

	/**
	 * Gets the object's outer HTML.
	 * @return The object's outer HTML.
	 * @throws GeneralLeanFtException A general exception that may be thrown during runtime.
	 */
	public String getOuterHTML() throws GeneralLeanFtException;

	/**
	 * Gets the object's inner text.
	 * @return The object's inner text.
	 * @throws GeneralLeanFtException A general exception that may be thrown during runtime.
	 */
	public String getInnerText() throws GeneralLeanFtException;

	/**
	 * Gets the object's outer text.
	 * @return The object's outer text.
	 * @throws GeneralLeanFtException A general exception that may be thrown during runtime.
	 */
	public String getOuterText() throws GeneralLeanFtException;

	/**
	 * Gets the value of the object's name attribute.
	 * @return The value of the object's name attribute.
	 * @throws GeneralLeanFtException A general exception that may be thrown during runtime.
	 */
	public String getName() throws GeneralLeanFtException;

	/**
	 * Gets the object's title.
	 * @return The object's title.
	 * @throws GeneralLeanFtException A general exception that may be thrown during runtime.
	 */
	public String getTitle() throws GeneralLeanFtException;

	/**
	 * Gets whether the object is visible.
	 * @return The object's visible status.
	 * @throws GeneralLeanFtException A general exception that may be thrown during runtime.
	 */
	public boolean isVisible() throws GeneralLeanFtException;

	/**
	 * Gets a collection of the object's attributes.
	 * @return A collection of the object's attributes.
	 * @throws GeneralLeanFtException A general exception that may be thrown during runtime.
	 */
	public Map<String, String> getAttributes() throws GeneralLeanFtException;

	/**
	 * Gets the value of the requested object attribute.
	 * @param name The requested attribute name.
	 * @return The value of the requested object attribute.
	 * @throws GeneralLeanFtException A general exception that may be thrown during runtime.
	 */
	public String getAttribute(String name) throws GeneralLeanFtException;

	/**
	 * Gets a collection of all the style properties of the object.
	 * @return All the style properties of the object.
	 * @throws GeneralLeanFtException A general exception that may be thrown during runtime.
	 */
	public Map<String, String> getComputedStyles() throws GeneralLeanFtException;

	/**
	 * Gets the value of a style property of the object.
	 * @param propertyName The requested style property name.
	 * @return The value of the style property.
	 * @throws GeneralLeanFtException A general exception that may be thrown during runtime.
	 */
	public String getComputedStyle(String propertyName) throws GeneralLeanFtException;
}

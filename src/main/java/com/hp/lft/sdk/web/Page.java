package com.hp.lft.sdk.web;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.internal.metadata.DefaultDescriptionClass;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

import java.awt.Dimension;
import java.awt.Point;

/**
 * This class is used to interact with a web page.
 */
@LeanFtType(TypeName = "Page")
@Technology(TechnologyName = "Web")
@DefaultDescriptionClass(Type=PageDescription.class)

public interface Page extends TestObject, WebTestObjectDescriber{

	/**
	 * Gets the page URL.
	 * @return The page URL.
	 * @throws GeneralLeanFtException A general exception that may be thrown during runtime.
	 */
	public String getURL() throws GeneralLeanFtException;

	/**
	 * Gets the page visible text.
	 * @return The page text.
	 * @throws GeneralLeanFtException A general exception that may be thrown during runtime.
	 */
	public String getText() throws GeneralLeanFtException;

	/**
	 * Gets the page title.
	 * @return The page title.
	 * @throws GeneralLeanFtException A general exception that may be thrown during runtime.
	 */
	public String getTitle() throws GeneralLeanFtException;

	/**
	 * Gets the location of the requested object relative to the top left point of the browser.
	 * @return The location of the page object, relative to the browser.
	 * @throws GeneralLeanFtException A general exception that may be thrown during runtime.
	 */
	public Point getAbsoluteLocation() throws GeneralLeanFtException;

	/**
	 * Gets the size of page object.
	 * @return The size of the page object.
	 * @throws GeneralLeanFtException A general exception that may be thrown during runtime.
	 */
	public Dimension getSize() throws GeneralLeanFtException;

	/**
	 * Runs the JavaScript on the page.
	 * @param script The JavaScript to be run.
	 * @param numberType The outcome's numerical type.
	 * @return The outcome of the JavaScipt run.
	 * @throws GeneralLeanFtException A general exception that may be thrown during runtime.
	 */
	public <TResult extends Number> TResult runJavaScript(String script, Class<TResult> numberType) throws GeneralLeanFtException;

	/**
	 * Runs the JavaScript on the page.
	 * @param script The JavaScript to be run.
	 * @return The outcome of the JavaScipt run.
	 * @throws GeneralLeanFtException A general exception that may be thrown during runtime.
	 */
	public String runJavaScript(String script) throws GeneralLeanFtException;

	/**
	 * Sync the page. For asynchronous web applications. The call to this sync method will cause a wait until
	 * the requested page object is available.
	 * @throws GeneralLeanFtException A general exception that may be thrown during runtime.
	 */
    public void sync() throws GeneralLeanFtException;

}

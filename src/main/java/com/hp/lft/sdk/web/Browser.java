package com.hp.lft.sdk.web;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.LocationInfoProvider;
import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.internal.metadata.DefaultDescriptionClass;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

import java.awt.Dimension;

/**
 * A browser window. Web elements described under it are looked up through its page.
 */
@LeanFtType(TypeName = "Browser")
@Technology(TechnologyName = "Web")
@DefaultDescriptionClass(Type = BrowserDescription.class)
public interface Browser extends TestObject, LocationInfoProvider, WebTestObjectDescriber {

	/** Gets the URL of the current page. */
	public String getURL() throws GeneralLeanFtException;

	/** Navigates to the given URL. */
	public void navigate(String url) throws GeneralLeanFtException;

	/** Closes the browser. */
	public void close() throws GeneralLeanFtException;

	/** Waits until the browser has finished loading. */
	public void sync() throws GeneralLeanFtException;

	/** Goes back to the previous page. */
	public void back() throws GeneralLeanFtException;

	/** Goes forward to the next page. */
	public void forward() throws GeneralLeanFtException;

	/** Embeds a script that runs on every page the browser loads. */
	public void embedScript(String script) throws GeneralLeanFtException;

	/** Reloads the current page. */
	public void refresh() throws GeneralLeanFtException;

	/** Gets the page currently shown. */
	public Page getPage() throws GeneralLeanFtException;

	/** Gets the number of open tabs. */
	public int getNumberOfTabs() throws GeneralLeanFtException;

	/** Gets the browser type and version. */
	public BrowserVersion getVersion() throws GeneralLeanFtException;

	/** Gets the title of the page the browser was opened with. */
	public String getOpenTitle() throws GeneralLeanFtException;

	/** Gets the URL the browser was opened with. */
	public String getOpenURL() throws GeneralLeanFtException;

	/** Gets the title of the current page. */
	public String getTitle() throws GeneralLeanFtException;

	/** Clears the browser cache. */
	public void clearCache() throws GeneralLeanFtException;

	/** Closes all tabs. */
	public void closeAllTabs() throws GeneralLeanFtException;

	/** Deletes all cookies. */
	public void deleteCookies() throws GeneralLeanFtException;

	/** Deletes the cookies of the given domain. */
	public void deleteCookies(String fromSource) throws GeneralLeanFtException;

	/** Switches the browser to full screen. */
	public void fullScreen() throws GeneralLeanFtException;

	/** Gets the text of the open dialog. */
	public String getDialogText() throws GeneralLeanFtException;

	/** Closes the open dialog with OK. */
	public void handleDialog() throws GeneralLeanFtException;

	/** Closes the open dialog with the given button. */
	public void handleDialog(DialogButton button) throws GeneralLeanFtException;

	/** Enters the text into the open dialog and closes it with OK. */
	public void handleDialog(String text) throws GeneralLeanFtException;

	/** Tells whether a dialog is open. */
	public boolean hasDialog() throws GeneralLeanFtException;

	/** Opens a new tab. */
	public void openNewTab() throws GeneralLeanFtException;

	/** Resizes the browser window. */
	public void resizeTo(int width, int height) throws GeneralLeanFtException;

	/** Resizes the browser window. */
	public void resizeTo(Dimension newDimensions) throws GeneralLeanFtException;
}

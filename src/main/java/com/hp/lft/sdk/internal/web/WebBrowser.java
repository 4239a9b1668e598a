/*
 * Browser test object that maps Browser calls onto named methods and properties of the underlying
 * object through executeMethod and getRealObjectProperty. Operations that change browser state
 * wrap their call in an LftAction and hand it, with the raw arguments, to
 * operationExecutionWrapper.executeWithEvents; sync and the dialog queries call executeMethod
 * directly. Lookups for web test object types and all XPath or CSS descriptions are routed through
 * a single lazily created WebPage, while other child types go to TestObjectBase. Location and size
 * come from a behavior object obtained from ServiceRegistry.
 */
package com.hp.lft.sdk.internal.web;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.LocationInfoProvider;
import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.internal.ActionHelper;
import com.hp.lft.sdk.internal.ActionHelper1Param;
import com.hp.lft.sdk.internal.ActionHelper2Params;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.internal.ServiceRegistry;
import com.hp.lft.sdk.internal.TestObjectBase;
import com.hp.lft.sdk.web.Browser;
import com.hp.lft.sdk.web.BrowserVersion;
import com.hp.lft.sdk.web.CSSDescription;
import com.hp.lft.sdk.web.DialogButton;
import com.hp.lft.sdk.web.Page;
import com.hp.lft.sdk.web.WebElement;
import com.hp.lft.sdk.web.WebTestObject;
import com.hp.lft.sdk.web.XPathDescription;

import java.awt.Dimension;
import java.awt.Point;

class WebBrowser extends TestObjectBase implements Browser {
	/**
	 * Type name handed to TestObjectBase; both constructors end up passing it.
	 */
	static final String BrowserType = "Browser";

	/**
	 * Created per browser during field initialization with this instance passed in; getLocation,
	 * getAbsoluteLocation and getSize all forward to it.
	 */
	protected LocationInfoProvider locationInfoProvider = ServiceRegistry.getDefaultContainer()
			.getBehaviorFactory().createLocationInfoProviderBehavior(this);;

	/**
	 * Cached WebPage, null until getPage first runs.
	 */
	protected Page page;

	/**
	 * Chains to the description constructor with a null description, then binds the given instance
	 * cookie after construction.
	 */
	WebBrowser(long instanceCookie) throws GeneralLeanFtException {
		this((Description) null);
		this.setInstanceCookie(instanceCookie);
	}
	
	WebBrowser(Description descriptor) throws GeneralLeanFtException {
		super(BrowserType, descriptor);
	}

	@Override
	public String getURL() throws GeneralLeanFtException  {
		return this.getRealObjectProperty("url", String.class);
	}

	@Override
	public void navigate(final String url) throws GeneralLeanFtException  {
		
		// Pattern shared by the wrapped operations: the argument is captured in an ActionHelper
		// whose invoke issues the named method, and executeWithEvents receives the action plus the
		// same raw arguments.
		LftAction action = new ActionHelper1Param<String>(url){

			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("Navigate", this.param1);
			}
			
		};
		
		operationExecutionWrapper.executeWithEvents(action, null, null, url);
	}

	@Override
	public void close() throws GeneralLeanFtException  {
		
		LftAction action = new ActionHelper(){

			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("Close");
			}
			
		};
		
		operationExecutionWrapper.executeWithEvents(action, null, null);
	}

	@Override
	public void sync() throws GeneralLeanFtException  {
		// Issued directly, not routed through executeWithEvents like navigate or back.
		this.executeMethod("Sync");
	}

	@Override
	public void back() throws GeneralLeanFtException  {
		
		LftAction action = new ActionHelper(){

			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("Back");
			}
			
		};
		
		operationExecutionWrapper.executeWithEvents(action, null, null);
		
	}

	@Override
	public void forward() throws GeneralLeanFtException  {
		LftAction action = new ActionHelper(){

			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("Forward");
			}
			
		};
		
		operationExecutionWrapper.executeWithEvents(action, null, null);
	}

	@Override
	public void embedScript(final String script) throws GeneralLeanFtException  {
		
		LftAction action = new ActionHelper1Param<String>(script){

			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("EmbedScript", this.param1);
			}
			
		};
		
		operationExecutionWrapper.executeWithEvents(action, null, null, script);
	}

	@Override
	public void refresh() throws GeneralLeanFtException  {
		LftAction action = new ActionHelper(){

			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("Refresh");
			}
			
		};
		
		operationExecutionWrapper.executeWithEvents(action, null, null);
	}

	@Override
	public Page getPage() throws GeneralLeanFtException 
	{
		// Creates the page once; later calls and every page-routed describe, findChildren and
		// highlightMatches share this instance.
		if(this.page == null)
		{
			this.page = new WebPage(this);
		}
		
		return this.page;
	}

	@Override
	public <TChild extends TestObject> TChild describe(Class<TChild> type, Description description)
			throws GeneralLeanFtException {
		
		// Web test object types are resolved under the page, other types under the browser itself.
		if(isPageNeededForChild(type))
		{
			return this.getPage().describe(type, description); 
		}
				
		return super.describe(type, description);
	}

	@Override
	public int getNumberOfTabs() throws GeneralLeanFtException {
		return this.getRealObjectProperty("number of tabs", Integer.class);
	}

	@Override
	public BrowserVersion getVersion() throws GeneralLeanFtException {
		// The property is split at its last space after trimming: everything before it is the
		// type, everything after is the version, so "A B 3" gives type "A B" and version "3". A
		// string with no space makes lastIndexOf return -1, and substring(0, -1) throws.
		String uftVersion = this.getRealObjectProperty("version", String.class);
		String type = "";
		String version = "";
		uftVersion = uftVersion.trim();
		int lastSpace = uftVersion.lastIndexOf(' ');
		type = uftVersion.substring(0, lastSpace);
		version = uftVersion.substring(lastSpace+1);
		BrowserVersion browserVersion = new BrowserVersion();
		
		browserVersion.setType(type);
		browserVersion.setVersion(version);
		return browserVersion;
	}

	@Override
	public String getOpenTitle() throws GeneralLeanFtException {
	    return this.getRealObjectProperty("opentitle", String.class);
	}

	@Override
	public String getOpenURL() throws GeneralLeanFtException {
		return this.getRealObjectProperty("openurl", String.class);
	}
	
	@Override
	public String getTitle() throws GeneralLeanFtException {
		return this.getRealObjectProperty("title", String.class);
	}

	@Override
	public void clearCache() throws GeneralLeanFtException {
		LftAction action = new ActionHelper(){

			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("ClearCache");
			}
			
		};
		
		operationExecutionWrapper.executeWithEvents(action, null, null);
	}

	@Override
	public void closeAllTabs() throws GeneralLeanFtException {
		LftAction action = new ActionHelper(){

			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("CloseAllTabs");
			}
			
		};
		
		operationExecutionWrapper.executeWithEvents(action, null, null);	
	}

	@Override
	public void deleteCookies() throws GeneralLeanFtException {
		LftAction action = new ActionHelper(){

			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("DeleteCookies");
			}
			
		};
		
		operationExecutionWrapper.executeWithEvents(action, null, null);
		
	}

	@Override
	public void deleteCookies(final String fromSource) throws GeneralLeanFtException {
		LftAction action = new ActionHelper1Param<String>(fromSource){

			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("DeleteCookies", this.param1);
			}
			
		};
		
		operationExecutionWrapper.executeWithEvents(action, null, null, fromSource);
		
	}

	@Override
	public void fullScreen() throws GeneralLeanFtException 
	{
		LftAction action = new ActionHelper(){

			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("FullScreen");
			}
			
		};
		
		operationExecutionWrapper.executeWithEvents(action, null, null);
	}

	@Override
	public String getDialogText() throws GeneralLeanFtException {
		// Called with an expected return type and no arguments, bypassing the event wrapper;
		// hasDialog works the same way.
		return executeMethod("GetDialogText", String.class, new Object[0]);
	}

	@Override
	public void handleDialog() throws GeneralLeanFtException {
		LftAction action = new ActionHelper(){

			@Override
			public void invoke() throws GeneralLeanFtException {
				// Delegates to handleDialog(DialogButton), which wraps its own action, so the OK
				// press passes through executeWithEvents twice, outer and inner.
				handleDialog(DialogButton.OK);
			}
			
		};
		
		operationExecutionWrapper.executeWithEvents(action, null, null);
	}

	@Override
	public void handleDialog(final DialogButton button)
			throws GeneralLeanFtException 
	{	
		LftAction action = new ActionHelper1Param<DialogButton>(button){

			@Override
			public void invoke() throws GeneralLeanFtException {
				// The button is sent as its ordinal value rather than as the enum.
				executeMethod("HandleDialog", this.param1.getButtonOrdinalValue());
			}
			
		};
		
		operationExecutionWrapper.executeWithEvents(action, null, null, button);
		
	}

	@Override
	public void handleDialog(final String text) throws GeneralLeanFtException 
	{	
		LftAction action = new ActionHelper1Param<String>(text){

			@Override
			public void invoke() throws GeneralLeanFtException {
				// The text variant always answers with OK's ordinal value, followed by the text.
				executeMethod("HandleDialog", DialogButton.OK.getButtonOrdinalValue(), this.param1);
			}
			
		};
		
		operationExecutionWrapper.executeWithEvents(action, null, null, text);	
		
	}

	@Override
	public boolean hasDialog() throws GeneralLeanFtException {
		return executeMethod("DialogExists", Boolean.class, new Object[0]).booleanValue();
	}

	@Override
	public void openNewTab() throws GeneralLeanFtException {
		LftAction action = new ActionHelper(){

			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("OpenNewTab");
			}
			
		};
		
		operationExecutionWrapper.executeWithEvents(action, null, null);
	}

	@Override
	public void resizeTo(final int width, final int height)
			throws GeneralLeanFtException {
		LftAction action = new ActionHelper2Params<Integer, Integer>(width, height){

			@Override
			public void invoke() throws GeneralLeanFtException {
				// Issued under the lowercase name resize, width first, then height.
				executeMethod("resize", this.param1, this.param2);
			}
			
		};
		
		operationExecutionWrapper.executeWithEvents(action, null, null, width, height);
		
	}

	@Override
	public void resizeTo(Dimension newDimensions)
			throws GeneralLeanFtException {
		
		LftAction action = new ActionHelper1Param<Dimension>(newDimensions){

			@Override
			public void invoke() throws GeneralLeanFtException {
				// Reuses the int overload, which wraps again; a null Dimension fails here, inside
				// the action, when width is read.
				resizeTo(this.param1.width, this.param1.height);
			}
			
		};
		
		operationExecutionWrapper.executeWithEvents(action, null, null, newDimensions);
		
	}

	@Override
	public <TChild extends WebElement> TChild describe(Class<TChild> type,
			XPathDescription xpath) throws GeneralLeanFtException {
		// XPath and CSS descriptions always go through the page, whatever the child type.
		return this.getPage().describe(type, xpath);
	}

	@Override
	public <TChild extends WebElement> TChild describe(Class<TChild> type,
			CSSDescription css) throws GeneralLeanFtException {
		return this.getPage().describe(type, css);
	}
	
	@Override
	public Point getLocation() throws GeneralLeanFtException {
		return locationInfoProvider.getLocation();
	}
	@Override
	public Point getAbsoluteLocation() throws GeneralLeanFtException {
		return locationInfoProvider.getAbsoluteLocation();
	}
	@Override
	public Dimension getSize() throws GeneralLeanFtException {
		return locationInfoProvider.getSize();
	}

	// Web test objects are looked up through the browser's page.
	private boolean isPageNeededForChild(Class type) {
		// True when type is WebTestObject or any subtype of it.
		return WebTestObject.class.isAssignableFrom(type);
	}

	@Override
	public <TChild extends TestObject> TChild[] findChildren(Class<TChild> type, Description description) throws GeneralLeanFtException, CloneNotSupportedException {
		if(isPageNeededForChild(type))
		{
			return this.getPage().findChildren(type, description);
		}
		else
		{
			return super.findChildren(type, description);
		}
	}
	
	@Override
	public <TChild extends TestObject> int highlightMatches(Class<TChild> type, Description description) throws GeneralLeanFtException, CloneNotSupportedException {
		if(isPageNeededForChild(type)) {
			return this.getPage().highlightMatches(type, description);
		} else {
			return super.highlightMatches(type, description);
		}
	}
}

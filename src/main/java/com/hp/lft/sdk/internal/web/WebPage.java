/*
 * Browser page test object: url and text are read from the real object, and sync calls the native
 * method without events. Both runJavaScript overloads funnel into runScript, which sends
 * "RunJavaScript" inside operation events.
 */
package com.hp.lft.sdk.internal.web;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.web.Page;

/**
 * The page shown in a browser. Made by the browser, it has the browser as parent and no
 * description of its own.
 */
class WebPage extends WebBaseTestObject implements Page {

	static final String WebPageType = "Page";

	WebPage(Description description) throws GeneralLeanFtException {
		super(WebPageType, description);
	}

	/**
	 * Null is cast to Description so the call picks the other constructor; an uncast null would
	 * match both constructors and not compile. The parent is set only after that constructor
	 * returns.
	 */
	WebPage(WebBrowser browser) throws GeneralLeanFtException {
		this((Description) null);
		setParent(browser);
	}

	@Override
	public String getURL() throws GeneralLeanFtException {
		return getRealObjectProperty("url", String.class);
	}

	@Override
	public String getText() throws GeneralLeanFtException {
		return getRealObjectProperty("text", String.class);
	}

	@Override
	public <TResult extends Number> TResult runJavaScript(String script, Class<TResult> numberType) throws GeneralLeanFtException {
		return runScript(script, numberType);
	}

	@Override
	public String runJavaScript(String script) throws GeneralLeanFtException {
		return runScript(script, String.class);
	}

	/**
	 * The native call gets the result type first and the script second, and only the script is
	 * handed to executeWithEvents as the operation's argument.
	 */
	private <TResult> TResult runScript(String script, Class<TResult> resultType) throws GeneralLeanFtException {
		FuncHelper2Params<String, Class<TResult>, TResult> func = new FuncHelper2Params<String, Class<TResult>, TResult>(script, resultType) {
			@Override
			public TResult invoke() throws GeneralLeanFtException {
				return executeMethod("RunJavaScript", param2, param1);
			}
		};

		return operationExecutionWrapper.executeWithEvents(func, null, null, script);
	}

	@Override
	public void sync() throws GeneralLeanFtException {
		// Like the browser's sync, not wrapped in operation events.
		executeMethod("Sync");
	}
}

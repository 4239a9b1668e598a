/*
 * Exposes a Java link control. The link's text is read from the "value" property. Clicking a named
 * link sends it to the native "ClickLink" method through the operation wrapper.
 */
package com.hp.lft.sdk.internal.java;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.java.Link;

class JavaLink extends JavaUiObjectBase implements Link {

	static final String JavaLinkType = "JavaLink";

	JavaLink(Description description) throws GeneralLeanFtException {
		super(JavaLinkType, description);
	}

	@Override
	public String getText() throws GeneralLeanFtException {
		return this.getRealObjectProperty("value", String.class);
	}

	@Override
	public void ClickLink(final String linkName) throws GeneralLeanFtException {
		// The link name is captured by the action for the native call and is also passed to the
		// wrapper as the operation's argument.
		LftAction action = new LftAction() {

			public void invoke() throws GeneralLeanFtException {
				executeMethod("ClickLink",
						linkName);

			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null,
				linkName);
	}

}

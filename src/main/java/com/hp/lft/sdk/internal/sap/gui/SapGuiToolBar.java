/*
 * Toolbar wrapper that turns each public operation into a named method call on the underlying SAP
 * GUI object. Every operation packages its call in an LftAction whose invoke runs executeMethod
 * with a SAP method name and the caller's argument. The action is then handed to
 * operationExecutionWrapper together with that same argument. The enabled state is read from a
 * property.
 */
package com.hp.lft.sdk.internal.sap.gui;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.sap.gui.ToolBar;

class SapGuiToolBar extends SapGuiElement implements ToolBar {

	final static String SapGuiToolBarTypeName = "SAPGuiToolBar";
	
	SapGuiToolBar(Description identifier) throws GeneralLeanFtException {
		super(SapGuiToolBarTypeName, identifier);


	}
	

	@Override
	public boolean isEnabled() throws GeneralLeanFtException {
		return this.<Boolean>getRealObjectProperty("Enabled", Boolean.class).booleanValue();
	}

	@Override
	public String buildMenuPath(Object... menuPathParts) throws GeneralLeanFtException {
		// Delegates to SapMenuHelper, the same builder the tree view uses for node paths.
		return SapMenuHelper.buildMenuPath(menuPathParts);
	}

	@Override
	public void pressButton(final String buttonId) throws GeneralLeanFtException {
		LftAction action = new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("PressButton", buttonId);
			}
		};
		
		// The action captures buttonId as a final variable for invoke, and the same id is also
		// passed to the wrapper as the operation's argument.
		this.operationExecutionWrapper.executeWithEvents(action, null, null, buttonId);

	}

	@Override
	public void pressContextButton(final String buttonId) throws GeneralLeanFtException {
		LftAction action = new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("PressContextButton", buttonId);
			}
		};
		
		this.operationExecutionWrapper.executeWithEvents(action, null, null, buttonId);
	}

	@Override
	public void selectMenuItem(final String path) throws GeneralLeanFtException {
		LftAction action = new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("SelectMenuItem", path);
			}
		};
		
		this.operationExecutionWrapper.executeWithEvents(action, null, null, path);
	}
	
	@Override
	public void selectMenuItem(final int index) throws GeneralLeanFtException {
		LftAction action = new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				// The index is sent boxed and unchanged, unlike the tree classes, which turn
				// indexes into "#n" strings.
				executeMethod("SelectMenuItem", index);
			}
		};
		
		this.operationExecutionWrapper.executeWithEvents(action, null, null, index);
	}
	
	@Override
	public void selectMenuItemById(final String id) throws GeneralLeanFtException {
		LftAction action = new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("SelectMenuItemById", id);
			}
		};
		
		this.operationExecutionWrapper.executeWithEvents(action, null, null, id);
	}

}

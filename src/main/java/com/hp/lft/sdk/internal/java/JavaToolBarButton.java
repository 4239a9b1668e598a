/*
 * Represents one toolbar button by the identifier its owning JavaToolBar gave it. Property reads
 * call the toolbar directly. Press and showDropdown are wrapped as actions and run through an
 * operation wrapper built over the button and its toolbar.
 */
package com.hp.lft.sdk.internal.java;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.ActionHelper;
import com.hp.lft.sdk.internal.ContainerItem;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.internal.OperationExecutionWrapper;
import com.hp.lft.sdk.internal.TestObjectOperationWrapper;
import com.hp.lft.sdk.java.ToolBarButton;

class JavaToolBarButton implements ToolBarButton, ContainerItem {

	private JavaToolBar ownerToolBar;
	private Object identifier;
	/**
	 * May be null; getTextRepresentation then fills it from the button name.
	 */
	private String textRepresentation;
	private OperationExecutionWrapper operationWrapper;
	
	public JavaToolBarButton(JavaToolBar ownerToolBar, Object identifier, String textRepresentation) {
		this.identifier = identifier;
		this.ownerToolBar = ownerToolBar;
		this.textRepresentation = textRepresentation;
		
		// Built once here, so both actions share the same wrapper.
		operationWrapper = new TestObjectOperationWrapper(this, ownerToolBar);
	}

	@Override
	public Object getIdentifier() {
		return identifier;
	}

	@Override
	public boolean isEnabled() throws GeneralLeanFtException {
		return ownerToolBar.isItemEnabled(identifier);
	}

	@Override
	public int getIndex() throws GeneralLeanFtException {
		return ownerToolBar.getItemIndex(identifier);
	}

	@Override
	public String getName() throws GeneralLeanFtException {
		return ownerToolBar.getItemName(identifier);
	}

	@Override
	public boolean isSelected() throws GeneralLeanFtException {
		return ownerToolBar.isItemSelected(identifier);
	}

	@Override
	public void showDropdown() throws GeneralLeanFtException {
		LftAction action = new ActionHelper() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				ownerToolBar.showDropdown(identifier);				
			}
		};
		
		operationWrapper.executeWithEvents(action, null, null);
	}

	@Override
	public void press() throws GeneralLeanFtException {
		LftAction action = new ActionHelper() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				ownerToolBar.pressItem(identifier);
			}
		};
		
		operationWrapper.executeWithEvents(action, null, null);
	}

	@Override
	public String getTextRepresentation() throws GeneralLeanFtException {
		// Filled lazily from getName on first use and cached, so later calls make no native call;
		// if getName returns null, the lookup repeats on the next call.
		if (textRepresentation == null) {
			textRepresentation = this.getName();
		}
		
		return textRepresentation;
	}

}

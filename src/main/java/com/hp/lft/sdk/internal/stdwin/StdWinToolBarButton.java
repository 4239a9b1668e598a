/*
 * Stands for one button of a native toolbar by holding only an identifier and forwarding every
 * query and action to the owning StdWinToolBar along with that identifier. Property reads call the
 * owner directly. The showDropdown and press calls wrap the owner call in an LftAction and hand it
 * to a TestObjectOperationWrapper built for this button and its owner. Apart from the owner and
 * identifier, the only state is a text representation that is filled lazily.
 */
package com.hp.lft.sdk.internal.stdwin;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.MouseButton;
import com.hp.lft.sdk.internal.ActionHelper;
import com.hp.lft.sdk.internal.ActionHelper1Param;
import com.hp.lft.sdk.internal.ContainerItem;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.internal.TestObjectOperationWrapper;
import com.hp.lft.sdk.stdwin.ToolBarButton;

class StdWinToolBarButton implements ToolBarButton, ContainerItem {
	private Object identifier;
	private StdWinToolBar ownerToolBar;
	private TestObjectOperationWrapper operationWrapper;
	private String textRepresentation;
	
	/**
	 * textRepresentation may be null here; getTextRepresentation then fills it from getName on
	 * first use.
	 */
	StdWinToolBarButton(StdWinToolBar ownerToolBar, Object identifier, String textRepresentation){
		this.identifier = identifier;
		this.ownerToolBar = ownerToolBar;
		this.textRepresentation = textRepresentation;
		// One wrapper is created per button and reused by every action, tying operations on this
		// item to the owner toolbar.
		operationWrapper = new TestObjectOperationWrapper(this, ownerToolBar);
	}
	
	/**
	 * The owner methods below accept this value as the key for the button, so it must be whatever
	 * form the owner toolbar recognises.
	 */
	public Object getIdentifier(){
		return this.identifier;
	}

	public boolean isChecked() throws GeneralLeanFtException{
		return ownerToolBar.isItemChecked(identifier);
	}

	public boolean hasEllipses() throws GeneralLeanFtException{
		return ownerToolBar.hasItemEllipses(identifier);
	}

	public boolean isEnabled() throws GeneralLeanFtException{
		return ownerToolBar.isItemEnabled(identifier);
	}

	public boolean isHighlighted() throws GeneralLeanFtException{
		return ownerToolBar.isItemHighlighted(identifier);
	}

	public boolean isHot() throws GeneralLeanFtException{
		return ownerToolBar.isItemHot(identifier);
	}

	public boolean isIndeterminate() throws GeneralLeanFtException{
		return ownerToolBar.isItemIndeterminate(identifier);
	}

	public int getIndex() throws GeneralLeanFtException{
		return ownerToolBar.getItemIndex(identifier);
	}

	public boolean isMarked() throws GeneralLeanFtException{
		return ownerToolBar.isItemMarked(identifier);
	}

	public String getName() throws GeneralLeanFtException{
		return ownerToolBar.getItemName(identifier);
	}

	public boolean isPressed() throws GeneralLeanFtException{
		return ownerToolBar.isItemPressed(identifier);
	}

	public boolean isSelected() throws GeneralLeanFtException{
		return ownerToolBar.isItemSelected(identifier);
	}

	public boolean isWrap() throws GeneralLeanFtException{
		return ownerToolBar.isItemWrap(identifier);
	}

	public void showDropdown() throws GeneralLeanFtException{
		LftAction action = new ActionHelper(){
			@Override
			public void invoke() throws GeneralLeanFtException {
				ownerToolBar.showDropdown(identifier);				
			}};
		operationWrapper.executeWithEvents(action, null, null);			
	}

	public void press(MouseButton button) throws GeneralLeanFtException{
		// The button is stored as param1 for invoke and also passed as the trailing argument to
		// executeWithEvents, so the wrapper receives the same value the action uses.
		LftAction action = new ActionHelper1Param<MouseButton>(button){
			@Override
			public void invoke() throws GeneralLeanFtException {
				ownerToolBar.pressItem(identifier, param1);				
			}};
		operationWrapper.executeWithEvents(action, null, null, button);			
	}

	public void press() throws GeneralLeanFtException{
		// The no-argument form always presses with MouseButton.LEFT and passes no extra arguments
		// to executeWithEvents, unlike press(MouseButton).
		LftAction action = new ActionHelper(){
			@Override
			public void invoke() throws GeneralLeanFtException {
				ownerToolBar.pressItem(identifier, MouseButton.LEFT);				
			}};
		operationWrapper.executeWithEvents(action, null, null);			
	}

	public String getTextRepresentation() throws GeneralLeanFtException{
		// The name is fetched at most once while it is non-null; if getName returns null the field
		// stays null and the next call queries the owner again.
		if(textRepresentation == null){
			textRepresentation = getName();
		}
		return textRepresentation;
	}

}

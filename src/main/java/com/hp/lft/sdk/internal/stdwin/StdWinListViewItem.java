/*
 * Represents one item of a standard Windows list view as a small handle that holds only its owning
 * StdWinListView and an identifier. Every read and every state change is forwarded to the owner,
 * keyed by that identifier, so the item itself keeps no live state apart from cached text.
 * Operations that change state (setting state, label editing, drag-and-drop onto a target) are
 * wrapped in LftAction objects and run through a TestObjectOperationWrapper built for this item
 * and its owner. The drag-and-drop behavior is created from the registry's default container when
 * the item is constructed.
 */
package com.hp.lft.sdk.internal.stdwin;

import com.hp.lft.sdk.DragAndDropArgs;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.SupportDragAndDrop;
import com.hp.lft.sdk.internal.ActionHelper;
import com.hp.lft.sdk.internal.ActionHelper1Param;
import com.hp.lft.sdk.internal.ActionHelper2Params;
import com.hp.lft.sdk.internal.ContainerItem;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.internal.ServiceRegistry;
import com.hp.lft.sdk.internal.SupportDragAndDropImplementation;
import com.hp.lft.sdk.internal.TestObjectOperationWrapper;
import com.hp.lft.sdk.stdwin.ListViewItem;

class StdWinListViewItem implements ListViewItem, ContainerItem, SupportDragAndDropImplementation {

	private StdWinListView ownerListView;
	/**
	 * Key that every owner call uses to address this item; it is also returned as-is by
	 * getIdentifier.
	 */
	private Object identifier;
	/**
	 * May be null at construction; getTextRepresentation then fills it from the live text on first
	 * use.
	 */
	private String textRepresentation;
	/**
	 * Created once per item for this owner and identifier; all drag, drop and dragAndDropOn calls
	 * go through it.
	 */
	private SupportDragAndDropImplementation itemDragAndDropBehavior;	
	private TestObjectOperationWrapper operationWrapper;
		
	StdWinListViewItem(StdWinListView ownerListView, Object identifier, String textRepresentation) {
		
		this.ownerListView = ownerListView;
		this.identifier = identifier;
		this.textRepresentation = textRepresentation;
		// The item's constructor needs the service registry's default container, because the drag
		// behavior is built here rather than on first use.
		itemDragAndDropBehavior = 
				ServiceRegistry.getDefaultContainer().getBehaviorFactory().createItemDragAndDropBehavior(ownerListView, identifier);
		// Both this item and its owner list view are passed in, so wrapped operations know the
		// item and the control that contains it.
		operationWrapper =
				new TestObjectOperationWrapper(this, ownerListView);
	}
	
	@Override
	public Object getIdentifier() {
		return identifier;
	}

	@Override
	public String getText() throws GeneralLeanFtException {
		return ownerListView.getItemText(identifier);
	}

	@Override
	public boolean isFocused() throws GeneralLeanFtException {
		return ownerListView.isItemFocused(identifier);
	}

	@Override
	public boolean isSelected() throws GeneralLeanFtException {
		return ownerListView.isItemSelected(identifier);
	}

	@Override
	public int getState() throws GeneralLeanFtException {
		return ownerListView.getItemState(identifier);
	}

	
	@Override
	public String getSubItemText(int columnIndex)
			throws GeneralLeanFtException {
		
		return ownerListView.getSubItemText(identifier, columnIndex);
	}

	@Override
	public String getSubItemText()
			throws GeneralLeanFtException {
		
		// With no column given, the text of column 0 is returned.
		return ownerListView.getSubItemText(identifier, 0);
	}

	@Override
	public String getSubItemText(String columnName)
			throws GeneralLeanFtException {
		
		return ownerListView.getSubItemText(identifier, columnName);
	}

	@Override
	public void setItemState(final int index) throws GeneralLeanFtException {
		// The index is captured as param1 when the action is built, so invoke later uses exactly
		// the value passed to setItemState.
		LftAction action = new ActionHelper1Param<Integer>(index) {
			@Override
			public void invoke() throws GeneralLeanFtException {
				ownerListView.setItemState(identifier, param1);
			}
		};

		// The index is also passed after the two nulls, so the wrapper receives the operation's
		// argument along with the action.
		operationWrapper.executeWithEvents(action, null, null, index);
	}

	@Override
	public void clickState() throws GeneralLeanFtException {
		
		LftAction action = new ActionHelper() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				// Reuses setItemState with -1 instead of a real state index; doubleClickState does
				// the same with -2.
				final int clickState = -1;
				ownerListView.setItemState(identifier, clickState);
			}
		};

		operationWrapper.executeWithEvents(action, null, null);
	}

	@Override
	public void doubleClickState() throws GeneralLeanFtException {
		
		LftAction action = new ActionHelper() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				final int doubleClickState = -2;
				ownerListView.setItemState(identifier, doubleClickState);
			}
		};

		operationWrapper.executeWithEvents(action, null, null);
	}

	@Override
	public void enableLabelEditing() throws GeneralLeanFtException {
		
		LftAction action = new ActionHelper() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				ownerListView.enableLabelEditingItem(identifier);
			}
		};

		operationWrapper.executeWithEvents(action, null, null);
	}

	@Override
	public void dragAndDropOn(final SupportDragAndDrop dropTarget) throws GeneralLeanFtException {
		LftAction action = new ActionHelper1Param<SupportDragAndDrop>(dropTarget) {
			@Override
			public void invoke() throws GeneralLeanFtException {
				// The target is read from param1 at invoke time; the behavior created in the
				// constructor does the actual drag and drop.
				itemDragAndDropBehavior.dragAndDropOn(param1);
			}
		};

		operationWrapper.executeWithEvents(action, null, null, dropTarget);
	}

	@Override
	public void dragAndDropOn(final SupportDragAndDrop dropTarget,
			final DragAndDropArgs dragAndDropArgs) throws GeneralLeanFtException {
		LftAction action =
				new ActionHelper2Params<SupportDragAndDrop, DragAndDropArgs>(dropTarget, dragAndDropArgs) {
			@Override
			public void invoke() throws GeneralLeanFtException {
				itemDragAndDropBehavior.dragAndDropOn(param1, param2);
			}
		};

		operationWrapper.executeWithEvents(action, null, null, dropTarget, dragAndDropArgs);
	}

	@Override
	public void drag(DragAndDropArgs dragAndDropArgs)
			throws GeneralLeanFtException {
		// Unlike dragAndDropOn, drag and drop call the behavior directly, without going through
		// the operation wrapper.
		itemDragAndDropBehavior.drag(dragAndDropArgs);
	}

	@Override
	public void drop(DragAndDropArgs dragAndDropArgs)
			throws GeneralLeanFtException {
		itemDragAndDropBehavior.drop(dragAndDropArgs);
	}

	@Override
	public String getTextRepresentation() throws GeneralLeanFtException {
		// Caches the live text on first call; if getText returns null, the next call queries
		// again.
		if(textRepresentation == null){
			textRepresentation = getText();
		}
		return textRepresentation;
	}

}

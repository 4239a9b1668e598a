/*
 * Represents one item of a WinForms list view as a lightweight handle that stores only the owning
 * list view and an identifier, and forwards that identifier to the owner's matching method for
 * every query and action. Actions such as state changes, label editing and drag-and-drop onto a
 * target are wrapped as LftAction objects. They run through a TestObjectOperationWrapper built
 * from this item and its owner. drag and drop alone go straight to a drag-and-drop behavior object
 * made at construction for the same owner and identifier. The only value kept locally is the text
 * representation, filled lazily on first request.
 */
package com.hp.lft.sdk.internal.winforms;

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
import com.hp.lft.sdk.winforms.ListViewItem;

class WinFormsListViewItem implements ListViewItem, ContainerItem, SupportDragAndDropImplementation {
	/**
	 * Passed unchanged to every owner call and to the drag-and-drop behavior; only the constructor
	 * assigns it.
	 */
	private Object identifier;
	private WinFormsListView ownerListView;
	private SupportDragAndDropImplementation itemDragAndDropBehavior;
	/**
	 * May be null after construction; getTextRepresentation then fills it from getText on first
	 * use.
	 */
	private String textRepresentation;
	private TestObjectOperationWrapper operationWrapper;
	
	WinFormsListViewItem(WinFormsListView ownerListView,
			Object identifier,
			String textRepresentation) {
		this.ownerListView = ownerListView;
		this.identifier = identifier;
		this.textRepresentation = textRepresentation;
		
		// Created once per item and bound to the owner and identifier, so all four drag-and-drop
		// methods share the same behavior object.
		itemDragAndDropBehavior = ServiceRegistry.getDefaultContainer().getBehaviorFactory().createItemDragAndDropBehavior(ownerListView, identifier);		

		// The wrapper receives both this item and the owner, and every wrapped action in this
		// class goes through it.
		operationWrapper = new TestObjectOperationWrapper(this, ownerListView);
	}

	public Object getIdentifier() {
		return identifier;
	}

	public String getText() throws GeneralLeanFtException {
		return ownerListView.getItemText(identifier);
	}

	public boolean isFocused() throws GeneralLeanFtException {
		return ownerListView.isItemFocused(identifier);
	}

	public boolean isSelected() throws GeneralLeanFtException {
		return ownerListView.isItemSelected(identifier);
	}

	public int getState() throws GeneralLeanFtException {
		return ownerListView.getItemState(identifier);
	}

	public String getSubItemText(int columnIndex) throws GeneralLeanFtException {
		return ownerListView.getSubItemText(identifier, columnIndex);
	}

	/**
	 * The no-argument form reads column 0, the same as getSubItemText(0).
	 */
	public String getSubItemText() throws GeneralLeanFtException {
		return ownerListView.getSubItemText(identifier, 0);
	}

	public String getSubItemText(String columnName) throws GeneralLeanFtException {
		return ownerListView.getSubItemText(identifier, columnName);
	}

	public void setItemState(int index) throws GeneralLeanFtException {
		// The index is captured as param1 for invoke and also handed to the wrapper as an
		// argument.
		LftAction operation = new ActionHelper1Param<Integer>(index) {

			@Override
			public void invoke() throws GeneralLeanFtException {
				ownerListView.setItemState(identifier, param1);
			}
			
		};
		
		operationWrapper.executeWithEvents(operation, null, null, index);
	}

	public void clickState() throws GeneralLeanFtException {
		LftAction operation = new ActionHelper() {
			
			@Override
			public void invoke() throws GeneralLeanFtException {
				// Passes the fixed value -1 through the same owner setItemState call that
				// setItemState uses, instead of a caller-supplied index.
				int clickState = -1;
				ownerListView.setItemState(identifier, clickState);
			}
			
		};
		
		operationWrapper.executeWithEvents(operation, null, null);
	}

	public void doubleClickState() throws GeneralLeanFtException {
		LftAction operation = new ActionHelper() {
			
			@Override
			public void invoke() throws GeneralLeanFtException {
				// Same path as clickState but with the fixed value -2; no arguments are passed to
				// the wrapper.
				int doubleClickState = -2;
				ownerListView.setItemState(identifier, doubleClickState);
			}
			
		};
		
		operationWrapper.executeWithEvents(operation, null, null);
	}

	public void enableLabelEditing() throws GeneralLeanFtException {
		LftAction operation = new ActionHelper() {
			
			@Override
			public void invoke() throws GeneralLeanFtException {
				ownerListView.enableLabelEditingItem(identifier);
			}
		};
		
		operationWrapper.executeWithEvents(operation, null, null);
	}

	@Override
	public void dragAndDropOn(final SupportDragAndDrop dropTarget) throws GeneralLeanFtException {
		LftAction operation = new ActionHelper1Param<SupportDragAndDrop>(dropTarget) {

			@Override
			public void invoke() throws GeneralLeanFtException {
				itemDragAndDropBehavior.dragAndDropOn(param1);
			}
		};
		
		operationWrapper.executeWithEvents(operation, null, null, dropTarget);
	}

	@Override
	public void dragAndDropOn(final SupportDragAndDrop dropTarget,
			final DragAndDropArgs dragAndDropArgs)
			throws GeneralLeanFtException {
		LftAction operation = new ActionHelper2Params<SupportDragAndDrop, DragAndDropArgs>(dropTarget, dragAndDropArgs) {
			@Override
			public void invoke() throws GeneralLeanFtException {
				itemDragAndDropBehavior.dragAndDropOn(param1, param2);
			}
		};
		
		operationWrapper.executeWithEvents(operation, null, null, dropTarget, dragAndDropArgs);
	}

	/**
	 * drag and drop call the behavior directly, without the operation wrapper that both
	 * dragAndDropOn forms use.
	 */
	@Override
	public void drag(DragAndDropArgs dragAndDropArgs) throws GeneralLeanFtException {
		itemDragAndDropBehavior.drag(dragAndDropArgs);
	}

	@Override
	public void drop(DragAndDropArgs dragAndDropArgs) throws GeneralLeanFtException {
		itemDragAndDropBehavior.drop(dragAndDropArgs);
	}

	/**
	 * Fetches the item text once and caches it, so later calls return that value even if the
	 * item's text changes; if getText returns null, the fetch repeats on the next call.
	 */
	@Override
	public String getTextRepresentation() throws GeneralLeanFtException {
		if (textRepresentation == null) {
			this.textRepresentation = this.getText();
		}
		
		return this.textRepresentation;
	}

};

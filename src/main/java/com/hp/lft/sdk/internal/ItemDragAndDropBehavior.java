/*
 * Drags and drops a single item, named by itemIdentifier, inside a test object: it calls
 * "DragItem" on the owner and then the target's drop. Unlike DragAndDropBehavior, both the drag
 * and the drop send the item identifier and the mouse button instead of locations.
 */
package com.hp.lft.sdk.internal;

import com.hp.lft.sdk.DragAndDropArgs;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.SupportDragAndDrop;

public class ItemDragAndDropBehavior implements SupportDragAndDropImplementation{
	private TestObjectBase ownerTestObject;
	private Object itemIdentifier;
	
	ItemDragAndDropBehavior(TestObjectBase ownerTestObject, Object itemIdentifier) {
		this.ownerTestObject = ownerTestObject;
		this.itemIdentifier = itemIdentifier;
	}
	
	@Override
	public void dragAndDropOn(SupportDragAndDrop dropTarget) throws GeneralLeanFtException {
		DragAndDropArgs dragAndDropArgs = new DragAndDropArgs();
		dragAndDropOn(dropTarget, dragAndDropArgs);
	}

	@Override
	public void dragAndDropOn(SupportDragAndDrop dropTarget,
			DragAndDropArgs dragAndDropArgs) throws GeneralLeanFtException {
		drag(dragAndDropArgs);
		// Reuses DragAndDropBehavior's target lookup, so the drop can go to either an item or a
		// whole object.
		DragAndDropBehavior.toDragAndDropImplementation(dropTarget).drop(dragAndDropArgs);
	}

	@Override
	public void drag(DragAndDropArgs dragAndDropArgs)
			throws GeneralLeanFtException {
		ownerTestObject.executeMethod(
				"DragItem", 
				itemIdentifier, 
				dragAndDropArgs.getMouseButtonClicked().getValue());
	}

	@Override
	public void drop(DragAndDropArgs dragAndDropArgs) throws GeneralLeanFtException {
		// Only the mouse button is taken from the arguments; the locations in dragAndDropArgs are
		// not used here.
		ownerTestObject.executeMethod(
				"DropOnItem",
				itemIdentifier, 
				dragAndDropArgs.getMouseButtonClicked().getValue());
	}

}

/*
 * Performs drag and drop for a whole test object. It calls the owner's "Drag" method and then the
 * target's "Drop" method, each through executeMethod. One DragAndDropArgs supplies the drag-from
 * location and the mouse button for the drag, and the drop-on location for the drop.
 */
package com.hp.lft.sdk.internal;

import com.hp.lft.sdk.DragAndDropArgs;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.SupportDragAndDrop;

public class DragAndDropBehavior implements SupportDragAndDropImplementation{
    private TestObjectBase ownerTestObject;

    public DragAndDropBehavior(TestObjectBase ownerTestObject) {
        this.ownerTestObject = ownerTestObject;
    }

	@Override
	public void dragAndDropOn(SupportDragAndDrop dropTarget) throws GeneralLeanFtException {
		// The default arguments are whatever a new DragAndDropArgs holds.
		DragAndDropArgs dragAndDropArgs = new DragAndDropArgs();
		dragAndDropOn(dropTarget, dragAndDropArgs);
	}

	@Override
	public void dragAndDropOn(SupportDragAndDrop dropTarget,
			DragAndDropArgs dragAndDropArgs) throws GeneralLeanFtException {
		// The drag must come first. The drop is sent to the target's own implementation, so it
		// runs on the target object.
		drag(dragAndDropArgs);
		toDragAndDropImplementation(dropTarget).drop(dragAndDropArgs);
	}
	

	static SupportDragAndDropImplementation toDragAndDropImplementation(SupportDragAndDrop dropTarget) {
		SupportDragAndDropImplementation dropTargetImplementation;
		// A wrapper is unwrapped to the test object it holds. Any target that then does not
		// implement SupportDragAndDropImplementation throws ClassCastException.
		if(dropTarget instanceof TestObjectWrapper) {
			dropTargetImplementation = (SupportDragAndDropImplementation) TestObjectWrapperHelper.getWrappedTestObject((TestObjectWrapper)dropTarget);
		}
		else {
			dropTargetImplementation = (SupportDragAndDropImplementation) dropTarget;
		}
		return dropTargetImplementation;
	}

	@Override
	public void drag(DragAndDropArgs dragAndDropArgs)
			throws GeneralLeanFtException {
		 
		ownerTestObject.executeMethod(
		                "Drag", 
		                dragAndDropArgs.getDragFromLocation(), 
		                dragAndDropArgs.getMouseButtonClicked().getValue());
	}

	@Override
	public void drop(DragAndDropArgs dragAndDropArgs) throws GeneralLeanFtException {

	        ownerTestObject.executeMethod(
                "Drop",
                dragAndDropArgs.getDropOnLocation());

	}

}

/*
 * Base web element whose click and drag-and-drop work is handed to behavior objects that
 * ServiceRegistry's behavior factory creates for each instance. Clicks, fireEvent and
 * dragAndDropOn wrap their work in an LftAction passed to executeWithEvents with the original
 * arguments, while drag and drop call the behavior directly. fireEvent and getXPath reach the real
 * object through executeMethod and getRealObjectProperty. Subclasses supply their own type name
 * through the protected constructor.
 */
package com.hp.lft.sdk.internal.web;

import com.hp.lft.sdk.ClickArgs;
import com.hp.lft.sdk.Clickable;
import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.DragAndDropArgs;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.MouseButton;
import com.hp.lft.sdk.SupportDragAndDrop;
import com.hp.lft.sdk.internal.ActionHelper;
import com.hp.lft.sdk.internal.ActionHelper1Param;
import com.hp.lft.sdk.internal.ActionHelper2Params;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.internal.ServiceRegistry;
import com.hp.lft.sdk.internal.SupportDragAndDropImplementation;
import com.hp.lft.sdk.web.EventInfo;
import com.hp.lft.sdk.web.MouseEventInfo;
import com.hp.lft.sdk.web.WebElement;

public class WebElementImpl extends WebBaseTestObject implements WebElement,
		SupportDragAndDropImplementation {
	
	/**
	 * Created per element with this instance; all three click overloads forward to it from inside
	 * their actions, and subclasses can reach it too.
	 */
	protected Clickable clickableBehavior = ServiceRegistry
			.getDefaultContainer().getBehaviorFactory()
			.createClickBehavior(this);

	/**
	 * Drag-and-drop counterpart, private to this class and used by dragAndDropOn, drag and drop.
	 */
	private SupportDragAndDropImplementation dragAndDropBehavior = ServiceRegistry.getDefaultContainer().getBehaviorFactory().createDragAndDropBehavior(this);

	static final String WebElementType = "WebElement";

	WebElementImpl(Description description) throws GeneralLeanFtException {
		// Defaults the type name to WebElement.
		this(WebElementType, description);
	}

	protected WebElementImpl(String subType, Description descriptor)
			throws GeneralLeanFtException {
		super(subType, descriptor);
	}

	@Override
	public void click() throws GeneralLeanFtException {


		LftAction action = new ActionHelper(){

			@Override
			public void invoke() throws GeneralLeanFtException {
				clickableBehavior.click();
			}

		};

		operationExecutionWrapper.executeWithEvents(action, null, null);
	}

	@Override
	public void click(final MouseButton button) throws GeneralLeanFtException {

		LftAction action = new ActionHelper1Param<MouseButton>(button){

			@Override
			public void invoke() throws GeneralLeanFtException {
				clickableBehavior.click(this.param1);
			}

		};

		operationExecutionWrapper.executeWithEvents(action, null, null, button);
	}

	@Override
	public void click(final ClickArgs args) throws GeneralLeanFtException {
		
		LftAction action = new ActionHelper1Param<ClickArgs>(args){

			@Override
			public void invoke() throws GeneralLeanFtException {
				clickableBehavior.click(this.param1);
			}

		};

		operationExecutionWrapper.executeWithEvents(action, null, null, args);
	}

	@Override
	public void fireEvent(final EventInfo eventInfo) throws GeneralLeanFtException {
		LftAction action = new ActionHelper1Param<EventInfo>(eventInfo){
			@Override
			public void invoke() throws GeneralLeanFtException {
				// The null check runs inside invoke, so it throws only when the wrapper runs the
				// action, after eventInfo has already been passed to executeWithEvents.
				if (this.param1 == null)
					throw new IllegalArgumentException("eventInfo can't be null");
				
				// Mouse events send type, location and the button's numeric value; any other
				// EventInfo sends only its type.
				if (this.param1 instanceof MouseEventInfo) {
					MouseEventInfo mouseEventInfo = (MouseEventInfo) this.param1;
					executeMethod("FireEvent", mouseEventInfo.getType(), mouseEventInfo.getLocation(),
							mouseEventInfo.getButton().getValue());
				} else {
					executeMethod("FireEvent", this.param1.getType());
				}
			}
		};

		operationExecutionWrapper.executeWithEvents(action, null, null, eventInfo);
	}

	@Override
	public String getXPath() throws GeneralLeanFtException {
		return this.getRealObjectProperty("xpath", String.class);
	}

	@Override
	public void dragAndDropOn(final SupportDragAndDrop dropTarget) throws GeneralLeanFtException {
		LftAction action = new ActionHelper1Param<SupportDragAndDrop>(dropTarget) {

			@Override
			public void invoke() throws GeneralLeanFtException {
				dragAndDropBehavior.dragAndDropOn(this.param1);
			}
		};

		operationExecutionWrapper.executeWithEvents(action, null, null, dropTarget);
	}

	@Override
	public void dragAndDropOn(final SupportDragAndDrop dropTarget, final DragAndDropArgs dragAndDropArgs) throws GeneralLeanFtException {
		LftAction action = new ActionHelper2Params<SupportDragAndDrop, DragAndDropArgs>(dropTarget, dragAndDropArgs) {

			@Override
			public void invoke() throws GeneralLeanFtException {
				dragAndDropBehavior.dragAndDropOn(this.param1, this.param2);
			}
		};

		operationExecutionWrapper.executeWithEvents(action, null, null, dropTarget, dragAndDropArgs);
	}

	@Override
	public void drag(DragAndDropArgs dragAndDropArgs) throws GeneralLeanFtException {
		// Not wrapped in an action, unlike dragAndDropOn, so no executeWithEvents call surrounds
		// drag or drop.
		dragAndDropBehavior.drag(dragAndDropArgs);
	}

	@Override
	public void drop(DragAndDropArgs dragAndDropArgs) throws GeneralLeanFtException {
		dragAndDropBehavior.drop(dragAndDropArgs);
	}
}

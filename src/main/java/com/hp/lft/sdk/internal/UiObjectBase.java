/*
 * Gives a UI test object its click, double-click, location, key and drag operations by delegating
 * to five behavior objects, one per capability, which the default container's BehaviorFactory
 * creates for this object when it is built. Each action method wraps its behavior call in an
 * LftAction and hands it, with its own arguments, to operationExecutionWrapper.executeWithEvents,
 * so the behavior runs only when that wrapper calls invoke. A subclass can replace any one
 * protected behavior field to change one capability and leave the others as they are.
 */
package com.hp.lft.sdk.internal;

import com.hp.lft.sdk.ClickArgs;
import com.hp.lft.sdk.Clickable;
import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.DoubleClickable;
import com.hp.lft.sdk.DragAndDropArgs;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.KeyModifier;
import com.hp.lft.sdk.LocationInfoProvider;
import com.hp.lft.sdk.MouseButton;
import com.hp.lft.sdk.SupportDragAndDrop;
import com.hp.lft.sdk.SupportSendKeys;

import java.awt.Dimension;
import java.awt.Point;
import java.util.EnumSet;

/**
 * Base of the user-interface test objects: click, double-click, location and size, send keys and
 * drag and drop, each handed to a behavior from the BehaviorFactory. User actions run through
 * executeWithEvents; getters, drag and drop call their behaviors directly.
 */
public abstract class UiObjectBase extends TestObjectBase implements Clickable, DoubleClickable, LocationInfoProvider, SupportSendKeys, SupportDragAndDropImplementation {

	/**
	 * Only passes the type name and description up; the behavior fields below are set after super
	 * returns, because Java runs field initializers after the superclass constructor and before
	 * the rest of this body.
	 */
	protected UiObjectBase(String testObjectType, Description identifier) throws GeneralLeanFtException {
		super(testObjectType, identifier);
	}

	/**
	 * Each factory call receives this, so every behavior is bound to this object; the fields are
	 * not final, so a subclass constructor, which runs after these initializers, may assign its
	 * own behavior.
	 */
	protected Clickable clickableBehavior = ServiceRegistry.getDefaultContainer().getBehaviorFactory().createClickBehavior(this);
	protected DoubleClickable doubleClickBehavior = ServiceRegistry.getDefaultContainer().getBehaviorFactory().createDoubleClickBehavior(this);
	protected SupportDragAndDropImplementation dragAndDropBehavior = ServiceRegistry.getDefaultContainer().getBehaviorFactory().createDragAndDropBehavior(this);
	protected LocationInfoProvider locationInfoProviderBehavior = ServiceRegistry.getDefaultContainer().getBehaviorFactory().createLocationInfoProviderBehavior(this);
	protected SupportSendKeys sendKeysBehavior = ServiceRegistry.getDefaultContainer().getBehaviorFactory().createSendKeysBehavior(this);

	@Override
	public void click() throws GeneralLeanFtException {
		// invoke reads clickableBehavior when it runs, not when the action is built, so a behavior
		// assigned later by a subclass is the one used.
		LftAction action = new ActionHelper() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				clickableBehavior.click();
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null);
	}

	@Override
	public void click(final MouseButton button) throws GeneralLeanFtException {
		// The button is stored in the helper and read back as param1 inside invoke; the same value
		// is also given to executeWithEvents after the two nulls, so both the behavior and the
		// wrapper receive it.
		LftAction action = new ActionHelper1Param<MouseButton>(button) {
			@Override
			public void invoke() throws GeneralLeanFtException {
				clickableBehavior.click(param1);
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null, button);
	}

	@Override
	public void click(final ClickArgs args) throws GeneralLeanFtException {
		LftAction action = new ActionHelper1Param<ClickArgs>(args) {
			@Override
			public void invoke() throws GeneralLeanFtException {
				clickableBehavior.click(param1);
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null, args);
	}

	@Override
	public void doubleClick() throws GeneralLeanFtException {
		LftAction action = new ActionHelper() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				doubleClickBehavior.doubleClick();
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null);
	}

	@Override
	public void doubleClick(final MouseButton button) throws GeneralLeanFtException {
		// Same shape as the click overloads, but routed to doubleClickBehavior; the button or args
		// travel both in the helper and as the trailing argument of executeWithEvents.
		LftAction action = new ActionHelper1Param<MouseButton>(button) {
			@Override
			public void invoke() throws GeneralLeanFtException {
				doubleClickBehavior.doubleClick(param1);
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null, button);
	}

	@Override
	public void doubleClick(final ClickArgs args) throws GeneralLeanFtException {
		LftAction action = new ActionHelper1Param<ClickArgs>(args) {
			@Override
			public void invoke() throws GeneralLeanFtException {
				doubleClickBehavior.doubleClick(param1);
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null, args);
	}

	@Override
	public Point getLocation() throws GeneralLeanFtException {
		// The three location queries return the behavior's value directly and build no LftAction.
		return locationInfoProviderBehavior.getLocation();
	}

	@Override
	public Point getAbsoluteLocation() throws GeneralLeanFtException {
		return locationInfoProviderBehavior.getAbsoluteLocation();
	}

	@Override
	public Dimension getSize() throws GeneralLeanFtException {
		return locationInfoProviderBehavior.getSize();
	}

	@Override
	public void sendKeys(final String input) throws GeneralLeanFtException {
		LftAction action = new ActionHelper1Param<String>(input) {
			@Override
			public void invoke() throws GeneralLeanFtException {
				sendKeysBehavior.sendKeys(param1);
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null, input);
	}

	@Override
	public void sendKeys(final String input, final EnumSet<KeyModifier> modifiers) throws GeneralLeanFtException {
		// ActionHelper2Params holds input and modifiers as param1 and param2, so their order here
		// must match the behavior's sendKeys(String, EnumSet) call in invoke.
		LftAction action = new ActionHelper2Params<String, EnumSet<KeyModifier>>(input, modifiers) {
			@Override
			public void invoke() throws GeneralLeanFtException {
				sendKeysBehavior.sendKeys(param1, param2);
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null, input, modifiers);
	}

	@Override
	public void dragAndDropOn(final SupportDragAndDrop dropTarget) throws GeneralLeanFtException {
		LftAction action = new ActionHelper1Param<SupportDragAndDrop>(dropTarget) {
			@Override
			public void invoke() throws GeneralLeanFtException {
				dragAndDropBehavior.dragAndDropOn(param1);
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null, dropTarget);
	}

	@Override
	public void dragAndDropOn(final SupportDragAndDrop dropTarget, final DragAndDropArgs dragAndDropArgs) throws GeneralLeanFtException {
		// dropTarget and dragAndDropArgs go in this same order to the helper and to
		// executeWithEvents.
		LftAction action = new ActionHelper2Params<SupportDragAndDrop, DragAndDropArgs>(dropTarget, dragAndDropArgs) {
			@Override
			public void invoke() throws GeneralLeanFtException {
				dragAndDropBehavior.dragAndDropOn(param1, param2);
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null, dropTarget, dragAndDropArgs);
	}

	@Override
	public void drag(DragAndDropArgs dragAndDropArgs) throws GeneralLeanFtException {
		// Unlike dragAndDropOn, drag and drop pass their args straight to dragAndDropBehavior with
		// no LftAction and no executeWithEvents call.
		dragAndDropBehavior.drag(dragAndDropArgs);
	}

	@Override
	public void drop(DragAndDropArgs dragAndDropArgs) throws GeneralLeanFtException {
		dragAndDropBehavior.drop(dragAndDropArgs);
	}
}

/*
 * Performs single and double clicks on a test object by sending one operation through the owner's
 * executeMethod, named "Click" or "DblClick", with a location and the mouse button's value.
 * Overloads without ClickArgs use the shared center location. Overloads without a button pass the
 * left one on to the button overload, so every path ends in a single engine call.
 */
package com.hp.lft.sdk.internal;

import com.hp.lft.sdk.ClickArgs;
import com.hp.lft.sdk.Clickable;
import com.hp.lft.sdk.DoubleClickable;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.Location;
import com.hp.lft.sdk.MouseButton;
import com.hp.lft.sdk.Position;

/**
 * Clicks and double-clicks the owner, sent as "Click" and "DblClick" (location, button value).
 * Without arguments the owner's center is clicked with the left button.
 */
class ClickBehavior implements Clickable, DoubleClickable {
    /**
     * One static instance, shared by all behaviors and by every call that gives no location.
     */
    static final Location DefaultLocation = new Location(Position.CENTER);

    /**
     * The test object the operations are sent through; it is set once by the constructor.
     */
    private TestObjectBase ownerTestObject;

    ClickBehavior(TestObjectBase ownerTestObject) {
        this.ownerTestObject = ownerTestObject;
    }

    @Override
    public void click() throws GeneralLeanFtException {
        click(MouseButton.LEFT);
    }

    @Override
    public void click(MouseButton button) throws GeneralLeanFtException {
        // The button is sent as its getValue(), not as the enum constant.
        ownerTestObject.executeMethod("Click", DefaultLocation, button.getValue());
    }

    @Override
    public void click(ClickArgs args) throws GeneralLeanFtException {
        // Location and button both come from args, so the default center location is not used
        // here.
        ownerTestObject.executeMethod("Click", args.getLocation(), args.getButton().getValue());
    }

    @Override
    public void doubleClick() throws GeneralLeanFtException {
        doubleClick(MouseButton.LEFT);
    }

    @Override
    public void doubleClick(MouseButton button) throws GeneralLeanFtException {
        ownerTestObject.executeMethod("DblClick", DefaultLocation, button.getValue());
    }

    @Override
    public void doubleClick(ClickArgs args) throws GeneralLeanFtException {
        ownerTestObject.executeMethod("DblClick", args.getLocation(), args.getButton().getValue());
    }
}

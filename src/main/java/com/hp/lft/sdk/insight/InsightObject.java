package com.hp.lft.sdk.insight;

import com.hp.lft.sdk.ClickArgs;
import com.hp.lft.sdk.Clickable;
import com.hp.lft.sdk.DoubleClickable;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.Location;
import com.hp.lft.sdk.LocationInfoProvider;
import com.hp.lft.sdk.MouseButton;
import com.hp.lft.sdk.SupportDragAndDrop;
import com.hp.lft.sdk.SupportSendKeys;
import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.internal.metadata.DefaultDescriptionClass;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

import java.awt.Rectangle;

/**
 * Represents an Insight test object.
 *
 */
@LeanFtType(TypeName = "InsightObject")
@Technology(TechnologyName = "Insight")
@DefaultDescriptionClass(Type = InsightDescription.class)
public interface InsightObject extends TestObject, Clickable, DoubleClickable, LocationInfoProvider, SupportSendKeys, SupportDragAndDrop  {

    /**
     * Gets the visible text of the object.
     * @return A string containing the text.
     */
    String getVisibleText() throws GeneralLeanFtException;

    /**
     * Gets the visible text in the specified area of object.
     * @param area The rectangle area that contains the text to get.
     * @return A string containing the text.
     */

    String getVisibleText(Rectangle area) throws GeneralLeanFtException;

    /**
     * Clicks a widget using its shortcut catalog object. The default (left) mouse button is used.
     * This click is used when special clicking is needed to access the widget.
     */
    void clickSpecial() throws GeneralLeanFtException;

    /**
     * Clicks a widget using its shortcut catalog object with the specified mouse button.
     * This click is used when special clicking is needed to access the widget.
     * @param button The mouse button to use when clicking the widget.
     */
    void clickSpecial(MouseButton button) throws GeneralLeanFtException;

    /**
     * Clicks a widget using its shortcut catalog object with the specified argument values.
     * This click is used when special clicking is needed to access the widget.
     * @param clickArgs Extra click arguments.
     */
    void clickSpecial(ClickArgs clickArgs) throws GeneralLeanFtException;


    /**
     * Hovers the mouse at the point of the specified offset.
     * @param offset A 2D point giving the offset to hover the mouse at.
     */
    void hover(Location offset) throws GeneralLeanFtException;

    /**
     * Performs a long click on this widget for the default duration using the default mouse button.
     * The click is performed using the position and width of the widget.
     * This click is performed using low-level mouse events.
     * Press the left mouse button down for a duration, then release the mouse button.
     */
    void longClick() throws GeneralLeanFtException;

    /**
     * Performs a long click on this widget for the default duration using the default mouse button.
     * The click is performed using the location and width of the widget.
     * This click is performed using low-level mouse events.
     * Press the left mouse button down for a duration, and then release the mouse button.
     * @param pointerOffset The location within the widget to click. This can also be a named location.
     *                      If not provided, the click is performed in the center of the widget.
     */
    void longClick(Location pointerOffset) throws GeneralLeanFtException;

    /**
     * Performs a long click on this widget using the default mouse button.
     * The click is performed using the location and width of the widget.
     * This click is performed using low-level mouse events.
     * Press the left mouse button down for a duration, and then release the mouse button.
     * @param duration The duration in seconds to press the mouse button before releasing.
     * @param pointerOffset The location within the widget to click. This can also be a named location.
     *                      If not provided, the click is performed in the center of the widget.
     */
    void longClick(double duration, Location pointerOffset) throws GeneralLeanFtException;

    /**
     * Performs a long click on this widget for a specified duration using the default mouse button.
     * The click is performed using the location and width of the widget.
     * This click is performed using low-level mouse events.
     * Press the left mouse button down for a duration, then release the mouse button.
     * @param duration The duration in seconds to press the mouse button before release.
     */
    void longClick(double duration) throws GeneralLeanFtException;

}

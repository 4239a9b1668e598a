/*
 * Creates behavior objects, each bound to the TestObjectBase passed in, that a test object can use
 * to carry out its click, location, drag-and-drop, send-keys and calendar operations. Every call
 * builds a new instance, so no behavior is shared between callers or between test objects.
 */
package com.hp.lft.sdk.internal;

import com.hp.lft.sdk.CalendarBase;
import com.hp.lft.sdk.Clickable;
import com.hp.lft.sdk.DoubleClickable;
import com.hp.lft.sdk.LocationInfoProvider;
import com.hp.lft.sdk.SupportSendKeys;

/**
 * Behavior factory creates behavior instances for test objects.
 */

public class BehaviorFactory {
    public Clickable createClickBehavior(TestObjectBase testObject) {
        return new ClickBehavior(testObject);
    }

    /**
     * Double-click support is served by the same ClickBehavior class as single clicks, but this
     * returns a separate instance from createClickBehavior.
     */
    public DoubleClickable createDoubleClickBehavior(TestObjectBase testObject) {
        return new ClickBehavior(testObject);
    }

    public LocationInfoProvider createLocationInfoProviderBehavior(TestObjectBase testObject) {
        return new LocationInfoProviderBehavior(testObject);
    }

    public LocationInfoProvider createLocationInfoProviderStringValuesBehavior(TestObjectBase testObject) {
        return new LocationInfoProviderStringValuesBehavior(testObject);
    }

    public SupportDragAndDropImplementation createDragAndDropBehavior(TestObjectBase testObject) {
        return new DragAndDropBehavior(testObject);
    }

    /**
     * Unlike the plain drag-and-drop behavior, this one also holds the given item alongside the
     * test object.
     */
    public SupportDragAndDropImplementation createItemDragAndDropBehavior(TestObjectBase testObject, Object item) {
        return new ItemDragAndDropBehavior(testObject, item);
    }

    public SupportSendKeys createSendKeysBehavior(TestObjectBase testObject) {
        return new SendKeysBehavior(testObject);
    }

    /**
     * Returns SendKeysBehaviorJava rather than SendKeysBehavior behind the same SupportSendKeys
     * interface.
     */
    public SupportSendKeys createJavaSendKeysBehavior(TestObjectBase testObject) {
        return new SendKeysBehaviorJava(testObject);
    }

    public CalendarBase createCalendarBehavior(TestObjectBase testObject) {
        return new CalendarBehavior(testObject);
    }
}

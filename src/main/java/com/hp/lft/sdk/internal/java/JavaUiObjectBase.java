/*
 * Provides the shared behaviour of Java UI test objects: mouse clicks and double-clicks, key
 * input, event firing and property reads. Each user action is wrapped in an LftAction whose invoke
 * sends a named method to the real object through executeMethod, or delegates to a behaviour
 * object. The action is then run through operationExecutionWrapper.executeWithEvents together with
 * the caller's arguments. Argument checks such as verifyMouseButton run inside invoke, so they
 * happen when the wrapper runs the action. Property getters read named properties through
 * getRealObjectProperty and turn numeric strings into booleans or ints with the helpers at the
 * end.
 */
package com.hp.lft.sdk.internal.java;

import com.hp.lft.sdk.ClickArgs;
import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.KeyModifier;
import com.hp.lft.sdk.Location;
import com.hp.lft.sdk.LocationInfoProvider;
import com.hp.lft.sdk.MouseButton;
import com.hp.lft.sdk.Position;
import com.hp.lft.sdk.SupportSendKeys;
import com.hp.lft.sdk.internal.ActionHelper;
import com.hp.lft.sdk.internal.ActionHelper1Param;
import com.hp.lft.sdk.internal.ActionHelper2Params;
import com.hp.lft.sdk.internal.ArrayUtils;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.internal.ServiceRegistry;
import com.hp.lft.sdk.internal.TestObjectBase;
import com.hp.lft.sdk.java.EventInfo;
import com.hp.lft.sdk.java.JavaEventInfo;
import com.hp.lft.sdk.java.UiObjectBase;

import java.awt.Dimension;
import java.awt.Point;
import java.util.EnumSet;

abstract class JavaUiObjectBase extends TestObjectBase implements UiObjectBase {
    /**
     * Both behaviours come from the default container's behaviour factory in the constructor and
     * are bound to this object; getLocation, getAbsoluteLocation and getSize delegate to the
     * first, the sendKeys overloads to the second.
     */
    protected LocationInfoProvider locationInfoProviderBehaviour;
    protected SupportSendKeys sendKeysBehavior;

    /**
     * Messages for the IllegalArgumentException thrown by verifyMouseButton.
     */
    static final String NULL_BUTTON_PASSED_ERROR = "null mouse button is not supported";
    static final String MIDDLE_BUTTON_PASSED_ERROR = "Only LEFT or RIGHT mouse buttons are supported for Java test objects";

    protected JavaUiObjectBase(
            String testObjectType,
            Description identifier) throws GeneralLeanFtException {

        // The behaviours are created only after the base constructor has run, and each receives
        // this object.
        super(testObjectType, identifier);
        locationInfoProviderBehaviour = ServiceRegistry.getDefaultContainer().getBehaviorFactory()
                .createLocationInfoProviderStringValuesBehavior(this);
        sendKeysBehavior = ServiceRegistry.getDefaultContainer().getBehaviorFactory()
                .createJavaSendKeysBehavior(this);
    }


    @Override
    public String getAttachedText() throws GeneralLeanFtException {
        return getRealObjectProperty("attached text", String.class);
    }

    @Override
    public void click() throws GeneralLeanFtException {
        // Overloads without a button click the centre with the left button, so they have no need
        // for verifyMouseButton.
        LftAction action = new ActionHelper() {
            public void invoke() throws GeneralLeanFtException {
                executeMethod("Click",
                        new Location(Position.CENTER), MouseButton.LEFT.toString());
            };
        };

        operationExecutionWrapper.executeWithEvents(action, null, null);
    }

    @Override
    public void click(final MouseButton button) throws GeneralLeanFtException {
        LftAction action = new ActionHelper1Param<MouseButton>(button) {
            public void invoke() throws GeneralLeanFtException {
                // A null or MIDDLE button is rejected here, before param1.toString() could be
                // reached.
                verifyMouseButton(param1);
                executeMethod("Click",
                        new Location(Position.CENTER), param1.toString());
            };
        };

        operationExecutionWrapper.executeWithEvents(action, null, null, button);
    }

    @Override
    public void click(final ClickArgs args) throws GeneralLeanFtException {
        LftAction action = new ActionHelper1Param<ClickArgs>(args) {
            public void invoke() throws GeneralLeanFtException {
                // A null or MIDDLE button inside the args is rejected before
                // getButton().toString() is reached; the location comes from the args instead of
                // the centre.
                verifyMouseButton(param1.getButton());
                executeMethod("Click",
                        param1.getLocation(), param1.getButton().toString());
            };
        };

        operationExecutionWrapper.executeWithEvents(action, null, null, args);
    }

    @Override
    public void doubleClick() throws GeneralLeanFtException {
        LftAction action = new ActionHelper() {
            public void invoke() throws GeneralLeanFtException {
                executeMethod("DblClick",
                        new Location(Position.CENTER),
                        MouseButton.LEFT.toString());
            };
        };

        operationExecutionWrapper.executeWithEvents(action, null, null);
    }

    @Override
    public void doubleClick(final MouseButton button) throws GeneralLeanFtException {
        LftAction action = new ActionHelper1Param<MouseButton>(button) {
            public void invoke() throws GeneralLeanFtException {
                verifyMouseButton(param1);
                executeMethod("DblClick",
                        new Location(Position.CENTER),
                        param1.toString());
            };
        };

        operationExecutionWrapper.executeWithEvents(action, null, null, button);
    }

    @Override
    public void doubleClick(final ClickArgs args) throws GeneralLeanFtException {
        LftAction action = new ActionHelper1Param<ClickArgs>(args) {
            public void invoke() throws GeneralLeanFtException {
                verifyMouseButton(param1.getButton());
                executeMethod("DblClick",
                        param1.getLocation(),
                        param1.getButton().toString());
            };
        };

        operationExecutionWrapper.executeWithEvents(action, null, null, args);
    }

    @Override
    public Point getLocation() throws GeneralLeanFtException {
        return locationInfoProviderBehaviour.getLocation();
    }

    @Override
    public Point getAbsoluteLocation() throws GeneralLeanFtException {
        return locationInfoProviderBehaviour.getAbsoluteLocation();
    }

    @Override
    public Dimension getSize() throws GeneralLeanFtException {
        return locationInfoProviderBehaviour.getSize();
    }

    @Override
    public boolean isEnabled() throws GeneralLeanFtException {
        // The real object reports flags as numeric strings, e.g. "0" gives false and "1" gives
        // true; see numericStringToBoolean.
        return getRealObjectPropertyNumericStringToBool("enabled");
    }

    @Override
    public boolean isFocused() throws GeneralLeanFtException {
        return getRealObjectPropertyNumericStringToBool("focused");
    }

    @Override
    public boolean isVisible() throws GeneralLeanFtException {
        // Visibility is read from the "displayed" property.
        return getRealObjectPropertyNumericStringToBool("displayed");
    }

    //	This event can fire an id or a class.
    //	The parameters come in two different types of EventInfo classes, one for each case.
    @Override
    public void fireEvent(final EventInfo eventInfo) throws GeneralLeanFtException {
        LftAction action = new ActionHelper1Param<EventInfo>(eventInfo) {
            public void invoke() throws GeneralLeanFtException {
                // Dispatches on the runtime type: a LeanFtPreDefinedEventInfo becomes FireEvent
                // with its LeanFT event ID followed by its arguments, a JavaEventInfo becomes
                // FireEventEx with class name, event ID and arguments in that order.
                if (param1 instanceof LeanFtPreDefinedEventInfo) {
                    LeanFtPreDefinedEventInfo eventInfo = (LeanFtPreDefinedEventInfo) param1;
                    executeMethod("FireEvent",
                            ArrayUtils.combineArgsArray(
                                    eventInfo.getLeanFtEventID(),
                                    eventInfo.getEventArgs()));
                } else if (param1 instanceof JavaEventInfo) {
                    JavaEventInfo eventInfo = (JavaEventInfo) param1;
                    executeMethod("FireEventEx",
                            ArrayUtils.combineArgsArray(eventInfo.getClassName(), eventInfo.getEventId(), eventInfo.getArgs()));
                } else {
                    // Any other type ends here, and so does a null eventInfo, since instanceof is
                    // false for null; the exception is thrown from invoke while the wrapper runs
                    // the action.
                    throw new IllegalArgumentException("unsupported EventInfo type");
                }
            };
        };

        operationExecutionWrapper.executeWithEvents(action, null, null, eventInfo);
    }

    @Override
    public void sendKeys(final String input, final EnumSet<KeyModifier> modifiers) throws GeneralLeanFtException {
        // Input and modifiers go both to the action and to executeWithEvents as trailing
        // arguments.
        LftAction action = new ActionHelper2Params<String,EnumSet<KeyModifier>>(input, modifiers) {
            public void invoke() throws GeneralLeanFtException {
                sendKeysBehavior.sendKeys(param1, param2);
            };
        };
        operationExecutionWrapper.executeWithEvents(action, null, null, input, modifiers);
    }

    @Override
    public void sendKeys(final String input) throws GeneralLeanFtException {
        LftAction action = new ActionHelper1Param<String>(input) {
            public void invoke() throws GeneralLeanFtException {
                sendKeysBehavior.sendKeys(param1);
            };
        };

        operationExecutionWrapper.executeWithEvents(action, null, null, input);
    }

    @Override
    public String getBackgroundColor() throws GeneralLeanFtException {
        return getRealObjectProperty("background", String.class);
    }

    @Override
    public String getForegroundColor() throws GeneralLeanFtException {
        return getRealObjectProperty("foreground", String.class);
    }

    @Override
    public String getObjectName() throws GeneralLeanFtException {
        return getRealObjectProperty("developer name", String.class);
    }

    @Override
    public String getLabel() throws GeneralLeanFtException {
        return getRealObjectProperty("label", String.class);
    }


    @Override
    public String getTagName() throws GeneralLeanFtException {
        return getRealObjectProperty("tagname", String.class);
    }

    @Override
    public String getNativeClass() throws GeneralLeanFtException {
        return getRealObjectProperty("toolkit class", String.class);
    }

    @Override
    protected String getNativeTypeFieldName() {
        // Supplies "to_class" as the native type field name to TestObjectBase.
        return "to_class";
    }

    /**
     * Reads the property as a string and converts it; a non-numeric value makes Integer.parseInt
     * throw NumberFormatException.
     */
    protected boolean getRealObjectPropertyNumericStringToBool(String propName) throws GeneralLeanFtException {
        String numericString = getRealObjectProperty(propName, String.class);
        return numericStringToBoolean(numericString);
    }

    /**
     * Any non-zero integer is true, e.g. "1" and "-1" both give true and "0" gives false; null,
     * empty or non-integer text throws NumberFormatException.
     */
    protected static boolean numericStringToBoolean(String numericString) {
        int numericValue = Integer.parseInt(numericString);
        return numericValue == 0 ? false : true;
    }

    /**
     * Same parsing as above without the boolean step, e.g. "42" gives 42; text outside the int
     * range throws NumberFormatException.
     */
    protected int getRealObjectPropertyAsIntegerFromNumericString(String propName) throws GeneralLeanFtException {
        return Integer.parseInt(getRealObjectProperty(propName, String.class));
    }

    /**
     * Only LEFT and RIGHT pass; null is checked first so equals is never called on a null
     * reference.
     */
    protected void verifyMouseButton(MouseButton button) throws GeneralLeanFtException {
        if (button == null) {
            throw new IllegalArgumentException(NULL_BUTTON_PASSED_ERROR);
        }
        if (button.equals(MouseButton.MIDDLE)) {
            throw new IllegalArgumentException(MIDDLE_BUTTON_PASSED_ERROR);
        }
    }
}

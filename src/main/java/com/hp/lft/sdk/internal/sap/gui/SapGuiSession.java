package com.hp.lft.sdk.internal.sap.gui;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.ActionHelper;
import com.hp.lft.sdk.internal.ActionHelper1Param;
import com.hp.lft.sdk.internal.EnumValueProviderHelper;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.internal.TestObjectBase;
import com.hp.lft.sdk.sap.gui.ComponentType;
import com.hp.lft.sdk.sap.gui.GuiSession;

import java.awt.image.RenderedImage;

/**
 * A SAP session test object
 */
class SapGuiSession extends TestObjectBase implements GuiSession {

    /** SAP GUI session typename */
    final static String SapGuiSessionTypeName = "SAPGuiSession";

    /**
     * Instance cookie-based constructor
     *
     * @param instanceCookie The instance cookie object
     * @throws GeneralLeanFtException
     */
    SapGuiSession(long instanceCookie) throws GeneralLeanFtException {
        // The session is built with no description. The instance cookie is set only after the base
        // constructor has completed.
        this((Description) null);
        setInstanceCookie(instanceCookie);
    }

    /**
     * Description-based constructor
     *
     * @param identifier The identifier object
     * @throws GeneralLeanFtException
     */
    SapGuiSession(Description identifier) throws GeneralLeanFtException {
        // Sessions extend TestObjectBase directly, not SapGuiElement, so they have no location
        // behaviour.
        super(SapGuiSessionTypeName, identifier);
    }

    /**
     * Returns an object value that represents the type of the corresponding GUI component.
     */
    @Override
    public ComponentType getType() throws GeneralLeanFtException {
        // The numeric GUIComponentType is mapped to ComponentType, the same way as in
        // SapGuiElement.
        return EnumValueProviderHelper.getTypeFromInt(getRealObjectProperty("GUIComponentType", Integer.class), ComponentType.class);
    }

    /**
     * Returns the object identifier for the element.
     */
    @Override
    public String getId() throws GeneralLeanFtException {
        return getRealObjectProperty("Id", String.class);
    }

    /**
     * Returns the name of the element.
     */
    @Override
    public String getName() throws GeneralLeanFtException {
        return getRealObjectProperty("Name", String.class);
    }

    /**
     * Returns the identifier for the session's active window.
     */
    @Override
    public String getActiveWindow() throws GeneralLeanFtException {
        // The active window is returned as its identifier string, not as a test object.
        return getRealObjectProperty("ActiveWindow", String.class);
    }

    /**
     * Returns the name of the application server.
     */
    @Override
    public String getApplicationServer() throws GeneralLeanFtException {
        return getRealObjectProperty("ApplicationServer", String.class);
    }

    /**
     * Returns the client name.
     */
    @Override
    public String getClient() throws GeneralLeanFtException {
        return getRealObjectProperty("Client", String.class);
    }

    /**
     * Returns the code page.
     */
    @Override
    public long getCodePage() throws GeneralLeanFtException {
        // The Long properties are unboxed to long. A null value for CodePage, Flushes,
        // InterpretationTime, ResponseTime, RoundTrips, SystemNumber or ScreenNumber would throw
        // NullPointerException.
        return getRealObjectProperty("CodePage", Long.class);
    }

    /**
     * Returns the flushing number of the executed operations.
     */
    @Override
    public long getFlushes() throws GeneralLeanFtException {
        // Counters such as Flushes and RoundTrips are read fresh on every call. Nothing is cached.
        return getRealObjectProperty("Flushes", Long.class);
    }

    /**
     * Returns the group name.
     */
    @Override
    public String getGroup() throws GeneralLeanFtException {
        return getRealObjectProperty("Group", String.class);
    }

    /**
     * Returns the interpretation time.
     */
    @Override
    public long getInterpretationTime() throws GeneralLeanFtException {
        return getRealObjectProperty("InterpretationTime", Long.class);
    }

    /**
     * Returns the session language.
     */
    @Override
    public String getLanguage() throws GeneralLeanFtException {
        return getRealObjectProperty("Language", String.class);
    }

    /**
     * Returns the message server.
     */
    @Override
    public String getMessageServer() throws GeneralLeanFtException {
        return getRealObjectProperty("MessageServer", String.class);
    }

    /**
     * Returns the response time.
     */
    @Override
    public long getResponseTime() throws GeneralLeanFtException {
        return getRealObjectProperty("ResponseTime", Long.class);
    }

    /**
     * Returns the roundtrip number of the executed operations.
     */
    @Override
    public long getRoundTrips() throws GeneralLeanFtException {
        return getRealObjectProperty("RoundTrips", Long.class);
    }

    /**
     * Returns the system name.
     */
    @Override
    public String getSystemName() throws GeneralLeanFtException {
        return getRealObjectProperty("SystemName", String.class);
    }

    /**
     * Returns the system number.
     */
    @Override
    public long getSystemNumber() throws GeneralLeanFtException {
        return getRealObjectProperty("SystemNumber", Long.class);
    }

    /**
     * Returns the username.
     */
    @Override
    public String getUser() throws GeneralLeanFtException {
        return getRealObjectProperty("User", String.class);
    }

    /**
     * Returns the transaction code of the current session.
     */
    @Override
    public String getTransaction() throws GeneralLeanFtException {
        return getRealObjectProperty("Transaction", String.class);
    }

    /**
     * Returns the screen number of the currently active screen.
     */
    @Override
    public long getScreenNumber() throws GeneralLeanFtException {
        return getRealObjectProperty("ScreenNumber", Long.class);
    }

    /**
     * Returns the program name of the currently active screen.
     */
    @Override
    public String getProgram() throws GeneralLeanFtException {
        return getRealObjectProperty("Program", String.class);
    }

    /**
     * Synchronizes with the session.
     */
    @Override
    public void sync() throws GeneralLeanFtException {
        // Both sync overloads call Sync directly, without executeWithEvents, unlike close and
        // reset.
        executeMethod("Sync");
    }

    /**
     * Synchronizes with the session, using the specified timeout.
     */
    @Override
    public void sync(long timeOut) throws GeneralLeanFtException {
        // timeOut is passed on unchanged, with no unit conversion or range check here.
        executeMethod("Sync", timeOut);
    }

    /**
     * Closes the session.
     */
    @Override
    public void close() throws GeneralLeanFtException {
        LftAction action = new ActionHelper() {
            @Override
            public void invoke() throws GeneralLeanFtException {
                SapGuiSession.this.executeMethod("Close");
            }
        };

        // No event parameters are passed because Close takes none.
        operationExecutionWrapper.executeWithEvents(action, null, null);
    }

    /**
     * Resets the session.
     */
    @Override
    public void reset() throws GeneralLeanFtException {
        LftAction action = new ActionHelper() {
            @Override
            public void invoke() throws GeneralLeanFtException {
                SapGuiSession.this.executeMethod("Reset");
            }
        };

        // The overload without a parameter calls Reset with no transaction code.
        operationExecutionWrapper.executeWithEvents(action, null, null);
    }

    /**
     * Resets the session with the specified transaction code.
     */
    @Override
    public void reset(final String transactionCode) throws GeneralLeanFtException {
        LftAction action = new ActionHelper1Param<String>(transactionCode) {
            @Override
            public void invoke() throws GeneralLeanFtException {
                SapGuiSession.this.executeMethod("Reset", param1);
            }
        };

        // transactionCode is passed to the events as well as to Reset.
        operationExecutionWrapper.executeWithEvents(action, null, null, transactionCode);
    }

    /**
     * exists, highlight and getSnapshot always throw UnsupportedOperationException. It is
     * unchecked and not a GeneralLeanFtException, so callers catching only the latter will not
     * handle it.
     */
    @Override
    public boolean exists() throws GeneralLeanFtException {
        throw new UnsupportedOperationException("The exists method is not supported for this test object.");
    }


    /**
     * The timeout argument is ignored and the call always throws.
     */
    @Override
    public boolean exists(Integer timeout) throws GeneralLeanFtException {
        throw new UnsupportedOperationException("The exists method is not supported for this test object.");
    }

    /**
     * Always throws, so no highlight is ever attempted for a session.
     */
    @Override
    public void highlight() throws GeneralLeanFtException {
        throw new UnsupportedOperationException("The highlight method is not supported for this test object.");
    }

    /**
     * Always throws, so no image is ever returned.
     */
    @Override
    public RenderedImage getSnapshot() throws GeneralLeanFtException {
        throw new UnsupportedOperationException("The getSnapshot method is not supported for this test object.");
    }

}

package com.hp.lft.sdk;

import java.awt.image.RenderedImage;

/**
 * An object of the application under test, found by its description under its parent.
 */
public interface TestObject {

    TestObject getParent();

    /**
     * Returns a copy of the description.
     */
    Description getDescription() throws GeneralLeanFtException;

    void setDescription(Description description) throws GeneralLeanFtException;

    boolean exists() throws GeneralLeanFtException;

    /**
     * Waits up to the given number of seconds for the object to appear.
     */
    boolean exists(Integer timeout) throws GeneralLeanFtException;

    void highlight() throws GeneralLeanFtException;

    /**
     * Describes a child object of the given type; nothing is sent until it is used.
     */
    <TChild extends TestObject> TChild describe(Class<TChild> type, Description description) throws GeneralLeanFtException;

    <TChild extends TestObject> TChild[] findChildren(Class<TChild> type, Description description) throws GeneralLeanFtException, CloneNotSupportedException;

    RenderedImage getSnapshot() throws GeneralLeanFtException;

    /**
     * Highlights every child that matches and returns how many did.
     */
    <TChild extends TestObject> int highlightMatches(Class<TChild> type, Description description) throws GeneralLeanFtException, CloneNotSupportedException;

    String getDisplayName();

    void setDisplayName(String displayName);
}

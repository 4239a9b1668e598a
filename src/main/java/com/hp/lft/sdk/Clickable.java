package com.hp.lft.sdk;

/**
 * An object that can be clicked.
 */
public interface Clickable {
    void click() throws GeneralLeanFtException;

    void click(MouseButton button) throws GeneralLeanFtException;

    void click(ClickArgs args) throws GeneralLeanFtException;
}

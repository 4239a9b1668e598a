package com.hp.lft.sdk;

import java.util.EnumSet;

/**
 * An object that takes keyboard input. Special keys are written as tokens such as "<__ENTER>".
 */
public interface SupportSendKeys {
    void sendKeys(String keys) throws GeneralLeanFtException;

    /**
     * Sends the keys while the given modifiers are held down.
     */
    void sendKeys(String keys, EnumSet<KeyModifier> modifiers) throws GeneralLeanFtException;
}

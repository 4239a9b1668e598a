package com.hp.lft.sdk.internal;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.KeyModifier;

import java.util.EnumSet;

/**
 * Java objects take the modifiers apart from the keys: "SendKeys"(keys, modifiers), where the
 * modifiers are the single-token forms of CTRL, ALT and SHIFT joined together (empty for none).
 */
class SendKeysBehaviorJava extends SendKeysBehavior {
    static final String UNSUPPORTED_MODIFIER_ERROR = "Only CTRL, ALT and SHIFT key modifiers are supported for Java test objects";

    SendKeysBehaviorJava(TestObjectBase ownerTestObject) {
        super(ownerTestObject);
    }

    @Override
    public void sendKeys(String keys, EnumSet<KeyModifier> modifiers) throws GeneralLeanFtException {
        String nativeModifiers = "";
        if (modifiers != null) {
            for (KeyModifier modifier : modifiers) {
                String nativeModifier = KeysToNativeConverter.convertKeyModifierToNativeString(modifier);
                if (nativeModifier == null) {
                    throw new IllegalArgumentException(UNSUPPORTED_MODIFIER_ERROR);
                }
                nativeModifiers += nativeModifier;
            }
        }
        ownerTestObject.executeMethod("SendKeys", convertKeys(keys), nativeModifiers);
    }
}

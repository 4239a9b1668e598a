package com.hp.lft.sdk.internal;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.KeyModifier;
import com.hp.lft.sdk.SupportSendKeys;

import org.glassfish.grizzly.utils.Pair;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Types keys into the owner as one "SendKeys" string: the modifiers are pressed, the keys typed
 * (key tokens such as "<__ENTER>" turned into their native form), then the modifiers released in
 * reverse order.
 */
class SendKeysBehavior implements SupportSendKeys {
    static final Pattern KeyTokenPattern = Pattern.compile("<__[A-Z0-9]+>");

    protected TestObjectBase ownerTestObject;

    SendKeysBehavior(TestObjectBase ownerTestObject) {
        this.ownerTestObject = ownerTestObject;
    }

    @Override
    public void sendKeys(String keys) throws GeneralLeanFtException {
        sendKeys(keys, null);
    }

    @Override
    public void sendKeys(String keys, EnumSet<KeyModifier> modifiers) throws GeneralLeanFtException {
        String down = "";
        List<String> ups = new ArrayList<String>();
        if (modifiers != null) {
            for (KeyModifier modifier : modifiers) {
                Pair<String, String> downUp = KeysToNativeConverter.convertKeyModifierToNativeDownUpStrings(modifier);
                down += downUp.getFirst();
                ups.add(0, downUp.getSecond());
            }
        }
        ownerTestObject.executeMethod("SendKeys", down + convertKeys(keys) + StringUtils.join("", ups));
    }

    /**
     * Supported key tokens become native ones; other text, unknown tokens included, is kept.
     */
    static String convertKeys(String keys) {
        Matcher matcher = KeyTokenPattern.matcher(keys);
        StringBuffer converted = new StringBuffer();
        while (matcher.find()) {
            String token = matcher.group();
            String nativeToken = KeysToNativeConverter.isKeysSupported(token) ? KeysToNativeConverter.convertKeysToNativeString(token) : token;
            matcher.appendReplacement(converted, Matcher.quoteReplacement(nativeToken));
        }
        matcher.appendTail(converted);
        return converted.toString();
    }
}

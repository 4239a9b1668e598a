/*
 * Checks the mapping from <__NAME> key tokens and KeyModifier values to the <__Mic...> strings
 * used when sending keys. An unsupported token gives false from isKeysSupported and null from
 * conversion. Every modifier has distinct down and up strings, but only CTRL, ALT and SHIFT have a
 * single-token form.
 */
package com.hp.lft.sdk.internal;

import com.hp.lft.sdk.KeyModifier;
import org.glassfish.grizzly.utils.Pair;
import org.junit.jupiter.api.Test;

import java.util.EnumSet;
import java.util.HashSet;
import java.util.Set;

import static org.junit.jupiter.api.Assertions.*;

/**
 * The native key and modifier strings that sending keys rests on.
 */
class KeysToNativeConverterTest {

    @Test
    void keyTokensBecomeNativeTokens() {
        assertTrue(KeysToNativeConverter.isKeysSupported("<__ENTER>"));
        assertTrue(KeysToNativeConverter.isKeysSupported("<__F5>"));
        assertFalse(KeysToNativeConverter.isKeysSupported("<__F13>"));
        // A plain character is not a key token, so isKeysSupported is false for it.
        assertFalse(KeysToNativeConverter.isKeysSupported("a"));
        assertEquals("<__MicReturn>", KeysToNativeConverter.convertKeysToNativeString("<__ENTER>"));
        // Native names need not echo the token: PGDN becomes PgDwn.
        assertEquals("<__MicPgDwn>", KeysToNativeConverter.convertKeysToNativeString("<__PGDN>"));
        assertEquals("<__MicF12>", KeysToNativeConverter.convertKeysToNativeString("<__F12>"));
        assertNull(KeysToNativeConverter.convertKeysToNativeString("<__F13>"));
    }

    @Test
    void everyModifierHasItsOwnDownAndUpStrings() {
        // Collects every down and up string, so any string shared by two modifiers, or by both
        // sides of one modifier, fails the check.
        Set<String> seen = new HashSet<String>();
        for (KeyModifier modifier : KeyModifier.values()) {
            assertTrue(KeysToNativeConverter.isKeyModifierSupported(modifier), modifier.name());
            Pair<String, String> downUp = KeysToNativeConverter.convertKeyModifierToNativeDownUpStrings(modifier);
            assertTrue(seen.add(downUp.getFirst()) && seen.add(downUp.getSecond()), modifier.name());
        }
        assertEquals("<__MicCtrlDwn>", KeysToNativeConverter.convertKeyModifierToNativeDownUpStrings(KeyModifier.CTRL).getFirst());
        assertEquals("<__MicRShiftUp>", KeysToNativeConverter.convertKeyModifierToNativeDownUpStrings(KeyModifier.RIGHT_SHIFT).getSecond());

        // Only the two-sided CTRL, ALT and SHIFT have a single-token form.
        for (KeyModifier modifier : KeyModifier.values()) {
            // The side-specific modifiers, such as RIGHT_SHIFT, must give null here, and each of
            // CTRL, ALT and SHIFT must give a token.
            boolean single = EnumSet.of(KeyModifier.CTRL, KeyModifier.ALT, KeyModifier.SHIFT).contains(modifier);
            assertEquals(single, KeysToNativeConverter.convertKeyModifierToNativeString(modifier) != null, modifier.name());
        }
        assertEquals("<__MicAlt>", KeysToNativeConverter.convertKeyModifierToNativeString(KeyModifier.ALT));
    }
}

/*
 * Translates key names written as "<__NAME>" tokens, and KeyModifier values, into native
 * "<__Mic...>" tokens. Four static maps are filled once by the static block when the class is
 * initialized, and after that they are only read. Each is...Supported method is a containsKey
 * check and each convert... method is a plain get. An unknown key or modifier therefore yields
 * false or null rather than an exception, and testing support first is the way to tell an
 * unsupported input from a null result.
 */
package com.hp.lft.sdk.internal;

import com.hp.lft.sdk.KeyModifier;

import java.util.HashMap;
import java.util.Map;

import org.glassfish.grizzly.utils.Pair;

public class KeysToNativeConverter {

	/**
	 * Non-function keys, matched exactly and case-sensitively: "<__HOME>" maps to "<__MicHome>"
	 * but "<__home>" is not found.
	 */
	private static Map<String, String> keysToNative = new HashMap<String, String>();
	/**
	 * F1 to F12 are kept apart so isFunctionalKeysSupported can accept them alone; no key appears
	 * in both this map and keysToNative.
	 */
	private static Map<String, String> functionalKeysToNative = new HashMap<String, String>();

	/**
	 * Pair per modifier, with the press (Dwn) token first and the release (Up) token second; it
	 * covers every mapped modifier, including the left, right and Windows logo variants.
	 */
	private static Map<KeyModifier, Pair<String, String>> modifierToNativeDownUpConsts = new HashMap<KeyModifier, Pair<String, String>>();
	/**
	 * Single-token form, filled only for CTRL, ALT and SHIFT, so its keys are a subset of the
	 * down/up map's keys.
	 */
	private static Map<KeyModifier, String> modifierToNativeConsts = new HashMap<KeyModifier, String>();

	static
	{
		keysToNative.put("<__INSERT>", "<__MicIns>");
		keysToNative.put("<__DELETE>", "<__MicDel>");
		keysToNative.put("<__HOME>", "<__MicHome>");
		keysToNative.put("<__END>", "<__MicEnd>");
		keysToNative.put("<__PGUP>", "<__MicPgUp>");
		keysToNative.put("<__PGDN>", "<__MicPgDwn>");
		keysToNative.put("<__UP>", "<__MicUp>");
		keysToNative.put("<__DOWN>", "<__MicDwn>");
		keysToNative.put("<__LEFT>", "<__MicLeft>");
		keysToNative.put("<__RIGHT>", "<__MicRight>");
		keysToNative.put("<__ESC>", "<__MicEsc>");
		keysToNative.put("<__BACKSPACE>", "<__MicBack>");
		keysToNative.put("<__ENTER>", "<__MicReturn>");
		keysToNative.put("<__TAB>", "<__MicTab>");
		keysToNative.put("<__BREAK>", "<__MicBreak>");
		keysToNative.put("<__PRINTSCR>", "<__MicPrintScr>");
		keysToNative.put("<__APPLICATION>", "<__MicAppKey>");
		keysToNative.put("<__NUMLOCKON>", "<__MicNumLockOn>");
		keysToNative.put("<__CAPSLOCKON>", "<__MicCapsLockOn>");
		keysToNative.put("<__SCROLLLOCKON>", "<__MicScrollOn>");
		keysToNative.put("<__NUMLOCKOFF>", "<__MicNumLockOff>");
		keysToNative.put("<__CAPSLOCKOFF>", "<__MicCapsLockOff>");
		keysToNative.put("<__SCROLLLOCKOFF>", "<__MicScrollOff>");

		functionalKeysToNative.put("<__F1>", "<__MicF1>");
		functionalKeysToNative.put("<__F2>", "<__MicF2>");
		functionalKeysToNative.put("<__F3>", "<__MicF3>");
		functionalKeysToNative.put("<__F4>", "<__MicF4>");
		functionalKeysToNative.put("<__F5>", "<__MicF5>");
		functionalKeysToNative.put("<__F6>", "<__MicF6>");
		functionalKeysToNative.put("<__F7>", "<__MicF7>");
		functionalKeysToNative.put("<__F8>", "<__MicF8>");
		functionalKeysToNative.put("<__F9>", "<__MicF9>");
		functionalKeysToNative.put("<__F10>", "<__MicF10>");
		functionalKeysToNative.put("<__F11>", "<__MicF11>");
		functionalKeysToNative.put("<__F12>", "<__MicF12>");

		modifierToNativeConsts.put(KeyModifier.CTRL, "<__MicCtrl>");

		modifierToNativeDownUpConsts.put(KeyModifier.CTRL, new Pair<String, String>("<__MicCtrlDwn>", "<__MicCtrlUp>"));
		modifierToNativeDownUpConsts.put(KeyModifier.LEFT_CTRL, new Pair<String, String>("<__MicLCtrlDwn>", "<__MicLCtrlUp>"));
		modifierToNativeDownUpConsts.put(KeyModifier.RIGHT_CTRL, new Pair<String, String>("<__MicRCtrlDwn>", "<__MicRCtrlUp>"));

		modifierToNativeConsts.put(KeyModifier.ALT, "<__MicAlt>");

		modifierToNativeDownUpConsts.put(KeyModifier.ALT, new Pair<String, String>("<__MicAltDwn>", "<__MicAltUp>"));
		modifierToNativeDownUpConsts.put(KeyModifier.LEFT_ALT, new Pair<String, String>("<__MicLAltDwn>", "<__MicLAltUp>"));
		modifierToNativeDownUpConsts.put(KeyModifier.RIGHT_ALT, new Pair<String, String>("<__MicRAltDwn>", "<__MicRAltUp>"));

		modifierToNativeConsts.put(KeyModifier.SHIFT, "<__MicShift>");

		modifierToNativeDownUpConsts.put(KeyModifier.SHIFT, new Pair<String, String>("<__MicShiftDwn>", "<__MicShiftUp>"));
		modifierToNativeDownUpConsts.put(KeyModifier.LEFT_SHIFT, new Pair<String, String>("<__MicLShiftDwn>", "<__MicLShiftUp>"));
		modifierToNativeDownUpConsts.put(KeyModifier.RIGHT_SHIFT, new Pair<String, String>("<__MicRShiftDwn>", "<__MicRShiftUp>"));

	    modifierToNativeDownUpConsts.put(KeyModifier.WINDOWS_LOGO, new Pair<String, String>("<__MicWinLogoDwn>", "<__MicWinLogoUp>"));
		modifierToNativeDownUpConsts.put(KeyModifier.LEFT_WINDOWS_LOGO, new Pair<String, String>("<__MicLWinLogoDwn>", "<__MicLWinLogoUp>"));
		modifierToNativeDownUpConsts.put(KeyModifier.RIGHT_WINDOWS_LOGO, new Pair<String, String>("<__MicRWinLogoDwn>", "<__MicRWinLogoUp>"));
	}

	public static boolean isFunctionalKeysSupported(String key){

		return functionalKeysToNative.containsKey(key);

	}

	public static String convertFunctionalKeysToNativeString(String functionalKey){

		return functionalKeysToNative.get(functionalKey);

	}

	/**
	 * Checks only the down/up map, so true does not promise a single-token form: LEFT_CTRL or
	 * WINDOWS_LOGO pass here, yet convertKeyModifierToNativeString returns null for them.
	 */
	public static boolean isKeyModifierSupported(KeyModifier keyModifier){

		return modifierToNativeDownUpConsts.containsKey(keyModifier);

	}

	/**
	 * Returns the pair instance stored in the map, e.g. SHIFT gives ("<__MicShiftDwn>",
	 * "<__MicShiftUp>"); an unmapped modifier gives null.
	 */
	public static Pair<String, String> convertKeyModifierToNativeDownUpStrings(KeyModifier keyModifier){

		return modifierToNativeDownUpConsts.get(keyModifier);

	}

	public static String convertKeyModifierToNativeString(KeyModifier keyModifier){

		return modifierToNativeConsts.get(keyModifier);

	}

	/**
	 * Accepts keys from both maps, unlike isFunctionalKeysSupported, which accepts only F1 to F12.
	 */
	public static boolean isKeysSupported(String key){

		return keysToNative.containsKey(key) || functionalKeysToNative.containsKey(key);

	}

	public static String convertKeysToNativeString(String key){

		// Function keys are looked up first, then the general map; because the key sets do not
		// overlap, the order does not change the result: "<__F5>" gives "<__MicF5>", "<__TAB>"
		// gives "<__MicTab>", and any other string gives null.
		return (functionalKeysToNative.get(key) != null) ? functionalKeysToNative.get(key) : keysToNative.get(key);

	}
}

package com.hp.lft.sdk.internal.java;

import com.hp.lft.sdk.SliderOrientation;

import java.util.HashMap;
import java.util.Map;

/**
 * Maps the native "orientation" of a Java slider to SliderOrientation: the name in any case, or
 * the numeric constant (0 horizontal, 1 vertical). Unknown or null input returns null.
 */
class SliderOrientationConverter
{
	private static Map<String, SliderOrientation> nativeToOrientation = new HashMap<String, SliderOrientation>();

	static {
		nativeToOrientation.put("0", SliderOrientation.HORIZONTAL);
		nativeToOrientation.put("1", SliderOrientation.VERTICAL);
		nativeToOrientation.put("HORIZONTAL", SliderOrientation.HORIZONTAL);
		nativeToOrientation.put("VERTICAL", SliderOrientation.VERTICAL);
	}

	static SliderOrientation StringToOrientation(String orientation)
	{
		return orientation == null ? null : nativeToOrientation.get(orientation.toUpperCase());
	}
}

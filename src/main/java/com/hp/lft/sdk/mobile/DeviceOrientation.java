package com.hp.lft.sdk.mobile;

/**
 * The orientations a device can be turned to; LANDSCAPE turns it to the right.
 */
public enum DeviceOrientation {

	PORTRAIT,
	LANDSCAPE;

}

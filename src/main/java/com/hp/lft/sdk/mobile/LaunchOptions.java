package com.hp.lft.sdk.mobile;

/**
 * How an application is launched: installed first, or restarted if it runs.
 */
public enum LaunchOptions {

	INSTALL,
	RESTART;

}

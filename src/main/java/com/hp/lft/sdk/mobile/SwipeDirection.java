/*
 * Lists the four directions accepted by the swipe operations.
 */
package com.hp.lft.sdk.mobile;

public enum SwipeDirection {
	
	UP,
	DOWN,
	LEFT,
	RIGHT;

}

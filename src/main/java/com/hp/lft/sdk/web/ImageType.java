package com.hp.lft.sdk.web;

/**
 * The kinds of web image.
 */
public enum ImageType {
	NORMAL,
	BUTTON,
	CLIENT_IMAGE_MAP,
	CLIENT_AND_SERVER_IMAGE_MAP,
	SERVER_IMAGE_MAP,
	LINK
}

/*
 * Image element that reads the live "src" property and turns the "image type" string into an
 * ImageType through ImageStateConverter.
 */
package com.hp.lft.sdk.internal.web;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.web.Image;
import com.hp.lft.sdk.web.ImageType;

class WebImage extends WebElementImpl implements Image {

	/**
	 * The native type name is "Image", not "WebImage", unlike the Web-prefixed names several
	 * sibling classes use.
	 */
	static final String WebImageType = "Image";

	WebImage(Description description) throws GeneralLeanFtException {
		super(WebImageType, description);
	}

	@Override
	public ImageType getType() throws GeneralLeanFtException {
		return ImageStateConverter.parseStringToImageType(getRealObjectProperty("image type", String.class));
	}

	@Override
	public String getSrc() throws GeneralLeanFtException {
		return getRealObjectProperty("src", String.class);
	}
}

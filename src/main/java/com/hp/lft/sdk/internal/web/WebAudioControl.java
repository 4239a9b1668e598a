/*
 * Audio element that takes all its behavior from WebMediaControl and only fixes the native type
 * name "WebAudio" passed to the base constructor.
 */
package com.hp.lft.sdk.internal.web;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.web.AudioControl;

class WebAudioControl extends WebMediaControl implements AudioControl {

	static final String WebAudioControlType = "WebAudio";

	WebAudioControl(Description description) throws GeneralLeanFtException {
		super(WebAudioControlType, description);
	}
}

/*
 * Gives the web media test objects, such as WebVideoControl, their shared behaviour. Each subclass
 * passes its native media type to the constructor, and the reads go straight to properties of the
 * real object. Play and pause both go through runMediaOperation, which sends the operation name as
 * a native method call inside operation events.
 */
package com.hp.lft.sdk.internal.web;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.ActionHelper1Param;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.web.MediaControl;

/**
 * What the audio and video elements share; property names as in MediaControlDescription.
 */
abstract class WebMediaControl extends WebElementImpl implements MediaControl {

	WebMediaControl(String mediaType, Description description) throws GeneralLeanFtException {
		super(mediaType, description);
	}

	@Override
	public String getCurrentSource() throws GeneralLeanFtException {
		return getRealObjectProperty("current source", String.class);
	}

	/**
	 * The Boolean is unboxed on return, so a null property value would throw NullPointerException
	 * here.
	 */
	@Override
	public boolean isPlaying() throws GeneralLeanFtException {
		return getRealObjectProperty("playing", Boolean.class);
	}

	@Override
	public void play() throws GeneralLeanFtException {
		runMediaOperation("Play");
	}

	@Override
	public void pause() throws GeneralLeanFtException {
		runMediaOperation("Pause");
	}

	private void runMediaOperation(String operation) throws GeneralLeanFtException {
		LftAction action = new ActionHelper1Param<String>(operation) {
			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod(param1);
			}
		};

		operationExecutionWrapper.executeWithEvents(action, null, null);
	}
}

package com.hp.lft.sdk.web;

import com.hp.lft.sdk.GeneralLeanFtException;

/**
 * What web audio and video elements share.
 */
public interface MediaControl extends WebElement {

	/** Gets the source currently played. */
	public String getCurrentSource() throws GeneralLeanFtException;

	/** Tells whether the media is playing. */
	public boolean isPlaying() throws GeneralLeanFtException;

	/** Starts playing. */
	public void play() throws GeneralLeanFtException;

	/** Pauses playing. */
	public void pause() throws GeneralLeanFtException;
}

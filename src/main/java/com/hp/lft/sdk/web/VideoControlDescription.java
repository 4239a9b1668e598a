package com.hp.lft.sdk.web;

/**
 * Describes a web video element by the media properties of MediaControlDescription.
 */
public class VideoControlDescription extends MediaControlDescription{
	
	protected abstract static class Init<T extends VideoControlDescription.Init<T>> extends MediaControlDescription.Init<T>{
		
		/**
		 * Always builds a VideoControlDescription, whatever T is.
		 */
		public VideoControlDescription build(){
			return new VideoControlDescription(this);
		}
	}
	
	/**
	 * The concrete builder; self() returns this so chained calls keep the Builder type.
	 */
	public static class Builder extends VideoControlDescription.Init<Builder> {
		protected Builder self(){
			return this;
		}
	}

	public VideoControlDescription(){
		super();
	}

	protected VideoControlDescription(Init<?> descriptionBuilder) {
		super(descriptionBuilder);
	}
}

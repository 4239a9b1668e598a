package com.hp.lft.sdk.web;

/**
 * Describes a web audio element by the media properties of MediaControlDescription.
 */
public class AudioControlDescription extends MediaControlDescription{
	
	protected abstract static class Init<T extends AudioControlDescription.Init<T>> extends MediaControlDescription.Init<T>{
		
		/**
		 * Always builds a AudioControlDescription, whatever T is.
		 */
		public AudioControlDescription build(){
			return new AudioControlDescription(this);
		}
	}
	
	/**
	 * The concrete builder; self() returns this so chained calls keep the Builder type.
	 */
	public static class Builder extends AudioControlDescription.Init<Builder> {
		protected Builder self(){
			return this;
		}
	}

	public AudioControlDescription(){
		super();
	}

	protected AudioControlDescription(Init<?> descriptionBuilder) {
		super(descriptionBuilder);
	}
}

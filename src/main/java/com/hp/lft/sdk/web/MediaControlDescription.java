package com.hp.lft.sdk.web;

import com.hp.lft.sdk.StringProperty;
import com.hp.lft.sdk.internal.StringArrayProperty;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Each property is stored under a fixed key. A null value means the property is not part of the
 * description.
 */
public abstract class MediaControlDescription extends WebElementDescription{ 
	/**
	 * Playback rate and volume are stored as strings with exactly two decimals, for example 1.5
	 * becomes "1.50" and 0.333 becomes "0.33".
	 */
	private DecimalFormat decimalFormat=new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.ENGLISH));
	
	/**
	 * Collects values until the description is built. self() returns the concrete builder type so
	 * calls can be chained.
	 */
	protected abstract static class Init<T extends MediaControlDescription.Init<T>> extends WebElementDescription.Init<T>{
		private Boolean hasAutoPlay;
		private Boolean hasPlaybackControls;
		private StringProperty currentSource;
		private Boolean isPlayInLoop;
		private Boolean isMuted;
		private Double playbackRate;
		private Boolean isPlaying;
		private Double volume;
		private Integer duration;
		private Integer playbackTime;
		private String[] sources;
		
		/**
		 * Sets a description based on whether the media has an "auto-play" status set or not.
		 * @param hasAutoPlay true / false or null if a description based on the auto-play status is not needed
		 * @return Chained reference to the current object's MediaControls Init object
		 */
		public T autoPlay(Boolean hasAutoPlay){
			this.hasAutoPlay = hasAutoPlay;
			return self();
		}
		
		/**
		 * Sets a description based on whether the media has "play back controls" or not.
		 * @param hasPlaybackControls true / false or null if a description based on the having playback controls is not needed
		 * @return Chained reference to the current object's MediaControls Init object
		 */
		public T playbackControls(Boolean hasPlaybackControls){
			this.hasPlaybackControls = hasPlaybackControls;
			return self();
		}
		
		/**
		 * Sets a description based on the source of the media being played.<br/>
		 * For more complex regular-expressions powered descriptions based on the entire list of property values, please use the alternative overloading of this method.
		 * @param currentSource the regex of the source being played, or null if a description based on the current source is not needed
		 * @return Chained reference to the current object's MediaControls Init object
		 */
		public T currentSource(String currentSource){
			// Wraps a plain string in a StringProperty; null stays null, which leaves the current
			// source out of the description.
			this.currentSource = currentSource != null ? new StringProperty(currentSource): null;
			return self();
		}
		
		/**
		 * Sets a description based on the source of the media being played.<br/>
		 * Please use the alternative overloading of this method for a simpler diractive description based on the string-value of the property.
		 * @param currentSource The current source being played, or null if a description based on the current source is not needed
		 * @return Chained reference to the current object's MediaControls Init object
		 */
		public T currentSource(StringProperty currentSource){
			this.currentSource = currentSource;
			return self();
		}
		
		/**
		 * Sets a description based on whether the media is set to be played in loop or not.
		 * @param isPlayInLoop true / false or null if a description based on the play in loop property is not needed
		 * @return Chained reference to the current object's MediaControls Init object
		 */
		public T playInLoop(Boolean isPlayInLoop){
			this.isPlayInLoop = isPlayInLoop;
			return self();
		}
		
		/**
		 * Sets a description based on whether the media muted or not.
		 * @param isMuted true / false or null if a description based on the muted status is not needed
		 * @return Chained reference to the current object's MediaControls Init object
		 */
		public T muted(Boolean isMuted){
			this.isMuted = isMuted;
			return self();
		}
		
		/**
		 * Sets a description based on the playback rate of the media.
		 * @param playbackRate the playback rate, or null if a description based on the playback rate is not needed.
		 * @return Chained reference to the current object's MediaControls Init object
		 */
		public T playbackRate(Double playbackRate){
			this.playbackRate = playbackRate;
			return self();
		}
		
		/**
		 * Sets a description based on whether the media is currently <b>playing</b> or not (value not volume).
		 * @param isPlaying true if the media is playing, false if the it is paused and null if a description based on this value is not needed
		 * @return Chained reference to the current object's MediaControls Init object
		 */
		public T playing(Boolean isPlaying){
			this.isPlaying = isPlaying;
			return self();
		}

		/**
		 * Sets a description based on the volume of the media.
		 * @param volume the volume, or null if a description based on the volume is not needed
		 * @return Chained reference to the current object's MediaControls Init object
		 */
		public T volume(Double volume){
			this.volume = volume;
			return self();
		}
		
		/**
		 * Sets a description based on the current duration of the playing media.
		 * @param duration the duration, or null if a description based on the duration is not needed
		 * @return Chained reference to the current object's MediaControls Init object
		 */
		public T duration(Integer duration){
			this.duration = duration;
			return self();
		}
		
		/**
		 * Sets a description based on the playback time of the media.<br/>
		 * @param playbackTime the playback time, or null if a description based on the playback time is not needed
		 * @return Chained reference to the current object's MediaControls Init object
		 */
		public T playbackTime(Integer playbackTime){
			this.playbackTime = playbackTime;
			return self();
		}
		
		/**
		 * Sets a description based on the src properties of the media element.<br/>
		 * @param sources the sources list, or null if a description based on the src is not needed
		 * @return Chained reference to the current object's MediaControls Init object
		 */
		public T sources(String[] sources){
			this.sources = sources;
			return self();
		}
	}

	/**
	 * Copies every builder field through the public setters so that the same conversions apply,
	 * such as two-decimal strings for rate and volume and a ";"-joined property for sources.
	 */
	protected MediaControlDescription(Init<?> descriptionBuilder) {
		super(descriptionBuilder);
		this.setAutoPlay(descriptionBuilder.hasAutoPlay);
		this.setPlaybackControls(descriptionBuilder.hasPlaybackControls);
		this.setCurrentSource(descriptionBuilder.currentSource);
		this.setPlayInLoop(descriptionBuilder.isPlayInLoop);
		this.setMuted(descriptionBuilder.isMuted);
		this.setPlaybackRate(descriptionBuilder.playbackRate);
		this.setPlaying(descriptionBuilder.isPlaying);
		this.setVolume(descriptionBuilder.volume);
		this.setPlaybackTime(descriptionBuilder.playbackTime);
		this.setDuration(descriptionBuilder.duration);
		this.setSources(descriptionBuilder.sources);
	}

	/**
	 * Creates a description with no media properties set.
	 */
	protected MediaControlDescription() {
		super();
	}
	
	public void setAutoPlay(Boolean hasAutoPlay){
		insertValue("autoplay", hasAutoPlay);		
	}
	
	public Boolean hasAutoPlay(){
		return (Boolean)getValueAs("autoplay");
	}
	
	public void setPlaybackControls(Boolean hasPlaybackControls){
		insertValue("controls", hasPlaybackControls);			
	}
	
	public Boolean hasPlaybackControls(){
		return (Boolean)getValueAs("controls");
	}
	
    /**
     * Sets the current source of the media object.
     * @param currentSource the source regular-expression string of the media
     */
	public void setCurrentSource(StringProperty currentSource){
		insertValue("current source", currentSource);			
	}
	
    /**
     * Sets the current source of the media object.
     * @param currentSource the source regular-expression string of the media
     */
	public void setCurrentSource(String currentSource){
		this.setCurrentSource(currentSource != null ? new StringProperty(currentSource) : null);			
	}
	
	public StringProperty getCurrentSource(){
		return getValueAsStringProperty("current source");
	}
	
	public void setPlayInLoop(Boolean isPlayInLoop){
		insertValue("loop", isPlayInLoop);			
	}
	
	public Boolean isPlayInLoop(){
		return (Boolean)getValueAs("loop");
	}
	
	public void setMuted(Boolean isMuted){
		insertValue("muted", isMuted);			
	}
	
	public Boolean isMuted(){
		return (Boolean)getValueAs("muted");
	}
	
	/**
	 * sets the media playback rate description
	 * @param playbackRate the playback rate value to be set
	 */
	public void setPlaybackRate(Double playbackRate)
	{
		// Stored as a formatted string, not as a Double, so a round trip loses precision: 1.256 is
		// stored as "1.26" and read back as 1.26.
		insertValue("playback rate", playbackRate != null ? decimalFormat.format(playbackRate) : null);
	}
	public Double getPlaybackRate(){
		// The cast assumes the value was stored by setPlaybackRate as a string.
		String stringValue = (String)getValueAs("playback rate");
		return (stringValue != null)? Double.parseDouble(stringValue) : null;
	}
	
	/**
	 * sets the media is playing description
	 * @param isPlaying the "is playing" status to be set
	 */
	public void setPlaying(Boolean isPlaying){
		insertValue("playing", isPlaying);
	}
	public Boolean isPlaying(){
		return (Boolean)getValueAs("playing");
	}

	/**
	 * sets the media playback volume description
	 * @param volume the volume value to be set
	 */
	public void setVolume(Double volume){
		insertValue("volume", volume != null ? decimalFormat.format(volume) : null);
	}
	public Double getVolume(){
		// The cast assumes the value was stored by setVolume as a string.
		String stringValue =  (String)getValueAs("volume");
		return (stringValue != null) ? Double.parseDouble(stringValue): null;
	}
	
	public void setDuration(Integer duration){
		// Duration and playback time are stored as Integer as given, unlike rate and volume.
		insertValue("duration", duration);
	}
	
	public Integer getDuration(){
		return (Integer)getValueAs("duration");
	}
	
	public void setPlaybackTime(Integer playbackTime){
		// The playback time is stored under the "current time" key.
		insertValue("current time", playbackTime);
	}
	
	public Integer getPlaybackTime(){
		return (Integer)getValueAs("current time");
	}
	
    /**
     * Sets the sources of the media object.<br/>
     * @param sources is a list of regular-expression strings of the media's sources
     * @see StringArrayProperty
     */
	public void setSources(String[] sources)
	{
		// The sources are kept in a StringArrayProperty with ";" as its separator; getSources
		// returns its inner array.
		insertValue("sources", sources!=null ? new StringArrayProperty(sources, ";"):null);
	}
	/**
	 * this method returns the source regular expressions list of the media description
	 * @return a regular expression string array containing the source descriptors of the media
	 */
	public String[] getSources(){
		StringArrayProperty stringProperty =  (StringArrayProperty)getValueAs("sources");
		return (stringProperty!=null ? stringProperty.getInnerArray(): null);
	}
}

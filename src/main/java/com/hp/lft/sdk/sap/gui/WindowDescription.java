package com.hp.lft.sdk.sap.gui;

import com.hp.lft.sdk.SizeProperty;
import com.hp.lft.sdk.StringProperty;
import com.hp.lft.sdk.internal.SizePropertyFlatter;

import java.awt.Dimension;

/**
 * Describes a SAP GUI window to be found. Each property is kept under a fixed key through
 * insertValue, and a null value is stored as null for that key.
 */
public class WindowDescription extends ElementDescription{
	
	public WindowDescription(){
		
	}

	/**
	 * Every builder field goes through the public setters, so building gives the same result as
	 * calling the setters directly. Builder fields never set are passed as null.
	 */
	protected WindowDescription(Init<?> builder){
		super(builder);
		setText(builder.text);
		setWorkingPaneSize(builder.workingPaneSize);
		setMinimized(builder.minimized);
		setTransaction(builder.transaction);
		setScreenNumber(builder.screenNumber);
		setProgram(builder.program);
	}
	
	/**
	 * Sets the text property of the description that identify the element to be found.
	 * @param text - the value of the text for the description.
	 */
	public void setText(StringProperty text){
		insertValue("Text",text);
	}
	
	/**
	 * Sets the text property of the description that identify the element to be found.
	 * @param text - the value of the text for the description.
	 */
	public void setText(String text){
		// A null string stays null instead of being wrapped in a StringProperty.
		setText(text!=null?new StringProperty(text):null);
	}
	
	/**
	 * Gets the text property of the description that identify the element to be found.
	 * @return the value of the text for the description.
	 */
	public StringProperty getText(){
		return getValueAsStringProperty("Text");
	}
	
	/**
	 * Sets the working pane size of the description that identify the element to be found.
	 * @param size - the working pane size value of the element for the description.
	 */
	public void setWorkingPaneSize(SizeProperty size){
		// Stored as a SizePropertyFlatter that carries the key names "WorkingPaneWidth" and
		// "WorkingPaneHeight". getWorkingPaneSize casts back to SizePropertyFlatter, so this key
		// must only ever hold that type.
		insertValue("WorkingPaneSize", size!=null?new SizePropertyFlatter(size, "WorkingPaneWidth", "WorkingPaneHeight"):null);
	}
	
	/**
	 * Sets the working pane size of the description that identify the element to be found.
	 * @param size - the working pane size value of the element for the description.
	 */
	public void setWorkingPaneSize(Dimension size){
		setWorkingPaneSize(size!=null?new SizeProperty(size):null);
	}
	
	/**
	 * Sets the working pane size of the description that identify the element to be found.
	 * @param width - the width value of the element for the description.
	 * @param height - the height value of the element for the description.
	 */
	public void setWorkingPaneSize(Integer width, Integer height){
		// The property is cleared only when both values are null. With one value set, for example
		// (800, null), a SizeProperty is still built.
		setWorkingPaneSize(width==null && height == null?null:new SizeProperty(width, height));
	}
	
	/**
	 * Gets the working pane size of the description that identify the element to be found.
	 * @return the working pane size of the description.
	 */
	public SizeProperty getWorkingPaneSize(){
		// Returns null when no working pane size was set.
		SizePropertyFlatter flatter = (SizePropertyFlatter) getValueAs("WorkingPaneSize");
		return flatter!=null?flatter.getSize():null;
	}
	
	/**
	 * Sets the minimized property of the description that identify the element to be found.
	 * @param minimized - the minimized state of the element for the description.
	 */
	public void setMinimized(Boolean minimized){
		// The minimized state is kept under the key "Iconic", and IsMinimized reads the same key.
		insertValue("Iconic",minimized);
	}
	
	/**
	 * Gets the minimized property of the description that identify the element to be found.
	 * @return the minimized state of the element for the description.
	 */
	public Boolean IsMinimized(){
		return (Boolean) getValueAs("Iconic");
	}
	
	/**
	 * Sets the transaction property of the description that identify the element to be found.
	 * @param transaction - the transaction of the element for the description.
	 */
	public void setTransaction(StringProperty transaction){
		insertValue("Transaction",transaction);
	}
	
	/**
	 * Sets the transaction property of the description that identify the element to be found.
	 * @param transaction - the transaction of the element for the description.
	 */
	public void setTransaction(String transaction){
		setTransaction(transaction!=null?new StringProperty(transaction):null);
	}
	
	/**
	 * Gets the transaction property of the description that identify the element to be found.
	 * @return transaction - the transaction of the element for the description.
	 */
	public StringProperty getTransaction(){
		return getValueAsStringProperty("Transaction");
	}
	
	/**
	 * Set the screen number property of the description that identify the element to be found.
	 * @param screenNumber - the screen number of the element for the description.
	 */
	public void setScreenNumber(Long screenNumber){
		// Stored as a Long, and getScreenNumber casts it back to Long.
		insertValue("ScreenNumber",screenNumber);
	}
	
	/**
	 * Gets the screen number property of the description that identify the element to be found.
	 * @return the screen number of the description.
	 */
	public Long getScreenNumber() {
		return (Long) getValueAs("ScreenNumber");
	}
	
	/**
	 * Set the program property of the description that identify the element to be found.
	 * @param program - the program of the element for the description.
	 */
	public void setProgram(StringProperty program){
		insertValue("Program",program);
	}
	
	/**
	 * Sets the program property of the description that identify the element to be found.
	 * @param program - the program of the element for the description.
	 */
	public void setProgram(String program){
		setProgram(program!=null?new StringProperty(program):null);
	}
	
	/**
	 * Gets the program property of the description that identify the element to be found.
	 * @return the program of the description.
	 */
	public StringProperty getProgram() {
		return getValueAsStringProperty("Program");
	}

	/**
	 * Base builder. T is the concrete builder type, so each chained setter returns it through
	 * self().
	 */
	protected static abstract class Init<T extends Init<T>> extends ElementDescription.Init<T> {
		private StringProperty text;
		private SizeProperty workingPaneSize;
		private Boolean minimized;
		private StringProperty transaction;
		private Long screenNumber;
		private StringProperty program;
		
		/**
		 * Always builds a plain WindowDescription. A subclass builder that needs a different type
		 * must override this.
		 */
		@Override
		public WindowDescription build(){ 
			return new WindowDescription(this); 
		}
		
		/**
		 * Sets the text of the elements that will be found by this description.
		 * @param text - the text value for the description .
		 * @return this builder for chained settings.
		 */
		public T text(StringProperty text){
			this.text = text;
			return self();
		}
		
		/**
		 * Sets the text of the elements that will be found by this description.
		 * @param text - the text value for the description .
		 * @return this builder for chained settings.
		 */
		public T text(String text){
			// A null string stays null instead of being wrapped.
			this.text = text!=null?new StringProperty(text):null ;
			return self();
		}
		
		/**
		 * Sets the working pane size of the elements that will be found by this description.
		 * @param workingPaneSize - the working pane size value for the description .
		 * @return this builder for chained settings.
		 */
		public T workingPaneSize(SizeProperty workingPaneSize){
			this.workingPaneSize = workingPaneSize;
			return self();
		}
		
		/**
		 * Sets the working pane size of the elements that will be found by this description.
		 * @param width - the width value for the description.
		 * @param height - the height value for the description.
		 * @return this builder for chained settings.
		 */
		public T workingPaneSize(Integer width, Integer height){
			// Follows the same rule as the setter: only both values null clears the size.
			this.workingPaneSize = width==null && height == null?null:new SizeProperty(width, height);
			return self();
		}
		
		/**
		 * Sets the working pane size of the elements that will be found by this description.
		 * @param workingPaneSize - the working pane size value for the description.
		 * @return this builder for chained settings.
		 */
		public T workingPaneSize(Dimension workingPaneSize){
			this.workingPaneSize = workingPaneSize!=null?new SizeProperty(workingPaneSize):null;
			return self();
		}
		
		/**
		 * Set the window to Iconic or not.
		 * @param minimized - true for minimized, false otherwise.
		 * @return this builder for chained settings.
		 */
		public T minimized(Boolean minimized) {
			this.minimized = minimized;
			return self();
		}
		
		/**
		 * Sets the transaction of the elements that will be found by this description.
		 * @param transaction - the transaction value for the description .
		 * @return this builder for chained settings.
		 */
		public T transaction(StringProperty transaction){
			this.transaction = transaction;
			return self();
		}
		
		/**
		 * Sets the transaction of the elements that will be found by this description.
		 * @param transaction - the transaction value for the description .
		 * @return this builder for chained settings.
		 */
		public T transaction(String transaction){
			this.transaction = transaction!=null?new StringProperty(transaction):null ;
			return self();
		}
		
		/**
		 * Sets the screen number of the elements that will be found by this description.
		 * @param screenNumber - the screen number value for the description.
		 * @return this builder for chained settings.
		 */
		public T screenNumber(Long screenNumber){
			this.screenNumber = screenNumber;
			return self();
		}
		
		/**
		 * Sets the program of the elements that will be found by this description.
		 * @param program - the program value for the description .
		 * @return this builder for chained settings.
		 */
		public T program(StringProperty program){
			this.program = program;
			return self();
		}
		
		/**
		 * Sets the program of the elements that will be found by this description.
		 * @param program - the program value for the description .
		 * @return this builder for chained settings.
		 */
		public T program(String program){
			this.program = program!=null?new StringProperty(program):null ;
			return self();
		}
	}
	
	/**
	 * The concrete builder. self() returns this, so chained calls keep the Builder type.
	 */
	public static class Builder extends Init<Builder> {
		@Override
		protected Builder self() { return this; }
	}
}

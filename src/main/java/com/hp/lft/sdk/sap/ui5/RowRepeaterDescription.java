package com.hp.lft.sdk.sap.ui5;

import com.hp.lft.sdk.internal.StringArrayProperty;
import com.hp.lft.sdk.internal.sap.ui5.RowRepeaterDesignConvertor;
import com.hp.lft.sdk.web.WebElementDescription;

/*
 * A class that is used to describe Row Repeater UI5 objects.
 * This class enables to insert additional properties that are
 * a part of RowRepeater's UI.
 */
public class RowRepeaterDescription extends WebElementDescription{
	
	public RowRepeaterDescription(){}

	/**
	 * Every builder field goes through the public setters, and fields never set are passed as
	 * null.
	 */
	protected RowRepeaterDescription(Init<?> init) {
		super(init);
		setDesign(init.design);
		setHasMoreSteps(init.hasMoreSteps);
		setFilters(init.filters);
		setSorters(init.sorters);
		setPagesCount(init.pagesCount);
	}
	
	 /**
	 * Specifies what is the design of the row repeater.
	 * @param value the design of the row repeater.
	 */
	public void setDesign(RowRepeaterDesign value){
		// The design is stored as the string from RowRepeaterDesignConvertor. getDesign converts
		// it back with the reverse method, so the two conversions must stay matched.
		insertValue("design",value!=null?RowRepeaterDesignConvertor.RowRepeaterDesignToString(value):null);
		
	}
	
	/**
	 * Gets the design of the row repeater.
	 * @return Design of the Row Repeater. 
	 */
	public RowRepeaterDesign getDesign(){
		String design =  (String) getValueAs("design");
		return design!=null?RowRepeaterDesignConvertor.StringToRowRepeaterDesign(design):null;
	}
	
	/**
	 * Specifies if the row repeater has more steps to show.
	 * @param value false/true.
	 */
	public void setHasMoreSteps(Boolean value){
		// The key "show more steps" contains spaces, and hasMoreSteps must use the same literal.
		insertValue("show more steps", value);
	}
	
	/**
	 * Gets if the rows repeater has more steps to show.
	 * @return true if the row repeater has more steps.
	 */
	public Boolean hasMoreSteps(){
		return (Boolean) getValueAs("show more steps");
	}
	
	/**
	 * Sets the row repeater filter items.
	 * @param value array of strings where each string is an filter.
	 */
	public void setFilters(String[] value){
		// Stored as a StringArrayProperty with ";" as its separator. A null array clears the
		// property.
		insertValue("filters", value != null ? new StringArrayProperty(value,  ";") : null);
	}
	
	/**
	 * Gets the row repeater filter items.
	 * @return array of strings where each string is an filter.
	 */
	public String[] getFilters(){
		// Returns null when no filters were set.
		StringArrayProperty items = (StringArrayProperty) getValueAs("filters");
		return items != null ? items.getInnerArray() : null;
	}
	
	/**
	 * Sets the row repeater sorter items.
	 * @param value array of strings where each string is an sorter.
	 */
	public void setSorters(String[] value){
		// Uses the same ";" separator as the filters.
		insertValue("sorters", value != null ? new StringArrayProperty(value,  ";") : null);
	}
	
	/**
	 * Gets the row repeater sorter items.
	 * @return array of strings where each string is an sorter.
	 */
	public String[] getSorters(){
		StringArrayProperty items = (StringArrayProperty) getValueAs("sorters");
		return items != null ? items.getInnerArray() : null;
	}
	
	/**
	 * Sets the row repeater page count.
	 * @param value The value of the page count.
	 */
	public void setPagesCount(Integer value){
		// The page count is kept under the key "total pages", which getPagesCount reads.
		insertValue("total pages", value);
	}
	
	/**
	 * Gets the row repeater page count.
	 * @return The page count.
	 */
	public Integer getPagesCount(){
		return (Integer) getValueAs("total pages");
	}
	
	/**
	 * The builder holds the filter and sorter arrays by reference. Changes made to them before
	 * build() are therefore included in the description.
	 */
	protected static abstract class Init<T extends Init<T>> extends WebElementDescription.Init<T> {
		
		private RowRepeaterDesign design;
		private Boolean hasMoreSteps;
		private String[] filters;
		private String[] sorters;
		private Integer pagesCount;
		
		@Override
		public RowRepeaterDescription build() { return new RowRepeaterDescription(this); }
		
		/**
		 * Set the design property for the Row Repeater test object.
		 * @param value The value of the design property that needs to check.
		 */
		public T design(RowRepeaterDesign value){
			this.design = value;
			return self();
		}
		
		/**
		 * Set if there are more steps property for the Row Repeater test object.
		 * @param value The value of the more steps property that needs to check if enabled.
		 */
		public T hasMoreSteps(Boolean value){
			this.hasMoreSteps = value;
			return self();
		}
		
		/**
		 * Set the filters for the Row Repeater test object.
		 * @param value Array of strings where each string is an separate filter.
		 */
		public T filters(String[] value){
			this.filters = value;
			return self();
		}
		
		/**
		 * Set the sorters for the Row Repeater test object.
		 * @param value Array of strings where each string is an separate sorters.
		 */
		public T sorters(String[] value){
			this.sorters = value;
			return self();
		}
		
		/**
		 * Set the page count for the Row Repeater test object.
		 * @param value The value of the page count.
		 */
		public T pagesCount(Integer value){
			this.pagesCount = value;
			return self();
		}
	}
	
	public static class Builder extends Init<Builder>{
		@Override
		protected Builder self() {return this;}
	}

}

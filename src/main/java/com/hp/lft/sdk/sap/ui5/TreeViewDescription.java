package com.hp.lft.sdk.sap.ui5;

import com.hp.lft.sdk.web.WebElementDescription;

public class TreeViewDescription extends WebElementDescription{

	public TreeViewDescription(){}
	
	/**
	 * An enabled value never set on the builder is passed as null.
	 */
	protected TreeViewDescription(Init<?> init){
		super(init);
		
		setEnabled(init.enabled);
	}
	
	/**
	 * Sets the 'enabled' property value of the TreeView test object.
	 * @param isEnabled The value of the enabled property that needs to check if enable.
	 */
	public void setEnabled(Boolean isEnabled){
		// Stored inverted under "disabled". For example, true stores false, and null stays null.
		insertValue("disabled", isEnabled!=null?!isEnabled:null);
	}
	
	/**
	 * Get the 'enabled' property value of the TreeView test object.
	 * @return The value of the enabled property that needs to check if enable.
	 */
	public Boolean isEnabled(){
		// The stored value is the disabled flag, so it is inverted back here.
		Boolean isDisabled = (Boolean) getValueAs("disabled");
		return isDisabled!=null?!isDisabled:null;
	}
	
	protected static abstract class Init<T extends Init<T>> extends WebElementDescription.Init<T>{

		
		private Boolean enabled;
		
		@Override
		public TreeViewDescription build() { return new TreeViewDescription(this); }
		
		/**
		 * Set the enabled property for the TreeView test object.
		 * @param enabled The value of the enabled property that needs to check enabled.
		 */
		public T enabled(Boolean enabled)
		{
			 this.enabled = enabled;
			 return self();
		}
	}
	
	public static class Builder extends Init<Builder>{
		@Override
		protected Builder self() {return this;}
	}
}

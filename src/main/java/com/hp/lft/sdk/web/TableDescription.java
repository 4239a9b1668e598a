package com.hp.lft.sdk.web;

import com.hp.lft.sdk.internal.StringArrayProperty;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class TableDescription extends WebElementDescription{
	/**
	 * Digits only, so 2 is stored as "2" and 1000 as "1000", whatever the default locale.
	 */
	private DecimalFormat decimalFormat = new DecimalFormat("0", DecimalFormatSymbols.getInstance(Locale.ENGLISH));
	
	protected abstract static class Init<T extends TableDescription.Init<T>> extends WebElementDescription.Init<T>{
		private Integer border;
		private Integer rowsCount;
		private Integer columnsCount;
		private String[] columnHeaders;
		
		/**
		 * Always builds a TableDescription, whatever T is.
		 */
		public TableDescription build(){
			return new TableDescription(this);
		}
		
		/**
		 * Describes the border of the table.
		 * @param border The border of the table.
		 * @return Chained reference to the current object's {@link TableDescription.Init} object.
		 */
		public T border(Integer border){
			this.border = border;
			return self();
		}
		
		/**
		 * Describes the rows count of the table.
		 * @param rowsCount The rows count of the table.
		 * @return Chained reference to the current object's {@link TableDescription.Init} object.
		 */
		public T rowsCount(Integer rowsCount){
			this.rowsCount = rowsCount;
			return self();
		}
		
		/**
		 * Describes the columns count of the table.
		 * @param columnsCount The columns count of the table.
		 * @return Chained reference to the current object's {@link TableDescription.Init} object.
		 */
		public T columnsCount(Integer columnsCount){
			this.columnsCount = columnsCount;
			return self();
		}
		
		/**
		 * Describes the column headers of the table.
		 * @param columnHeaders The column headers of the table.
		 * @return Chained reference to the current object's {@link TableDescription.Init} object.
		 */
		public T columnHeaders(String[] columnHeaders){
			this.columnHeaders = columnHeaders;
			return self();
		}
	}
	
	/**
	 * The concrete builder; self() returns this so chained calls keep the Builder type.
	 */
	public static class Builder extends TableDescription.Init<Builder> {
		protected Builder self(){
			return this;
		}
	}

	public TableDescription(){
		super();
	}

	protected TableDescription(Init<?> descriptionBuilder) {
		super(descriptionBuilder);
		this.setBorder(descriptionBuilder.border);
		this.setRowsCount(descriptionBuilder.rowsCount);
		this.setColumnsCount(descriptionBuilder.columnsCount);
		this.setColumnHeaders(descriptionBuilder.columnHeaders);
	}
	/**
	 * Sets the border of the table object.
	 * @param border The border of the table.
	 */
	public void setBorder(Integer border){
		// The border is stored as a formatted string, while the row and column counts are stored
		// as Integer.
		insertValue("border", border != null ? decimalFormat.format(border) : null);
	}
	public Integer getBorder(){
		String stringValue = (String)getValueAs("border");
		// Relies on the string having been stored by setBorder.
		return (stringValue!= null) ? Integer.parseInt(stringValue) : null;
	}
	/**
	 * Sets the rows count of the table object.
	 * @param rowsCount The rows count of the table.
	 */
	public void setRowsCount(Integer rowsCount){
		insertValue("rows", rowsCount);
	}
	public Integer getRowsCount(){
		return (Integer)getValueAs("rows");
	}
	/**
	 * Sets the columns count of the table object.
	 * @param columnsCount The columns count of the table.
	 */
	public void setColumnsCount(Integer columnsCount){
		insertValue("cols", columnsCount);
	}
	public Integer getColumnsCount(){
		return (Integer)getValueAs("cols");
	}
	/**
	 * Sets the column headers of the table object.
	 * @param columnNames The column headers of the table.
	 */
	public void setColumnHeaders(String[] columnNames){
		// Column headers are kept in a StringArrayProperty with ";" as its separator;
		// getColumnHeaders returns its inner array.
		insertValue("column names", columnNames != null ? new StringArrayProperty(columnNames, ";") : null);
	}
	public String[] getColumnHeaders(){
		StringArrayProperty items =(StringArrayProperty) getValueAs("column names");
		return (items != null) ? items.getInnerArray() : null;
	}
}

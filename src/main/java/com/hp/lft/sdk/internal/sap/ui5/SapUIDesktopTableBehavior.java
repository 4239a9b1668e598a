/*
 * Carries out desktop table operations by forwarding each one to the owner SapUITable. Every
 * operation except getCurrentPage wraps the forwarded call in an action and runs it through an
 * operation wrapper bound to this behavior and the owner, passing the original arguments after two
 * nulls. A column can be named by number or by header text, and the overloads differ only in which
 * owner overload their typed parameters select.
 */
package com.hp.lft.sdk.internal.sap.ui5;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.ActionHelper;
import com.hp.lft.sdk.internal.ActionHelper1Param;
import com.hp.lft.sdk.internal.ActionHelper2Params;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.internal.TestObjectOperationWrapper;
import com.hp.lft.sdk.sap.ui5.DesktopTableBehavior;

class SapUIDesktopTableBehavior implements DesktopTableBehavior {
	
	private SapUITable ownerTable;
	protected TestObjectOperationWrapper operationWrapper;
	
	SapUIDesktopTableBehavior(SapUITable ownerTable){
		this.ownerTable = ownerTable;
		// The wrapper is created once here and reused by every wrapped operation.
		operationWrapper = new TestObjectOperationWrapper(this, this.ownerTable);	
	}
	
    public int getCurrentPage() throws GeneralLeanFtException {
    	// This is a read, so it calls the owner directly, with no action and no wrapper.
    	return this.ownerTable.getCurrentPage();
    }
    
    public void moveColumn(int columnNumber, int toColumnNumber) throws GeneralLeanFtException{
    	// The generic types declared here fix at compile time which owner moveColumn overload
    	// runs, so changing Integer to String here changes the target.
    	LftAction action = new ActionHelper2Params<Integer, Integer>(columnNumber, toColumnNumber){
			@Override
			public void invoke() throws GeneralLeanFtException {
				ownerTable.moveColumn(param1, param2);
			}	
    	};
    	
    	operationWrapper.executeWithEvents(action, null, null, columnNumber, toColumnNumber);
    }
    
    public void moveColumn(String column, String toColumn) throws GeneralLeanFtException{
    	LftAction action = new ActionHelper2Params<String, String>(column, toColumn){
			@Override
			public void invoke() throws GeneralLeanFtException {
				ownerTable.moveColumn(param1, param2);
			}	
    	};
    	
    	operationWrapper.executeWithEvents(action, null, null, column, toColumn);
    }
    
    /**
     * Mixed forms are allowed: a column named by text can move to a numeric position, and the next
     * overload does the reverse.
     */
    public void moveColumn(String column, int toColumnNumber) throws GeneralLeanFtException{
    	LftAction action = new ActionHelper2Params<String, Integer>(column, toColumnNumber){
			@Override
			public void invoke() throws GeneralLeanFtException {
				ownerTable.moveColumn(param1, param2);
			}	
    	};
    	
    	operationWrapper.executeWithEvents(action, null, null, column, toColumnNumber);
    }
    
    public void moveColumn(int columnNumber, String toColumn) throws GeneralLeanFtException{
    	LftAction action = new ActionHelper2Params<Integer, String>(columnNumber, toColumn){
			@Override
			public void invoke() throws GeneralLeanFtException {
				ownerTable.moveColumn(param1, param2);
			}	
    	};
    	
    	operationWrapper.executeWithEvents(action, null, null, columnNumber, toColumn);
    }
    
    /**
     * Width is numeric in both resizeColumn overloads; only the column may be given by number or
     * by text.
     */
    public void resizeColumn(int columnNumber, int width) throws GeneralLeanFtException{
    	LftAction action = new ActionHelper2Params<Integer, Integer>(columnNumber, width){
			@Override
			public void invoke() throws GeneralLeanFtException {
				ownerTable.resizeColumn(param1, param2);
			}	
    	};
    	
    	operationWrapper.executeWithEvents(action, null, null, columnNumber, width);
    }
    
    public void resizeColumn(String column, int width) throws GeneralLeanFtException{
    	LftAction action = new ActionHelper2Params<String, Integer>(column, width){
			@Override
			public void invoke() throws GeneralLeanFtException {
				ownerTable.resizeColumn(param1, param2);
			}	
    	};
    	
    	operationWrapper.executeWithEvents(action, null, null, column, width);
    }

    /** 
     *  Navigates the table to the specified page. 
     */
    public void navigateToPage(int pageNumber) throws GeneralLeanFtException {
    	// The page number goes to the owner unchanged, with no check in this class.
    	LftAction action = new ActionHelper1Param<Integer>(pageNumber){
			@Override
			public void invoke() throws GeneralLeanFtException {
				ownerTable.navigateToPage(param1);	
			}
    	};
    	
    	// The same pageNumber is passed after the two nulls as well as inside the action.
    	operationWrapper.executeWithEvents(action, null, null, pageNumber);
    }

    /** 
     * Opens the available operations menu 
     */
    public void openMenu(int columnNumber) throws GeneralLeanFtException {
    	// Pairs with the text overload below, matching the two column forms used across this
    	// class.
    	LftAction action = new ActionHelper1Param<Integer>(columnNumber){
			@Override
			public void invoke() throws GeneralLeanFtException {
				ownerTable.openMenu(param1);
			}
    	};
    	
    	operationWrapper.executeWithEvents(action, null, null, columnNumber);
    }

    public void openMenu(String columnName) throws GeneralLeanFtException {
    	LftAction action = new ActionHelper1Param<String>(columnName){
			@Override
			public void invoke() throws GeneralLeanFtException {
				ownerTable.openMenu(param1);
			}
    	};
    	
    	operationWrapper.executeWithEvents(action, null, null, columnName);
    }

    /**
     * Navigates to the next page.
     */
    public void nextPage() throws GeneralLeanFtException {
    	// The paging methods take no argument, so the wrapper gets only the action and the two
    	// nulls.
    	LftAction action = new ActionHelper(){
			@Override
			public void invoke() throws GeneralLeanFtException {
				ownerTable.nextPage();	
			}
    	};
    	
    	operationWrapper.executeWithEvents(action, null, null);
    }

    /**
     * Navigates to the previous page.
     */
    public void previousPage() throws GeneralLeanFtException {
    	LftAction action = new ActionHelper(){
			@Override
			public void invoke() throws GeneralLeanFtException {
				ownerTable.previousPage();
			}
    	};
    	
    	operationWrapper.executeWithEvents(action, null, null);
    }

    /**
     * Navigates to the first page.
     */
    public void firstPage() throws GeneralLeanFtException {
    	// A single owner call jumps straight to the first page instead of stepping back one page
    	// at a time.
    	LftAction action = new ActionHelper(){
			@Override
			public void invoke() throws GeneralLeanFtException {
				ownerTable.firstPage();
			}
    	};
    	
    	operationWrapper.executeWithEvents(action, null, null);
    }

    /**
     * Navigates to the last page.
     */
    public void lastPage() throws GeneralLeanFtException {
    	LftAction action = new ActionHelper(){
			@Override
			public void invoke() throws GeneralLeanFtException {
				ownerTable.lastPage();
			}
    	};
    	
    	operationWrapper.executeWithEvents(action, null, null);
    }

    /**
     * Clicks on the column header.
     */
    public void clickColumnHeader(int columnNumber) throws GeneralLeanFtException {
    	// Each action captures its argument in param1 when it is built, so invoke uses the value
    	// passed to this method.
    	LftAction action = new ActionHelper1Param<Integer>(columnNumber){
			@Override
			public void invoke() throws GeneralLeanFtException {
				ownerTable.clickColumnHeader(param1);	
			}
    	};
    	
    	operationWrapper.executeWithEvents(action, null, null, columnNumber);
    }

    /**
     * Clicks on the column header.
     */
    public void clickColumnHeader(String columnName) throws GeneralLeanFtException  {
    	// Targets the header by its name, the same text form that moveColumn and openMenu accept.
    	LftAction action = new ActionHelper1Param<String>(columnName){
			@Override
			public void invoke() throws GeneralLeanFtException {
				ownerTable.clickColumnHeader(param1);
			}
    	};
    	
    	operationWrapper.executeWithEvents(action, null, null, columnName);
    }
}

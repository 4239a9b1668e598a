/*
 * Controls a Windows scroll bar test object of type "WinScrollBar". The minimum, maximum and
 * current position are read as integer properties of the live object. Each movement is built as an
 * LftAction that calls a remote method ("Set", "NextLine", "NextPage", "PrevLine", "PrevPage")
 * with a count or position. The action is then run through the inherited operationExecutionWrapper
 * together with its argument. The counted overloads reject counts below 1, while the overloads
 * without a count always send 1.
 */
package com.hp.lft.sdk.internal.stdwin;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.ActionHelper;
import com.hp.lft.sdk.internal.ActionHelper1Param;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.stdwin.ScrollBar;

class StdWinScrollBar extends StdWinUiObjectBase implements ScrollBar {

	static final String ScrollBarTypeName = "WinScrollBar";
	
	protected StdWinScrollBar(Description identifier) throws GeneralLeanFtException {
		super(ScrollBarTypeName, identifier);
	}

	@Override
	public int getMaxPosition() throws GeneralLeanFtException {
		// Bounds and position are fetched fresh on each call and are not cached, so they reflect
		// the control at the moment of the call.
		return getRealObjectProperty("MaxScrollPos", Integer.class);
	}

	@Override
	public int getMinPosition() throws GeneralLeanFtException {
		return getRealObjectProperty("MinScrollPos", Integer.class);
	}

	@Override
	public int getPosition() throws GeneralLeanFtException {
		return getRealObjectProperty("ScrollPosition", Integer.class);
	}

	@Override
	public void setPosition(final int position) throws GeneralLeanFtException {
		LftAction action = new ActionHelper1Param<Integer>(position){
			@Override
			public void invoke() throws GeneralLeanFtException {
				// The position is sent unchanged; no check against getMinPosition or
				// getMaxPosition is made here.
				executeMethod("Set", param1);
			}
		};
		
		operationExecutionWrapper.executeWithEvents(action, null, null, position);
	}

	@Override
	public void nextLine(final int numberOfLines) throws GeneralLeanFtException {
		LftAction action = new ActionHelper1Param<Integer>(numberOfLines){
			@Override
			public void invoke() throws GeneralLeanFtException {
				// The count is checked inside invoke, so the IllegalArgumentException is raised
				// while the wrapper runs the action, not before it is handed over; for example,
				// nextLine(0) reaches this check and throws, while nextLine(3) sends "NextLine"
				// with 3.
				if(param1 < 1)
				{
					String errorMessage = "Illegal value (< 1)"; 
	        		throw new IllegalArgumentException("Specified argument was out of the range of valid values." + errorMessage);
				}
				
				executeMethod("NextLine", param1);
			}
		};
		
		operationExecutionWrapper.executeWithEvents(action, null, null, numberOfLines);	
	}

	@Override
	public void nextLine() throws GeneralLeanFtException {
		LftAction action = new ActionHelper(){
			@Override
			public void invoke() throws GeneralLeanFtException {
				// The default overload sends a fixed count of 1, so it needs no range check.
				executeMethod("NextLine", 1);
			}
		};
		
		operationExecutionWrapper.executeWithEvents(action, null, null);
	}

	@Override
	public void nextPage(final int numberOfPages) throws GeneralLeanFtException {
		LftAction action = new ActionHelper1Param<Integer>(numberOfPages){
			@Override
			public void invoke() throws GeneralLeanFtException {
				// Same lower bound of 1 as nextLine; a page count of 0 or a negative count throws
				// before "NextPage" is sent.
				if(param1 < 1)
				{
					String errorMessage = "Illegal value (< 1)"; 
	        		throw new IllegalArgumentException("Specified argument was out of the range of valid values." + errorMessage);
				}
				
				executeMethod("NextPage", param1);
			}
		};
		
		operationExecutionWrapper.executeWithEvents(action, null, null, numberOfPages);	
	}

	@Override
	public void nextPage() throws GeneralLeanFtException {
		LftAction action = new ActionHelper(){
			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("NextPage", 1);
			}
		};
		
		operationExecutionWrapper.executeWithEvents(action, null, null);
	}

	@Override
	public void previousLine(final int numberOfLines)
			throws GeneralLeanFtException {
		LftAction action = new ActionHelper1Param<Integer>(numberOfLines){
			@Override
			public void invoke() throws GeneralLeanFtException {
				// Backward movement uses the remote "PrevLine" name, with the same check that
				// rejects counts below 1.
				if(param1 < 1)
				{
					String errorMessage = "Illegal value (< 1)"; 
	        		throw new IllegalArgumentException("Specified argument was out of the range of valid values." + errorMessage);
				}
				
				executeMethod("PrevLine", param1);
			}
		};
		
		operationExecutionWrapper.executeWithEvents(action, null, null, numberOfLines);
	}

	@Override
	public void previousLine() throws GeneralLeanFtException {
		LftAction action = new ActionHelper(){
			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("PrevLine", 1);
			}
		};
		
		operationExecutionWrapper.executeWithEvents(action, null, null);
	}

	@Override
	public void previousPage(final int numberOfPages)
			throws GeneralLeanFtException {
		LftAction action = new ActionHelper1Param<Integer>(numberOfPages){
			@Override
			public void invoke() throws GeneralLeanFtException {
				if(param1 < 1)
				{
					String errorMessage = "Illegal value (< 1)"; 
	        		throw new IllegalArgumentException("Specified argument was out of the range of valid values." + errorMessage);
				}
				
				executeMethod("PrevPage", param1);
			}
		};
		
		operationExecutionWrapper.executeWithEvents(action, null, null, numberOfPages);
	}

	@Override
	public void previousPage() throws GeneralLeanFtException {
		LftAction action = new ActionHelper(){
			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("PrevPage", 1);
			}
		};
		
		operationExecutionWrapper.executeWithEvents(action, null, null);

	}

}

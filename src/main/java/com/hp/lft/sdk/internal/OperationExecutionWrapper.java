package com.hp.lft.sdk.internal;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.TestObject;

/**
 * Runs a test object's operation wrapped in operation events.
 */
public interface OperationExecutionWrapper {

	/**
	 * Executes an operation on behalf of a test object, with operation events.
	 * 
	 * @param operation
	 *            - the operation to execute
	 * @param testObject
	 *            - the test object the operation belongs to
	 * @param additionalInfo
	 *            - the additional info carried by the operation events
	 * @param args
	 *            - the operation arguments
	 * @return the operation result
	 * @throws GeneralLeanFtException
	 */
	public <T> T executeWithEvents(LftFunc<T> operation, TestObject testObject, Object additionalInfo, Object... args) throws GeneralLeanFtException;

	
	/**
	 * Overload for operations with no result. Its parameters mean the same as in the generic form.
	 */
	public void executeWithEvents(LftAction operation, TestObject testObject, Object additionalInfo, Object... args) throws GeneralLeanFtException;

}

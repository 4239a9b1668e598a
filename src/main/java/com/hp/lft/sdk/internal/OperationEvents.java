/*
 * Holds a list of operation listeners and broadcasts four kinds of events to them: before an
 * operation, after it, on an execution error, and when additional data is received. Each send
 * method calls the matching listener method on every registered listener in registration order,
 * passing the sender and the event args through unchanged.
 */
package com.hp.lft.sdk.internal;

import java.util.ArrayList;
import java.util.List;

public class OperationEvents  {
	public interface OperationEventsListener {
		void onBeforeOperation(Object sender, TestObjectOperationEventArgs eventArgs);
		void onAfterOperation(Object sender, TestObjectOperationEventArgs eventArgs);
		void onOperationExecutionError(Object sender, TestObjectOperationErrorEventArgs eventArgs);
		void onOperationAdditionalDataRecieved(Object sender, TestObjectOperationEventArgs eventArgs);
	}	
	
	/**
	 * Duplicates are allowed, so a listener added twice is called twice per event; remove drops
	 * only its first occurrence.
	 */
	private List<OperationEventsListener> listeners = new ArrayList<OperationEventsListener>();
	
	
	public void addOperationEventsListener(OperationEventsListener listener){	
		listeners.add(listener);		
	}
	
	public void removeOperationEventsListener(OperationEventsListener listener){		
		listeners.remove(listener);
	}
	
	public void sendOnBeforeOperation(Object sender,TestObjectOperationEventArgs eventArgs){
		// An exception thrown by a listener propagates to the caller, and the later listeners are
		// not called for that event.
		for (OperationEventsListener operationEventsListener : listeners) {
			operationEventsListener.onBeforeOperation(sender, eventArgs);
		}
	}
	
	
	public void sendOnAfterOperation(Object sender,TestObjectOperationEventArgs eventArgs){
		for (OperationEventsListener operationEventsListener : listeners) {
			operationEventsListener.onAfterOperation(sender, eventArgs);
		}
	}
	
	
	public void sendOnOperationExecutionError(Object sender,TestObjectOperationErrorEventArgs eventArgs){
		for (OperationEventsListener operationEventsListener : listeners) {
			operationEventsListener.onOperationExecutionError(sender, eventArgs);
		}
	}
	
	
	public void sendOnOperationAdditionalDataRecieved(Object sender,TestObjectOperationEventArgs eventArgs){
		for (OperationEventsListener operationEventsListener : listeners) {
			operationEventsListener.onOperationAdditionalDataRecieved(sender, eventArgs);
		}
	}	
}

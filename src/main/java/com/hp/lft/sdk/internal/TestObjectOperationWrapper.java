/*
 * Runs an action or function between before, after and error operation events sent through the
 * registry's operation events. The static sendEvents flag suppresses events for nested calls. The
 * outermost executeWithEvents clears it, so any executeWithEvents reached while the action runs
 * simply invokes its action, and finally restores the flag. Because the flag is static, it is
 * shared by every instance and thread. The method info passed to listeners is the enclosing method
 * of the action's class.
 */
package com.hp.lft.sdk.internal;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.TestObject;

import java.lang.reflect.Method;

public class TestObjectOperationWrapper implements OperationExecutionWrapper
{
    protected Object sender;

    private TestObject testObject;

    private static boolean sendEvents = true;

    protected OperationEvents operationEvents;

    public TestObjectOperationWrapper(Object sender)
    {
        this.operationEvents = ServiceRegistry.getDefaultContainer().getOperationEvents();
        this.sender = sender;
        // The sender doubles as the default test object only when it is one, and otherwise the
        // default is null.
        this.testObject = ((sender instanceof TestObject) ? (TestObject) sender : null);
    }

    public TestObjectOperationWrapper(Object sender, TestObject testObject)
    {
        this.operationEvents = ServiceRegistry.getDefaultContainer().getOperationEvents();
        this.sender = sender;
        this.testObject = testObject;
    }

    protected void sendBeforeOperationExecutionEvent(TestObject testObject, Object additionalInfo, Method methodInfo, Object[] arguments)
    {
        TestObjectOperationEventArgs eventArgs = new TestObjectOperationEventArgs();
        // An explicit test object argument takes precedence over the one fixed at construction.
        eventArgs.setTestObject(testObject != null ? testObject : this.testObject);
        eventArgs.setMethodInfo(methodInfo);
        eventArgs.setArguments(arguments);
        eventArgs.setAdditionalInfo(additionalInfo);
        this.operationEvents.sendOnBeforeOperation(this.sender, eventArgs);
    }

    protected void sendAfterOperationExecutionEvent(TestObject testObject, Object additionalInfo, Method methodInfo, Object[] arguments, Object result)
    {
        TestObjectOperationEventArgs eventArgs = new TestObjectOperationEventArgs();
        eventArgs.setTestObject(testObject != null ? testObject : this.testObject);
        eventArgs.setMethodInfo(methodInfo);
        eventArgs.setArguments(arguments);
        eventArgs.setAdditionalInfo(additionalInfo);
        eventArgs.setResult(result);
        this.operationEvents.sendOnAfterOperation(this.sender, eventArgs);
    }

    protected void sendExceptionInOperationExecutionEvent(TestObject testObject, Object additionalInfo, Method methodInfo, Object[] arguments, Exception exception)
    {
        TestObjectOperationErrorEventArgs eventArgs = new TestObjectOperationErrorEventArgs();
        eventArgs.setTestObject(testObject != null ? testObject : this.testObject);
        eventArgs.setMethodInfo(methodInfo);
        eventArgs.setArguments(arguments);
        eventArgs.setAdditionalInfo(additionalInfo);
        eventArgs.setException(exception);
        this.operationEvents.sendOnOperationExecutionError(this.sender, eventArgs);
    }

    public void executeWithEvents(LftAction action, TestObject testObject, Object additionalInfo, Object... arguments) throws GeneralLeanFtException
    {
        if (!sendEvents)
        {
            action.invoke();
            return;
        }
        // The flag is cleared before the before-event is sent, so operations triggered by
        // listeners also run without events.
        sendEvents = false;

        // This is null when the action's class is not declared inside a method.
        Method methodInfo = action.getClass().getEnclosingMethod();
        try
        {
            sendBeforeOperationExecutionEvent(testObject, additionalInfo, methodInfo, arguments);
            action.invoke();
            sendAfterOperationExecutionEvent(testObject, additionalInfo, methodInfo, arguments, null);
        }

        catch (GeneralLeanFtException exception)
        {
            // Only GeneralLeanFtException produces an error event. Unchecked exceptions propagate
            // with neither an after nor an error event, but the finally block still restores the
            // flag.
            sendExceptionInOperationExecutionEvent(testObject, additionalInfo, methodInfo, arguments, exception);
            throw exception;
        }
        finally
        {
            // Restoring the flag here, even on failure, lets the next outermost call send events
            // again.
            sendEvents = true;
        }
    }

    public <T> T executeWithEvents(LftFunc<T> func, TestObject testObject, Object additionalInfo, Object... arguments) throws GeneralLeanFtException
    {
        if (!sendEvents)
        {
            return func.invoke();
        }
        sendEvents = false;

        Method methodInfo = func.getClass().getEnclosingMethod();
        T result;

        try
        {
            sendBeforeOperationExecutionEvent(testObject, additionalInfo, methodInfo, arguments);
            result = func.invoke();
            // The after-event carries the function's result, unlike the action form, which reports
            // null.
            sendAfterOperationExecutionEvent(testObject, additionalInfo, methodInfo, arguments, result);
        }

        catch (GeneralLeanFtException exception)
        {
            sendExceptionInOperationExecutionEvent(testObject, additionalInfo, methodInfo, arguments, exception);
            throw exception;
        }
        finally
        {
            sendEvents = true;
        }
        return result;
    }
}

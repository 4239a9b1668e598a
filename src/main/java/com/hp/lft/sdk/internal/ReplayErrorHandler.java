/*
 * Turns replay error codes reported for a test object into thrown LeanFT exceptions. Both onError
 * overloads first rewrite native type names in the message into technology and LeanFT type names.
 * They then ask ReplayExceptionFactory for the matching exception, or a generic one, and throw it,
 * so neither returns normally. The map overload also broadcasts any additional info through the
 * default container's OperationEvents before throwing.
 */
package com.hp.lft.sdk.internal;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.internal.common.MessageFieldNames;

import java.util.Map;

class ReplayErrorHandler implements ErrorHandler 
{
	private TestObjectBase testObject;
	private ExceptionFactory<ReplayExceptionInfo> exceptionFactory = ReplayExceptionFactory.getInstance();

	ReplayErrorHandler(TestObjectBase testObject)
	{
		this.testObject = testObject;
	}
		
	@Override
	public void onError(int errorCode, String errorMessage) throws GeneralLeanFtException{
		String translatedErrorMessage = convertNativeErrorMessageToLean(errorCode, errorMessage);

		throw exceptionFactory.createOrDefault(new ReplayExceptionInfo(errorCode, translatedErrorMessage, testObject));
	}

	@Override
	public void onError(int errorCode, Map<String, Object> responseData) throws GeneralLeanFtException{
		Object additionalInfo = responseData.get(MessageFieldNames.AdditionalInfo);
		// Listeners receive the additional info before the exception is thrown, with a null
		// result.
		if(additionalInfo != null){
			notifyAdditionalData(testObject, responseData, null);
		}

		Object errorMessageField =  responseData.get(MessageFieldNames.ErrorMessage);
		// A missing message stays null, and the translation then returns null unchanged.
		String errorMessage =  errorMessageField != null ? errorMessageField.toString() : null;

		String translatedErrorMessage = convertNativeErrorMessageToLean(errorCode, errorMessage);

		throw exceptionFactory.createOrDefault(new ReplayExceptionInfo(errorCode, translatedErrorMessage, testObject));
	}

	private void notifyAdditionalData(TestObjectBase testObject, Map<String, Object> commResult, Object resultValue)
	{
		Object additionalData = null;
		if (commResult.containsKey(MessageFieldNames.AdditionalInfo))
		{
			additionalData = commResult.get(MessageFieldNames.AdditionalInfo);
		}
		
		TestObjectOperationEventArgs eventArgs = new TestObjectOperationEventArgs();
		eventArgs.setTestObject(testObject);
		eventArgs.setAdditionalInfo(additionalData);
		eventArgs.setResult(resultValue);
		
		ServiceRegistry.getDefaultContainer().getOperationEvents().sendOnOperationAdditionalDataRecieved(testObject,eventArgs);
	}
	
	
	private String convertNativeErrorMessageToLean(int errorCode, String errorMessage){
		// Replaces each native "[ type ]" of the object and its parents
		// with the technology name and the LeanFT type name
		TestObjectBase to = testObject;
		String translatedErrorMessage = errorMessage;
		// Walks from the object up through its parents, so a message that names an ancestor's
		// native type is rewritten as well; type "X", technology "T" and LeanFT name "L" turn "[ X
		// ]" into "T L". Each parent must be a TestObjectBase for the cast below.
		while(to != null && translatedErrorMessage != null){
			String toType =  to.getTestObjectType();
			String techName = to.getTechnologyName();
			String leanFtType = techName + " " + to.getLeanFtTypeName();
			String nativeType = "[ " + toType + " ]";
			translatedErrorMessage = translatedErrorMessage.replace(nativeType, leanFtType);

			TestObject parent = to.getParent();
			if(parent != null){
				to = (TestObjectBase)parent;
			}else{
				to = null;
			}

			// For -111, which ReplayExceptionFactory maps to ReplayObjectNotFoundException, each "
			// (of class Word)" phrase is removed; the removal repeats for each ancestor but finds
			// nothing after the first pass.
			if(errorCode == -111) {
				translatedErrorMessage = translatedErrorMessage.replaceAll("\\s\\(of class \\w+\\)", "");
			}
		}

		return translatedErrorMessage;
	}
}

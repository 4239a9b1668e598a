/*
 * Turns the numeric error code in a GeneralExceptionInfo into an exception. Each known code has a
 * creator that builds a specific GeneralLeanFtException subclass carrying the message. A separate
 * map holds codes that stand for a runtime exception instead. Callers can check
 * isErrorCodeSupported and then call createException or createRuntimeException, or use
 * createOrDefault, which never throws for an unknown code. One shared instance is built lazily,
 * and both maps are filled in the constructor and never changed afterwards.
 */
package com.hp.lft.sdk.internal;

import com.hp.lft.sdk.EmptySessionIdException;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.GeneralServerErrorException;
import com.hp.lft.sdk.InvalidAgentException;
import com.hp.lft.sdk.InvalidFormatException;
import com.hp.lft.sdk.InvalidMessageFieldException;
import com.hp.lft.sdk.InvalidVersionException;
import com.hp.lft.sdk.MessageTypeNotSupportedException;
import com.hp.lft.sdk.MobileCenterNotConnectedException;
import com.hp.lft.sdk.NoValidLicenseException;
import com.hp.lft.sdk.ServerAlreadyInRecordModeException;
import com.hp.lft.sdk.ServerIsShuttingDownException;
import com.hp.lft.sdk.SessionNotFoundException;

import java.util.HashMap;
import java.util.Map;

public class GeneralExceptionFactory implements ExceptionFactory<GeneralExceptionInfo>
{
	/**
	 * Holder is initialized only on the first getInstance call, and the JVM makes that class
	 * initialization thread-safe.
	 */
	private static class Holder
	{
		static final GeneralExceptionFactory INSTANCE = new GeneralExceptionFactory();
	}

	public static GeneralExceptionFactory getInstance()
	{
		return Holder.INSTANCE;
	}

	/**
	 * A creator builds a fresh exception on each call, so each thrown exception gets its own stack
	 * trace.
	 */
	interface GeneralExceptionCreator
	{
		public GeneralLeanFtException create(String errorMsg);
	}

	private Map<Integer, GeneralExceptionCreator> exceptionMap;
	/**
	 * Holds ready-made instances, so createRuntimeException returns the same object on every call
	 * with a given code.
	 */
	private Map<Integer, RuntimeException> runtimeExceptionMap = new HashMap<Integer, RuntimeException>();
	
	private GeneralExceptionFactory()
	{
		// -123 is the only runtime code, and it is absent from exceptionMap.
		runtimeExceptionMap.put(-123, new UnsupportedOperationException());
		exceptionMap = new HashMap<Integer, GeneralExceptionCreator>();
		// Twelve codes are mapped below. Any other code, for example -105, is unsupported and gets
		// only the default exception from createOrDefault.
		exceptionMap.put(-100, new GeneralExceptionCreator()
		{
			@Override
			public GeneralLeanFtException create(String errorMsg)
			{
				return new GeneralServerErrorException(errorMsg);
			}
		});// General server error
		
		exceptionMap.put(-101, new GeneralExceptionCreator()
		{
			@Override
			public GeneralLeanFtException create(String errorMsg)
			{
				return new ServerIsShuttingDownException(errorMsg);
			}
		});// The server is shutting down
		
		exceptionMap.put(-102, new GeneralExceptionCreator()
		{
			@Override
			public GeneralLeanFtException create(String errorMsg)
			{
				return new MessageTypeNotSupportedException(errorMsg);
			}
		});// Message type is not supported
		
		exceptionMap.put(-103, new GeneralExceptionCreator()
		{
			@Override
			public GeneralLeanFtException create(String errorMsg)
			{
				return new EmptySessionIdException(errorMsg);
			}
		});// Empty session Id
		
		exceptionMap.put(-104, new GeneralExceptionCreator()
		{
			@Override
			public GeneralLeanFtException create(String errorMsg)
			{
				return new SessionNotFoundException(errorMsg);
			}
		});// Session cannot be found
		
		exceptionMap.put(-106, new GeneralExceptionCreator()
		{
			@Override
			public GeneralLeanFtException create(String errorMsg)
			{
				return new InvalidFormatException(errorMsg);
			}
		});// Message format is invalid
		
		exceptionMap.put(-107, new GeneralExceptionCreator()
		{
			@Override
			public GeneralLeanFtException create(String errorMsg)
			{
				return new InvalidVersionException(errorMsg);
			}
		});// Invalid version
		
		exceptionMap.put(-108, new GeneralExceptionCreator()
		{
			@Override
			public GeneralLeanFtException create(String errorMsg)
			{
				return new InvalidMessageFieldException(errorMsg);
			}
		});// Invalid message field
		
		exceptionMap.put(-109, new GeneralExceptionCreator()
		{
			@Override
			public GeneralLeanFtException create(String errorMsg)
			{
				return new InvalidAgentException(errorMsg);
			}
		});// Invalid agent
		
		exceptionMap.put(-121, new GeneralExceptionCreator()
		{
			@Override
			public GeneralLeanFtException create(String errorMsg)
			{
				return new ServerAlreadyInRecordModeException(errorMsg);
			}
		});// Server already in record mode
		
		exceptionMap.put(-122, new GeneralExceptionCreator()
		{
			@Override
			public GeneralLeanFtException create(String errorMsg)
			{
				return new NoValidLicenseException(errorMsg);
			}
		});// No valid license exists
		
		exceptionMap.put(-200, new GeneralExceptionCreator()
		{
			@Override
			public GeneralLeanFtException create(String errorMsg)
			{
				return new MobileCenterNotConnectedException(errorMsg);
			}
		});// MobileCenter not connected
		
		
	}
	
	@Override
	public boolean isErrorCodeSupported(int errorCode)
	{
		// True for codes in either map, so a runtime code counts as supported even though
		// createException rejects it.
		return exceptionMap.containsKey(errorCode) || isErrorCodeTranslatesToRuntimeException(errorCode);
	}
	
	@Override
	public GeneralLeanFtException createException(GeneralExceptionInfo exceptionInfo) throws GeneralLeanFtException
	{		
		// Unknown codes and runtime codes both throw IllegalArgumentException rather than a
		// GeneralLeanFtException. After these two checks the map lookup cannot return null.
		if (!isErrorCodeSupported(exceptionInfo.getErrorCode()))
		{
			throw new IllegalArgumentException("Not supported error code: " + exceptionInfo.getErrorCode());
		}

		if (isErrorCodeTranslatesToRuntimeException(exceptionInfo.getErrorCode()))
		{
			throw new IllegalArgumentException("Error code: " + exceptionInfo.getErrorCode() + " translates to a runtime exception");
		}

		return exceptionMap.get(exceptionInfo.getErrorCode()).create(exceptionInfo.getErrorMessage());
	}
		
	@Override
	public GeneralLeanFtException createDefault(GeneralExceptionInfo exceptionInfo)
	{
		// Keeps the numeric code and the message on a plain GeneralLeanFtException.
		return new GeneralLeanFtException(exceptionInfo.getErrorCode(), exceptionInfo.getErrorMessage());
	}


	@Override
	public boolean isErrorCodeTranslatesToRuntimeException(int errorCode) {
		return runtimeExceptionMap.containsKey(errorCode);
	}

	@Override
	public RuntimeException createRuntimeException(GeneralExceptionInfo exceptionInfo) throws GeneralLeanFtException {
		if(!isErrorCodeTranslatesToRuntimeException(exceptionInfo.getErrorCode()))
		{
			throw new IllegalArgumentException("Error code: "+exceptionInfo.getErrorCode()+" can't be translated to a runtime exception");			
		}
		
		return runtimeExceptionMap.get(exceptionInfo.getErrorCode());
	}

	@Override
	public GeneralLeanFtException createOrDefault(
			GeneralExceptionInfo exceptionInfo) {
		int errorCode = exceptionInfo.getErrorCode();
		
		// For example, -104 yields SessionNotFoundException, while -123 and unknown codes such as
		// -105 both fall back to createDefault. This method therefore never returns a runtime
		// exception.
		if(!isErrorCodeSupported(errorCode)) {
			return createDefault(exceptionInfo);
		}
		if(isErrorCodeTranslatesToRuntimeException(errorCode)) {
			return createDefault(exceptionInfo);
		}
		return exceptionMap.get(errorCode).create(exceptionInfo.getErrorMessage());
	}
}

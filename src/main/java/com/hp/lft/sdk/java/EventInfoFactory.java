package com.hp.lft.sdk.java;

import com.hp.lft.sdk.internal.java.LeanFtPreDefinedEventInfo;

/**
 * Creates the EventInfo objects passed to UiObjectBase.fireEvent: a predefined event with its
 * arguments, or any event of a Java event class by its ID.
 */
public final class EventInfoFactory
{
	private EventInfoFactory()
	{
	}

	public static EventInfo createEventInfo(UiEvent event, Object... args)
	{
		return new LeanFtPreDefinedEventInfo(event.getID(), args);
	}

	public static EventInfo createEventInfo(MouseEvent event, Object... args)
	{
		return new LeanFtPreDefinedEventInfo(event.getID(), args);
	}

	public static EventInfo createEventInfo(KeyboardEvent event, Object... args)
	{
		return new LeanFtPreDefinedEventInfo(event.getID(), args);
	}

	public static EventInfo createEventInfo(String className, String eventId, Object... args)
	{
		return new JavaEventInfo(className, eventId, args);
	}
}

package com.hp.lft.sdk.internal.java;

import com.hp.lft.sdk.java.EventInfo;

/**
 * A predefined event (UiEvent, MouseEvent or KeyboardEvent) by its ID, with its arguments; sent as
 * "FireEvent".
 */
public class LeanFtPreDefinedEventInfo implements EventInfo
{
	private int leanFtEventId;
	private Object[] eventArgs;

	public LeanFtPreDefinedEventInfo(int leanFtEventId, Object... eventArgs)
	{
		this.leanFtEventId = leanFtEventId;
		this.eventArgs = eventArgs;
	}

	public int getLeanFtEventID()
	{
		return this.leanFtEventId;
	}

	public Object[] getEventArgs()
	{
		return this.eventArgs;
	}
}

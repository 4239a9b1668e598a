/*
 * Holds a class name, an event id and optional arguments describing a Java event.
 */
package com.hp.lft.sdk.java;

public class JavaEventInfo implements EventInfo
{
	private String className;
	private String eventId;
	private Object[] args;

	JavaEventInfo(String className, String eventId, Object... eventArgs) {
		this.className = className;
		this.eventId = eventId;		
        // When no event arguments are given, args stays null, so getArgs then returns null rather
        // than an empty array.
        if(eventArgs.length > 0) {
        	this.args = eventArgs;
        }
	}

	public String getClassName()
	{
		return this.className;
	}
	
	public String getEventId()
	{
		return this.eventId;
	}
	
	public Object[] getArgs()
	{
		return this.args;
	}
}

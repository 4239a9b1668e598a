package com.hp.lft.sdk.java;

/**
 * An event to fire on a Java object (see UiObjectBase.fireEvent and EventInfoFactory).
 */
public interface EventInfo
{
}

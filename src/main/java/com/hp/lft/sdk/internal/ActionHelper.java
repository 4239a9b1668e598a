package com.hp.lft.sdk.internal;

/**
 * Base for LftAction implementations. The ActionHelperNParams subclasses carry the operation's
 * arguments into the action as param1..paramN.
 */
public abstract class ActionHelper implements LftAction {
}

package com.hp.lft.sdk.internal.web;

/**
 * Marks the objects that raise operation events for browser-level calls (launch, attach).
 */
public interface BrowserSender {
}

package com.hp.lft.sdk.mobile;

/**
 * Marks a mobile object whose content can be scrolled.
 */
public interface Scrollable
{
}

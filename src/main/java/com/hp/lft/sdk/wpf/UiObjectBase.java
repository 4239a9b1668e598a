package com.hp.lft.sdk.wpf;

import com.hp.lft.sdk.Clickable;
import com.hp.lft.sdk.DoubleClickable;
import com.hp.lft.sdk.LocationInfoProvider;
import com.hp.lft.sdk.SupportDragAndDrop;
import com.hp.lft.sdk.SupportSendKeys;

/**
 * The base interface that all WPF objects inherit from.
 */
public interface UiObjectBase extends Clickable, DoubleClickable, LocationInfoProvider, SupportSendKeys, SupportDragAndDrop
{
}

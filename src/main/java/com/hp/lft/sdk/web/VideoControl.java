package com.hp.lft.sdk.web;

import com.hp.lft.sdk.internal.metadata.DefaultDescriptionClass;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

/**
 * A web video element.
 */
@LeanFtType(TypeName = "VideoControl")
@Technology(TechnologyName = "Web")
@DefaultDescriptionClass(Type = VideoControlDescription.class)
public interface VideoControl extends MediaControl {
}

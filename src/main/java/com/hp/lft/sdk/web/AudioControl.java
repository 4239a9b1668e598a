package com.hp.lft.sdk.web;

import com.hp.lft.sdk.internal.metadata.DefaultDescriptionClass;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

/**
 * A web audio element.
 */
@LeanFtType(TypeName = "AudioControl")
@Technology(TechnologyName = "Web")
@DefaultDescriptionClass(Type = AudioControlDescription.class)
public interface AudioControl extends MediaControl {
}

package com.hp.lft.sdk.web;

import com.hp.lft.sdk.internal.metadata.DefaultDescriptionClass;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

/**
 * A web file input; its value is the file path.
 */
@LeanFtType(TypeName = "FileField")
@Technology(TechnologyName = "Web")
@DefaultDescriptionClass(Type = WebElementDescription.class)
public interface FileField extends EditField {
}

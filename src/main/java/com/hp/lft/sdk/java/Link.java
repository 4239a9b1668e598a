package com.hp.lft.sdk.java;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.internal.metadata.DefaultDescriptionClass;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

/**
 * A Java link. ClickLink begins with a capital letter, unlike Editor's clickLink, so callers must
 * use the name exactly as spelled.
 */
@LeanFtType(TypeName = "Link")
@Technology(TechnologyName = "Java")
@DefaultDescriptionClass(Type = LinkDescription.class)
public interface Link extends UiObjectBase, TestObject
{
    /**
     * Gets the text of this link.
     * @return the text of this link.
     * @throws GeneralLeanFtException
     */
	String getText() throws GeneralLeanFtException;
	
    /**
     * Clicks a link.
     * @param text the link to click.
     * @throws GeneralLeanFtException
     */
	void ClickLink(String text) throws GeneralLeanFtException;
}

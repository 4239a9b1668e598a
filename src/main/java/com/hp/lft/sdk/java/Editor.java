/*
 * Declares the Java edit-box test object, bound by annotations to the type name Edit, the Java
 * technology and EditorDescription as its default description. Besides the shared UI-object
 * operations, it adds text editing by line and character position, focus and secure input, and
 * read-only and text queries.
 */
package com.hp.lft.sdk.java;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.internal.metadata.DefaultDescriptionClass;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

@LeanFtType(TypeName = "Edit")
@Technology(TechnologyName = "Java")
@DefaultDescriptionClass(Type = EditorDescription.class)
public interface Editor extends UiObjectBase, TestObject
{
	void activate() throws GeneralLeanFtException;

	void clickLink(String text) throws GeneralLeanFtException;
	
	/**
	 * A range is a start line and character followed by an end line and character; replace and
	 * select take the same four values.
	 */
	void delete(int startLine, int startChar, int endLine, int endChar) throws GeneralLeanFtException;
	
	/**
	 * Position order here is line then character index.
	 */
	void insert(String text, int line, int charIndex) throws GeneralLeanFtException;
	
	void replace(String text, int startLine, int startChar, int endLine, int endChar) throws GeneralLeanFtException;
	
	void setText(String str) throws GeneralLeanFtException;
	
	void setFocus() throws GeneralLeanFtException;
	
	void setSecure(String password) throws GeneralLeanFtException;
	
	void select(int startLine, int startChar, int endLine, int endChar) throws GeneralLeanFtException;
	
    /**
     * Gets a value indicating whether the edit box is read-only.
     * 
     * @return true if this edit box is read-only;
     *         false otherwise.
     * @throws GeneralLeanFtException
     */
	boolean isReadOnly() throws GeneralLeanFtException;
	
	String getText() throws GeneralLeanFtException;
	
	/**
	 * Argument order is index then line, the reverse of insert's line then character.
	 */
	void setCursorPosition(int index, int line) throws GeneralLeanFtException;
}

/*
 * Session-level SAP GUI test object, with GuiSessionDescription as its default description. It
 * exposes read-only connection and screen details and adds sync, close and reset operations; each
 * method may throw GeneralLeanFtException.
 */
package com.hp.lft.sdk.sap.gui;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.internal.metadata.DefaultDescriptionClass;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

@LeanFtType(TypeName="GuiSession")
@Technology(TechnologyName="SAPGUI")
@DefaultDescriptionClass(Type = GuiSessionDescription.class)
public interface GuiSession extends TestObject {
	/**
	 * These are the same identity accessors Element declares. GuiSession extends TestObject
	 * directly, not Element, so it does not inherit LocationInfoProvider.
	 */
	ComponentType getType() throws GeneralLeanFtException;
	
	String getId() throws GeneralLeanFtException;
	String getName() throws GeneralLeanFtException;
	
	/**
	 * The active window comes back as a String, not as a test object.
	 */
	String getActiveWindow() throws GeneralLeanFtException;
	String getApplicationServer() throws GeneralLeanFtException;
	String getClient() throws GeneralLeanFtException;
	long getCodePage() throws GeneralLeanFtException;
	long getFlushes() throws GeneralLeanFtException;
	String getGroup() throws GeneralLeanFtException;
	long getInterpretationTime() throws GeneralLeanFtException;
	String getLanguage() throws GeneralLeanFtException;
	String getMessageServer() throws GeneralLeanFtException;
	long getResponseTime() throws GeneralLeanFtException;
	long getRoundTrips() throws GeneralLeanFtException;
	String getSystemName() throws GeneralLeanFtException;
	/**
	 * The system number is a long here, while the launch overloads in GuiSessionFactory take an
	 * int instance number.
	 */
	long getSystemNumber() throws GeneralLeanFtException;
	
	String getUser() throws GeneralLeanFtException;
	String getTransaction() throws GeneralLeanFtException;
	long getScreenNumber() throws GeneralLeanFtException;
	String getProgram() throws GeneralLeanFtException;

	/**
	 * Has two overloads: one takes no argument, and the other takes an explicit timeout whose unit
	 * is not declared here.
	 */
	void sync() throws GeneralLeanFtException;
	void sync(long timeout) throws GeneralLeanFtException;

	void close() throws GeneralLeanFtException;
	/**
	 * One overload takes no argument, and the other names the transaction to reset to.
	 */
	void reset() throws GeneralLeanFtException;
	void reset(String transaction) throws GeneralLeanFtException;
	
}

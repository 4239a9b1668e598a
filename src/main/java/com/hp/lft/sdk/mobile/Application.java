package com.hp.lft.sdk.mobile;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

/**
 * An application on a mobile device.
 */
@LeanFtType(TypeName = "Application")
@Technology(TechnologyName = "Mobile")
public interface Application extends TestObject
{
	String getIdentifier() throws GeneralLeanFtException;

	String getName() throws GeneralLeanFtException;

	String getVersion() throws GeneralLeanFtException;

	void launch() throws GeneralLeanFtException;

	/**
	 * Launches the application anew, closing it first if it runs.
	 */
	void restart() throws GeneralLeanFtException;

	/**
	 * Installs the application on the device and launches it.
	 */
	void install() throws GeneralLeanFtException;
}

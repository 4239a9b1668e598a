package com.hp.lft.sdk.internal.mobile;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.ActionHelper;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.internal.TestObjectBase;
import com.hp.lft.sdk.mobile.Application;

import java.awt.image.RenderedImage;

/**
 * Application test object. Getters read the named property from the runtime object on every call,
 * and exists, highlight and getSnapshot throw instead of acting.
 */
class MobileApplication extends TestObjectBase implements Application
{

	// constructs object
	MobileApplication(Description description) throws GeneralLeanFtException 
	{
		super(MobileApplicationType, description);
	}

	/* install behaviour values passed to the Launch method */
	class InstallBehaviour
	{
		/**
		 * Sent as the first argument of the runtime "Launch" method, so these numbers must keep
		 * their values.
		 */
		static final int DO_NOT_INSTALL = 1;
		static final int INSTALL = 2;
	} // end of install behavior class

	/* restart behaviour values passed to the Launch method */
	class RestartBehaviour
	{
		/**
		 * Sent as the second argument of "Launch", after the install value.
		 */
		static final int DO_NOT_RESTART = 1;
		static final int RESTART = 2;
	} // end of restart behavior class

	/**
	 * Type name handed to TestObjectBase; the element classes use names like "MobileButton", but
	 * this one is just "App".
	 */
	static final String MobileApplicationType = "App";

	@Override
	public String getIdentifier() throws GeneralLeanFtException 
	{
		// return active property when calling get for identifier property
		return getRealObjectProperty("identifier", java.lang.String.class);
	}

	@Override
	public String getName() throws GeneralLeanFtException 
	{
		// return active property when calling get for Name property
		return getRealObjectProperty("name", java.lang.String.class);
	}

	@Override
	public String getVersion() throws GeneralLeanFtException 
	{
		// return active property when calling get for version property
		return getRealObjectProperty("version", java.lang.String.class);
	}

	/* launch method : calls the run time app class ActionHelper.invoke() method */
	@Override
	public void launch() throws GeneralLeanFtException 
	{
		LftAction actionHelperObj =  new ActionHelper() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				// launch, restart and install all call the same runtime "Launch" method and differ
				// only in these arguments; launch asks for neither install nor restart.
				executeMethod("Launch", InstallBehaviour.DO_NOT_INSTALL, RestartBehaviour.DO_NOT_RESTART);
			}
		};

		// The trailing arguments carry the public method's parameters; launch has none, so nothing
		// follows the two nulls.
		operationExecutionWrapper.executeWithEvents(actionHelperObj, null, null);

	}

	/* restart method : calls the run time app class ActionHelper.invoke() method */
	@Override
	public void restart() throws GeneralLeanFtException
	{
		LftAction actionHelperObj =  new ActionHelper() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				// Same call as launch, except the restart value asks for a restart.
				executeMethod("Launch", InstallBehaviour.DO_NOT_INSTALL, RestartBehaviour.RESTART);
			}
		};

		operationExecutionWrapper.executeWithEvents(actionHelperObj, null, null);

	}

	/* Install method : calls the run time app class ActionHelper.invoke() method */
	@Override
	public void install() throws GeneralLeanFtException
	{
		LftAction actionHelperObj =  new ActionHelper() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				// Only the install value is sent; no restart argument follows it.
				executeMethod("Launch", InstallBehaviour.INSTALL);
			}
		};

		operationExecutionWrapper.executeWithEvents(actionHelperObj, null, null);

	}

	// the below are irrelevant for app
	@Override
	public boolean exists() throws GeneralLeanFtException
	{
		// This is an unchecked exception, not GeneralLeanFtException, so callers that catch only
		// the declared exception will not catch it.
		throw new UnsupportedOperationException("The exists method is not supported for this test object.");
	}

	@Override
	public boolean exists(Integer timeout) throws GeneralLeanFtException
	{
		throw new UnsupportedOperationException("The exists method is not supported for this test object.");
	}

	@Override
	public void highlight() throws GeneralLeanFtException
	{
		throw new UnsupportedOperationException("The highlight method is not supported for this test object.");

	}

	@Override
	public RenderedImage getSnapshot() throws GeneralLeanFtException
	{
		throw new UnsupportedOperationException("The getSnapshot method is not supported for this test object.");
	}

}

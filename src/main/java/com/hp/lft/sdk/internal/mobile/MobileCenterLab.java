/*
 * Declares the operations a mobile lab connection offers: locking a device by id, name or
 * description, opening a device's remote view with an application launched, and reading the lab's
 * address, user name and configuration map.
 */
package com.hp.lft.sdk.internal.mobile;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.mobile.Device;
import com.hp.lft.sdk.mobile.DeviceDescription;
import com.hp.lft.sdk.mobile.LaunchOptions;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Map;

public interface MobileCenterLab {

	void openDeviceRdpAndLaunchApplication(String deviceId, String applicationIdentifier, LaunchOptions launchOptions)
			throws GeneralLeanFtException;

	Device lockDeviceById(String deviceId) throws GeneralLeanFtException;

	Device lockDevice(DeviceDescription deviceDescription) throws GeneralLeanFtException;

	Device lockDeviceByName(String deviceName) throws GeneralLeanFtException;

	/**
	 * Besides lab errors, callers must also handle MalformedURLException when the address cannot
	 * form a URL.
	 */
	URL getMobileCenterAddress() throws GeneralLeanFtException, MalformedURLException;

	String getMobileCenterUserName() throws GeneralLeanFtException;

	Map<String, Object> getMobileCenterConfiguration() throws GeneralLeanFtException;
}

package com.hp.lft.sdk.mobile;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.mobile.MobileCenterLab;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Map;

/**
 * The MobileLab API enables you to lock devices and launch applications on them
 * by using a proxy for that device.
 */
public class MobileLab {
	
	/**
	 * One shared MobileCenterInstance serves every static method below.
	 */
	private static MobileCenterLab instance;
	
	/**
	 * The instance is created on first use and reused afterwards.
	 */
	private static MobileCenterLab getInstance() {
		if (instance == null){
			instance = new MobileCenterInstance();
		}
		return instance;
	}

	/**
	 * Returns a proxy to a device, based on the description passed in.
	 * 
	 * @param description The DeviceDescription by which to search for the device.
	 * @return A proxy of the device.
	 * @throws GeneralLeanFtException
	 */
	public static Device lockDevice(DeviceDescription description) throws GeneralLeanFtException {
		// Delegates to the shared instance; the result is a proxy for the locked device.
		return getInstance().lockDevice(description);
	}
	
	/**
	 * Returns a proxy to a device, identified by the specified device ID.
	 * 
	 * @param deviceId - The device's ID.
	 * @return A proxy of the device.
	 * @throws GeneralLeanFtException
	 */
	public static Device lockDeviceById(String deviceId) throws GeneralLeanFtException {
		return getInstance().lockDeviceById(deviceId);
	}
	
	/**
	 * Returns a proxy to a device, identified by the specified device Name.
	 * 
	 * @param deviceName - The device's Name.
	 * @return A proxy of the device.
	 * @throws GeneralLeanFtException
	 */
	public static Device lockDeviceByName(String deviceName) throws GeneralLeanFtException {
		return getInstance().lockDeviceByName(deviceName);
	}
	
	/**
	 * Opens the device in RDP and launches the application on it.
	 * 
	 * @param deviceId The ID of the device to open in RDP
	 * @param appId The application ID 
	 * @param launchOptions Whether to install or restart the application
	 * @throws GeneralLeanFtException
	 */
	static void openDeviceRdpAndLaunchApplication(String deviceId, String appId, LaunchOptions launchOptions) throws GeneralLeanFtException {
		// This method is package-private, so it is reachable only from within
		// com.hp.lft.sdk.mobile.
		getInstance().openDeviceRdpAndLaunchApplication(deviceId, appId, launchOptions);
	}

	
	/**
	 * Internal api: Retrieve the default MobileCenter address and user name.
	 * @return a Map of MobileCenter configuration in the format: {URI:value ,
	 *                                                             UserName:value }
	 * @throws GeneralLeanFtException
	 */
	static Map<String, Object> getMobileCenterConfiguration() throws GeneralLeanFtException{
		// This method is package-private as well; the result may be null, and the public getters
		// below check for that.
		return getInstance().getMobileCenterConfiguration();
	}
	
	/**
	 * @return the current Mobile Center's URL if available, null otherwise.
	 * @throws GeneralLeanFtException
	 * @throws MalformedURLException
	 */
	public static URL getMobileCenterAddress() throws GeneralLeanFtException, MalformedURLException	{
		// The result is null when no configuration is available.
		return getInstance().getMobileCenterAddress();
	}
	
	public static String getMobileCenterUserName() throws GeneralLeanFtException{
		// The result is null when no configuration is available, the same as
		// getMobileCenterAddress.
		return getInstance().getMobileCenterUserName();
	}
	
}

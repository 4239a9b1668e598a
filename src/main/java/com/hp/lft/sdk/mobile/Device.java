/*
 * Declares the operations a test can run against a locked mobile device. These cover reading its
 * identity and OS details, pressing home, back, menu and recent-apps, setting orientation,
 * touching and swiping, and simulating GPS moves, calls and SMS. They also start and stop network
 * virtualization, shake the device, and open or close a viewer. The annotations register the
 * interface under type name "Device" for the "Mobile" technology, with DeviceDescription as its
 * default description class. Every method declares GeneralLeanFtException, so any query or action
 * can fail with that checked exception.
 */
package com.hp.lft.sdk.mobile;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.Location;
import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.internal.metadata.DefaultDescriptionClass;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

import java.awt.Point;

@LeanFtType(TypeName = "Device")
@Technology(TechnologyName = "Mobile")
@DefaultDescriptionClass(Type = DeviceDescription.class)
public interface Device extends TestObject {

	public abstract String getId() throws GeneralLeanFtException;
	
	public abstract String getModel() throws GeneralLeanFtException;
	
	public abstract String getManufacturer() throws GeneralLeanFtException;
	
	public abstract String getOSType() throws GeneralLeanFtException;
	
	public abstract String getOSVersion() throws GeneralLeanFtException;
	
	public abstract String getName() throws GeneralLeanFtException;
	
	public abstract void home() throws GeneralLeanFtException;
	
	public abstract void back() throws GeneralLeanFtException;
	
	public abstract void menu() throws GeneralLeanFtException;
	
	public abstract void recentApps() throws GeneralLeanFtException;
	
	public abstract void setOrientation(DeviceOrientation orientation) throws GeneralLeanFtException;
	
	public abstract void touch(int x, int y) throws GeneralLeanFtException;
	
	/**
	 * Same action as touch(int, int), with the coordinates given as a java.awt.Point.
	 */
	public abstract void touch(Point point) throws GeneralLeanFtException;
	
	public abstract void swipe(SwipeDirection direction) throws GeneralLeanFtException;

	/**
	 * Unlike the one-argument swipe, this overload also takes a Location for where the swipe
	 * begins.
	 */
	public abstract void swipe(SwipeDirection direction, Location startPosition) throws GeneralLeanFtException;
	
	public abstract void simulateGPSRelocate(double latitude, double longitude) throws GeneralLeanFtException;
	
	public abstract void simulateIncomingCall(String phoneNumber)  throws GeneralLeanFtException;
	
	/**
	 * Adds EventResponseArgs to the phone-number-only form; incoming SMS below has the same pair
	 * of overloads.
	 */
	public abstract void simulateIncomingCall(String phoneNumber, EventResponseArgs args) throws GeneralLeanFtException;
	
	public abstract void simulateIncomingSMS(String phoneNumber, String message)throws GeneralLeanFtException;
	
	public abstract void simulateIncomingSMS(String phoneNumber, String message, EventResponseArgs args) throws GeneralLeanFtException;
	
	/**
	 * Takes a profile name as a String, while networkVirtualizationStop takes no argument.
	 */
	public abstract void networkVirtualizationStart(String profile)  throws GeneralLeanFtException;
	
	public abstract void networkVirtualizationStop()  throws GeneralLeanFtException;
	
	public abstract void shake()  throws GeneralLeanFtException;
	
	public abstract void openViewer()  throws GeneralLeanFtException;
	
	public abstract void closeViewer()  throws GeneralLeanFtException;
}

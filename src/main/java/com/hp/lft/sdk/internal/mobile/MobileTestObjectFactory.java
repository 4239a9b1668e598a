/*
 * Maps each mobile test-object interface to a creator that builds its Mobile* implementation from
 * a Description, and maps type-name strings to those interfaces. Both tables go to
 * TestObjectFactoryBase through overridden getters. A type name is resolved to an interface in
 * typeNameToClass, and that interface is then looked up in concreteTestObjectMap to find its
 * creator. The constructor fills both maps once, and the getters hand out those same instances. A
 * static helper builds a Device from a numeric server cookie and uses neither map.
 */
package com.hp.lft.sdk.internal.mobile;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.internal.TestObjectCreator;
import com.hp.lft.sdk.internal.TestObjectFactoryBase;
import com.hp.lft.sdk.mobile.Application;
import com.hp.lft.sdk.mobile.Button;
import com.hp.lft.sdk.mobile.Calendar;
import com.hp.lft.sdk.mobile.CheckBox;
import com.hp.lft.sdk.mobile.Device;
import com.hp.lft.sdk.mobile.DropDown;
import com.hp.lft.sdk.mobile.EditField;
import com.hp.lft.sdk.mobile.Label;
import com.hp.lft.sdk.mobile.Paginator;
import com.hp.lft.sdk.mobile.RadioGroup;
import com.hp.lft.sdk.mobile.Slider;
import com.hp.lft.sdk.mobile.Stepper;
import com.hp.lft.sdk.mobile.TabStrip;
import com.hp.lft.sdk.mobile.Table;
import com.hp.lft.sdk.mobile.Toggle;
import com.hp.lft.sdk.mobile.UiObject;
import com.hp.lft.sdk.mobile.View;
import com.hp.lft.sdk.mobile.WebView;

import java.util.HashMap;
import java.util.Map;

/**
 * Each factory instance builds its own pair of maps in the constructor; nothing is shared
 * statically between instances.
 */
public class MobileTestObjectFactory extends TestObjectFactoryBase{

	/**
	 * Keyed by interface class, with eighteen entries, one per imported mobile interface; each
	 * value wraps the given Description in the matching Mobile* class.
	 */
	private Map<Class<? extends TestObject>, TestObjectCreator> concreteTestObjectMap;
	/**
	 * Chained with concreteTestObjectMap, "MobileList" resolves to Table.class, whose creator then
	 * returns a new MobileTable.
	 */
	private Map<String, Class<? extends TestObject>> typeNameToClass;

	/**
	 * A second put for the same key in either HashMap would silently replace the earlier entry, so
	 * each interface and each name appears once.
	 */
	public MobileTestObjectFactory() {
		concreteTestObjectMap = new HashMap<Class<? extends TestObject>, TestObjectCreator>();
		// Each creator is an anonymous class calling its concrete constructor directly, so any
		// GeneralLeanFtException from that constructor passes straight out of create.
		concreteTestObjectMap.put(Application.class, new TestObjectCreator(){
			public TestObject create(Description description) throws GeneralLeanFtException {
				return new MobileApplication(description);
			}
		});
		concreteTestObjectMap.put(Button.class, new TestObjectCreator(){
			public TestObject create(Description description) throws GeneralLeanFtException {
				return new MobileButton(description);
			}
		});		
		concreteTestObjectMap.put(Calendar.class, new TestObjectCreator(){
			public TestObject create(Description description) throws GeneralLeanFtException {
				return new MobileCalendar(description);
			}
		});		
		concreteTestObjectMap.put(CheckBox.class, new TestObjectCreator(){
			public TestObject create(Description description) throws GeneralLeanFtException {
				return new MobileCheckBox(description);
			}
		});		
		// This Description-based route is one of two ways to get a Device;
		// createDeviceFromServerCookie below is the other.
		concreteTestObjectMap.put(Device.class, new TestObjectCreator(){
			public TestObject create(Description description) throws GeneralLeanFtException {
				return new MobileDevice(description);
			}
		});		
		concreteTestObjectMap.put(DropDown.class, new TestObjectCreator(){
			public TestObject create(Description description) throws GeneralLeanFtException {
				return new MobileDropDown(description);
			}
		});		
		concreteTestObjectMap.put(EditField.class, new TestObjectCreator(){
			public TestObject create(Description description) throws GeneralLeanFtException {
				return new MobileEditField(description);
			}
		});		
		concreteTestObjectMap.put(Label.class, new TestObjectCreator(){
			public TestObject create(Description description) throws GeneralLeanFtException {
				return new MobileLabel(description);
			}
		});		
		concreteTestObjectMap.put(Table.class, new TestObjectCreator(){
			public TestObject create(Description description) throws GeneralLeanFtException {
				return new MobileTable(description);
			}
		});		
		concreteTestObjectMap.put(Paginator.class, new TestObjectCreator(){
			public TestObject create(Description description) throws GeneralLeanFtException {
				return new MobilePaginator(description);
			}
		});		
		concreteTestObjectMap.put(RadioGroup.class, new TestObjectCreator(){
			public TestObject create(Description description) throws GeneralLeanFtException {
				return new MobileRadioGroup(description);
			}
		});		
		concreteTestObjectMap.put(Slider.class, new TestObjectCreator(){
			public TestObject create(Description description) throws GeneralLeanFtException {
				return new MobileSlider(description);
			}
		});		
		concreteTestObjectMap.put(Stepper.class, new TestObjectCreator(){
			public TestObject create(Description description) throws GeneralLeanFtException {
				return new MobileStepper(description);
			}
		});		
		concreteTestObjectMap.put(TabStrip.class, new TestObjectCreator(){
			public TestObject create(Description description) throws GeneralLeanFtException {
				return new MobileTabStrip(description);
			}
		});	
		concreteTestObjectMap.put(Toggle.class, new TestObjectCreator(){
			public TestObject create(Description description) throws GeneralLeanFtException {
				return new MobileToggle(description);
			}
		});	
		concreteTestObjectMap.put(UiObject.class, new TestObjectCreator(){
			public TestObject create(Description description) throws GeneralLeanFtException {
				return new MobileUiObject(description);
			}
		});
		concreteTestObjectMap.put(View.class, new TestObjectCreator(){
			public TestObject create(Description description) throws GeneralLeanFtException {
				return new MobileView(description);
			}
		});	
		concreteTestObjectMap.put(WebView.class, new TestObjectCreator(){
			public TestObject create(Description description) throws GeneralLeanFtException {
				return new MobileWebView(description);
			}
		});
		// Keys are type name strings, not Java class names. Several differ from the interface they
		// resolve to: "App" gives Application, "MobileEdit" gives EditField, "MobileList" gives
		// Table, and "MobilePager" gives Paginator. Every value here is also a key in
		// concreteTestObjectMap, so keep the two maps in step when adding a type.
		typeNameToClass = new HashMap<String, Class<? extends TestObject>>();
		typeNameToClass.put("App", Application.class);
		typeNameToClass.put("MobileButton", Button.class);
		typeNameToClass.put("MobileCalendar", Calendar.class);
		// HashMap lookups are case-sensitive, and this key has a lowercase b, so "MobileCheckBox"
		// would not resolve to CheckBox.
		typeNameToClass.put("MobileCheckbox", CheckBox.class);
		typeNameToClass.put("Device", Device.class);
		typeNameToClass.put("MobileDropDown", DropDown.class);
		typeNameToClass.put("MobileEdit", EditField.class);
		typeNameToClass.put("MobileLabel", Label.class);
		typeNameToClass.put("MobileList", Table.class);
		typeNameToClass.put("MobilePager", Paginator.class);
		typeNameToClass.put("MobileRadioGroup", RadioGroup.class);
		typeNameToClass.put("MobileSlider", Slider.class);
		typeNameToClass.put("MobileStepper", Stepper.class);
		typeNameToClass.put("MobileTabStrip", TabStrip.class);
		typeNameToClass.put("MobileToggle", Toggle.class);
		// UiObject is registered under "MobileObject"; a lookup for "MobileUiObject" finds nothing
		// in this map.
		typeNameToClass.put("MobileObject", UiObject.class);
		typeNameToClass.put("MobileView", View.class);
		typeNameToClass.put("MobileWebView", WebView.class);
	}

	@Override
	protected Map<Class<? extends TestObject>, TestObjectCreator> getConcreteTestObjectMap() {
		// Returns the live map rather than a copy, so a caller that modifies it changes this
		// factory's registrations.
		return concreteTestObjectMap;
	}
	
	@Override
	protected Map<String, Class<? extends TestObject>> getClassTypeMap() {
		// Also returns the live map; edits made through it must be matched in
		// concreteTestObjectMap.
		return typeNameToClass;
	}

	@Override
	protected String getSupportedTechnology() {
		// Reports "Mobile" as the technology this factory serves.
		return "Mobile";
	}
	
	
	/**
	 * Wraps the server-side object identified by instanceCookie in a MobileDevice without any
	 * Description or map lookup; being static, it needs no factory instance.
	 */
	public static Device createDeviceFromServerCookie(long instanceCookie) throws GeneralLeanFtException {
		return new MobileDevice(instanceCookie);
	}
}

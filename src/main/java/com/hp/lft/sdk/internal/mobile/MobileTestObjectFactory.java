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
 * Factory for the "Mobile" technology. It pairs each public mobile test object interface with the
 * Mobile* class that implements it, and maps type name strings to those interfaces. Both maps are
 * handed to TestObjectFactoryBase through the overrides below.
 */
public class MobileTestObjectFactory extends TestObjectFactoryBase{

	private Map<Class<? extends TestObject>, TestObjectCreator> concreateTestObjectMap;
	private Map<String, Class<? extends TestObject>> classToType;

	public MobileTestObjectFactory() {
		// Each interface has exactly one creator. A second put for the same class would silently
		// replace the first.
		concreateTestObjectMap = new HashMap<Class<? extends TestObject>, TestObjectCreator>();
		concreateTestObjectMap.put(Application.class, new TestObjectCreator(){
			public TestObject create(Description description) throws GeneralLeanFtException {
				return new MobileApplication(description);
			}
		});
		concreateTestObjectMap.put(Button.class, new TestObjectCreator(){
			public TestObject create(Description description) throws GeneralLeanFtException {
				return new MobileButton(description);
			}
		});		
		concreateTestObjectMap.put(Calendar.class, new TestObjectCreator(){
			public TestObject create(Description description) throws GeneralLeanFtException {
				return new MobileCalendar(description);
			}
		});		
		concreateTestObjectMap.put(CheckBox.class, new TestObjectCreator(){
			public TestObject create(Description description) throws GeneralLeanFtException {
				return new MobileCheckBox(description);
			}
		});		
		concreateTestObjectMap.put(Device.class, new TestObjectCreator(){
			public TestObject create(Description description) throws GeneralLeanFtException {
				return new MobileDevice(description);
			}
		});		
		concreateTestObjectMap.put(DropDown.class, new TestObjectCreator(){
			public TestObject create(Description description) throws GeneralLeanFtException {
				return new MobileDropDown(description);
			}
		});		
		concreateTestObjectMap.put(EditField.class, new TestObjectCreator(){
			public TestObject create(Description description) throws GeneralLeanFtException {
				return new MobileEditField(description);
			}
		});		
		concreateTestObjectMap.put(Label.class, new TestObjectCreator(){
			public TestObject create(Description description) throws GeneralLeanFtException {
				return new MobileLabel(description);
			}
		});		
		concreateTestObjectMap.put(Table.class, new TestObjectCreator(){
			public TestObject create(Description description) throws GeneralLeanFtException {
				return new MobileTable(description);
			}
		});		
		concreateTestObjectMap.put(Paginator.class, new TestObjectCreator(){
			public TestObject create(Description description) throws GeneralLeanFtException {
				return new MobilePaginator(description);
			}
		});		
		concreateTestObjectMap.put(RadioGroup.class, new TestObjectCreator(){
			public TestObject create(Description description) throws GeneralLeanFtException {
				return new MobileRadioGroup(description);
			}
		});		
		concreateTestObjectMap.put(Slider.class, new TestObjectCreator(){
			public TestObject create(Description description) throws GeneralLeanFtException {
				return new MobileSlider(description);
			}
		});		
		concreateTestObjectMap.put(Stepper.class, new TestObjectCreator(){
			public TestObject create(Description description) throws GeneralLeanFtException {
				return new MobileStepper(description);
			}
		});		
		concreateTestObjectMap.put(TabStrip.class, new TestObjectCreator(){
			public TestObject create(Description description) throws GeneralLeanFtException {
				return new MobileTabStrip(description);
			}
		});	
		concreateTestObjectMap.put(Toggle.class, new TestObjectCreator(){
			public TestObject create(Description description) throws GeneralLeanFtException {
				return new MobileToggle(description);
			}
		});	
		concreateTestObjectMap.put(UiObject.class, new TestObjectCreator(){
			public TestObject create(Description description) throws GeneralLeanFtException {
				return new MobileUiObject(description);
			}
		});
		concreateTestObjectMap.put(View.class, new TestObjectCreator(){
			public TestObject create(Description description) throws GeneralLeanFtException {
				return new MobileView(description);
			}
		});	
		concreateTestObjectMap.put(WebView.class, new TestObjectCreator(){
			public TestObject create(Description description) throws GeneralLeanFtException {
				return new MobileWebView(description);
			}
		});
		// Keys are type name strings, not Java class names. Several differ from the interface they
		// resolve to: "App" gives Application, "MobileEdit" gives EditField, "MobileList" gives
		// Table, and "MobilePager" gives Paginator. Every value here is also a key in
		// concreateTestObjectMap, so keep the two maps in step when adding a type.
		classToType = new HashMap<String, Class<? extends TestObject>>();
		classToType.put("App", Application.class);
		classToType.put("MobileButton", Button.class);
		classToType.put("MobileCalendar", Calendar.class);
		// String keys match case-sensitively, so "MobileCheckbox" must be spelled exactly as
		// written, with a lowercase "b".
		classToType.put("MobileCheckbox", CheckBox.class);
		classToType.put("Device", Device.class);
		classToType.put("MobileDropDown", DropDown.class);
		classToType.put("MobileEdit", EditField.class);
		classToType.put("MobileLabel", Label.class);
		classToType.put("MobileList", Table.class);
		classToType.put("MobilePager", Paginator.class);
		classToType.put("MobileRadioGroup", RadioGroup.class);
		classToType.put("MobileSlider", Slider.class);
		classToType.put("MobileStepper", Stepper.class);
		classToType.put("MobileTabStrip", TabStrip.class);
		classToType.put("MobileToggle", Toggle.class);
		classToType.put("MobileObject", UiObject.class);
		classToType.put("MobileView", View.class);
		classToType.put("MobileWebView", WebView.class);
	}

	@Override
	protected Map<Class<? extends TestObject>, TestObjectCreator> getConcreateTestObjectMap() {
		return concreateTestObjectMap;
	}
	
	@Override
	protected Map<String, Class<? extends TestObject>> getClassTypeMap() {
		return classToType;
	}

	@Override
	protected String getSupportedTechnology() {
		// Technology name this factory reports to the base class.
		return "Mobile";
	}
	
	
	/**
	 * Builds a Device from an existing instance cookie rather than from a Description. This
	 * bypasses both maps and passes the cookie straight to the MobileDevice constructor.
	 */
	public static Device createDeviceFromServerCookie(long instanceCookie) throws GeneralLeanFtException {
		return new MobileDevice(instanceCookie);
	}
}

/*
 * Builds web test objects for the shared factory logic in TestObjectFactoryBase. It fills two maps
 * once in the constructor and exposes them through the overridden getters. One map goes from an
 * SDK interface to a creator for its web class, and the other goes from a native type name to that
 * interface. Both maps cover the same 18 interfaces, so each native name listed resolves to an
 * interface that has a creator. getSupportedTechnology labels the factory "Web", and a static
 * helper builds a Browser straight from an instance cookie without using either map.
 */
package com.hp.lft.sdk.internal.web;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.internal.TestObjectCreator;
import com.hp.lft.sdk.internal.TestObjectFactoryBase;
import com.hp.lft.sdk.web.Area;
import com.hp.lft.sdk.web.AudioControl;
import com.hp.lft.sdk.web.Browser;
import com.hp.lft.sdk.web.Button;
import com.hp.lft.sdk.web.CheckBox;
import com.hp.lft.sdk.web.EditField;
import com.hp.lft.sdk.web.FileField;
import com.hp.lft.sdk.web.Frame;
import com.hp.lft.sdk.web.Image;
import com.hp.lft.sdk.web.Link;
import com.hp.lft.sdk.web.ListBox;
import com.hp.lft.sdk.web.NumericField;
import com.hp.lft.sdk.web.Page;
import com.hp.lft.sdk.web.RadioGroup;
import com.hp.lft.sdk.web.Slider;
import com.hp.lft.sdk.web.Table;
import com.hp.lft.sdk.web.VideoControl;
import com.hp.lft.sdk.web.WebElement;

import java.util.HashMap;
import java.util.Map;

public class WebTestObjectFactory  extends TestObjectFactoryBase
{
	/**
	 * Keyed by SDK interface; each TestObjectCreator builds the matching web class from a
	 * Description only when create is called. Putting a key twice would replace the earlier
	 * creator.
	 */
	private Map<Class<? extends TestObject>, TestObjectCreator> concreteTestObjectMap = new HashMap<Class<? extends TestObject>, TestObjectCreator>();
	
	/**
	 * Keys must equal the type strings the web classes pass to their superclass, for example
	 * "WebList" is WebListBox.WebListType and "WebRadioGroup" is WebRadioGroup.WebRadioGroupType.
	 */
	private Map<String, Class<? extends TestObject>> typeNameToClass;
	public WebTestObjectFactory()
	{
		concreteTestObjectMap.put(Link.class, new TestObjectCreator(){

			@Override
			public TestObject create(Description description) throws GeneralLeanFtException {
				return new WebLink(description);
			}
			
		});
		concreteTestObjectMap.put(WebElement.class, new TestObjectCreator(){

			@Override
			public TestObject create(Description description) throws GeneralLeanFtException {
				// The generic WebElement interface is served by WebElementImpl, the base class the
				// specific web classes extend.
				return new WebElementImpl(description);
			}
			
		});
		concreteTestObjectMap.put(Button.class, new TestObjectCreator(){

			@Override
			public TestObject create(Description description) throws GeneralLeanFtException {
				return new WebButton(description);
			}
			
		});
		
		concreteTestObjectMap.put(EditField.class, new TestObjectCreator(){

			@Override
			public TestObject create(Description description) throws GeneralLeanFtException {
				return new WebEdit(description);
			}
			
		});
		
		concreteTestObjectMap.put(CheckBox.class, new TestObjectCreator(){

			@Override
			public TestObject create(Description description) throws GeneralLeanFtException {
			    return new WebCheckBox(description);
			}
			
		});
		
		concreteTestObjectMap.put(Image.class, new TestObjectCreator(){

			@Override
			public TestObject create(Description description) throws GeneralLeanFtException {
			    return new WebImage(description);
			}
			
		});
		
		concreteTestObjectMap.put(FileField.class, new TestObjectCreator(){

			@Override
			public TestObject create(Description description) throws GeneralLeanFtException {
			    return new WebFileField(description);
			}
			
		});
		
		concreteTestObjectMap.put(NumericField.class, new TestObjectCreator(){

			@Override
			public TestObject create(Description description) throws GeneralLeanFtException {
			    return new WebNumericField(description);
			}
		});

		concreteTestObjectMap.put(Frame.class, new TestObjectCreator(){

			@Override
			public TestObject create(Description description) throws GeneralLeanFtException {
			    return new WebFrame(description);
			}
		});

		concreteTestObjectMap.put(Slider.class, new TestObjectCreator(){
			@Override
			public TestObject create(Description description) throws GeneralLeanFtException {
				return new WebSlider(description);
			}
		});

		concreteTestObjectMap.put(RadioGroup.class, new TestObjectCreator(){
			@Override
			public TestObject create(Description description) throws GeneralLeanFtException {
				// WebRadioGroup and its constructor are package-private, so only code in this
				// package, such as this factory, can create one.
				return new WebRadioGroup(description);
			}
		});

		concreteTestObjectMap.put(Page.class, new TestObjectCreator() {

			@Override
			public TestObject create(Description description) throws GeneralLeanFtException {
				return new WebPage(description);
			}
		});

		concreteTestObjectMap.put(Area.class, new TestObjectCreator() {

			@Override
			public TestObject create(Description description) throws GeneralLeanFtException {
				return new WebArea(description);
			}
		});
		
		concreteTestObjectMap.put(AudioControl.class, new TestObjectCreator(){

			@Override
			public TestObject create(Description description) throws GeneralLeanFtException {
			    return new WebAudioControl(description);
			}
			
		});
		
		concreteTestObjectMap.put(VideoControl.class, new TestObjectCreator(){

			@Override
			public TestObject create(Description description) throws GeneralLeanFtException {
			    return new WebVideoControl(description);
			}
			
		});
		
		concreteTestObjectMap.put(ListBox.class, new TestObjectCreator(){

			@Override
			public TestObject create(Description description) throws GeneralLeanFtException {
			    return new WebListBox(description);
			}
			
		});
		
		concreteTestObjectMap.put(Table.class, new TestObjectCreator() {

			@Override
			public TestObject create(Description description) throws GeneralLeanFtException {
				return new WebTable(description);
			}

		});

		concreteTestObjectMap.put(Browser.class, new TestObjectCreator() {

			@Override
			public TestObject create(Description description) throws GeneralLeanFtException {
			    return new WebBrowser(description);
			}

		});

		// Some native names differ from the interface names: for example "WebRange" maps to
		// Slider, "WebNumber" to NumericField and "WebFile" to FileField.
		typeNameToClass = new HashMap<String, Class<? extends TestObject>>();
		typeNameToClass.put("Link", Link.class);
		typeNameToClass.put("WebElement",WebElement.class);
		typeNameToClass.put("WebButton",Button.class);
		typeNameToClass.put("WebEdit", EditField.class);
		typeNameToClass.put("WebCheckBox", CheckBox.class);
		typeNameToClass.put("Image", Image.class);
		typeNameToClass.put("WebFile", FileField.class);
		typeNameToClass.put("WebNumber", NumericField.class);
		typeNameToClass.put("Frame", Frame.class);
		typeNameToClass.put("WebRange", Slider.class);
		typeNameToClass.put("WebRadioGroup", RadioGroup.class);
		typeNameToClass.put("Page", Page.class);
		typeNameToClass.put("WebArea", Area.class);
		typeNameToClass.put("WebAudio", AudioControl.class);
		typeNameToClass.put("WebVideo", VideoControl.class);
		typeNameToClass.put("WebList", ListBox.class);
		typeNameToClass.put("WebTable", Table.class);
		typeNameToClass.put("Browser", Browser.class);
	}
	

	@Override
	protected Map<Class<? extends TestObject>,TestObjectCreator> getConcreteTestObjectMap()
	{
		// Returns the field itself, so changes the caller makes to the map affect this factory.
		return this.concreteTestObjectMap; 
	}

	@Override
	protected Map<String, Class<? extends TestObject>> getClassTypeMap() {
		return this.typeNameToClass;
	}

	@Override
	protected String getSupportedTechnology() {
		// Technology name reported to the base class for this factory.
		return "Web";
	}

	/**
	 * Wraps an existing browser instance identified by the cookie through WebBrowser's long
	 * constructor, skipping the description-based creators in both maps.
	 */
	public static Browser createBrowserFromServerCookie(long instanceCookie) throws GeneralLeanFtException {
		return new WebBrowser(instanceCookie);
	}
}

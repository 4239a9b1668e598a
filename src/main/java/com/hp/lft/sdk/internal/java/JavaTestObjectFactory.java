package com.hp.lft.sdk.internal.java;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.internal.TestObjectCreator;
import com.hp.lft.sdk.internal.TestObjectFactoryBase;
import com.hp.lft.sdk.java.Button;
import com.hp.lft.sdk.java.Calendar;
import com.hp.lft.sdk.java.CheckBox;
import com.hp.lft.sdk.java.Editor;
import com.hp.lft.sdk.java.ExpandBar;
import com.hp.lft.sdk.java.Label;
import com.hp.lft.sdk.java.Link;
import com.hp.lft.sdk.java.List;
import com.hp.lft.sdk.java.Menu;
import com.hp.lft.sdk.java.RadioButton;
import com.hp.lft.sdk.java.Slider;
import com.hp.lft.sdk.java.SpinBox;
import com.hp.lft.sdk.java.TabControl;
import com.hp.lft.sdk.java.Table;
import com.hp.lft.sdk.java.ToolBar;
import com.hp.lft.sdk.java.TreeView;
import com.hp.lft.sdk.java.Window;

import java.util.HashMap;
import java.util.Map;

/**
 * Java factory that maps public test object interfaces to their implementations and maps native
 * type names to those interfaces.
 */
public class JavaTestObjectFactory extends TestObjectFactoryBase
{
	/**
	 * Maps each interface to a creator, and each create call builds a new object from the given
	 * Description.
	 */
	private Map<Class<? extends TestObject>, TestObjectCreator> concreateTestObjectMap = new HashMap<Class<? extends TestObject>, TestObjectCreator>();

	/**
	 * Maps native type name to interface. Every interface here also has a creator in the other
	 * map, so any type resolved here can be built.
	 */
	private Map<String, Class<? extends TestObject>> classToType = new HashMap<String, Class<? extends TestObject>>();

	public JavaTestObjectFactory()
	{
		concreateTestObjectMap.put(Button.class, new TestObjectCreator(){
			public TestObject create(Description description) throws GeneralLeanFtException {
				return new JavaButton(description);
			}
		});
		concreateTestObjectMap.put(Calendar.class, new TestObjectCreator(){
			public TestObject create(Description description) throws GeneralLeanFtException {
				return new JavaCalendar(description);
			}
		});
		concreateTestObjectMap.put(CheckBox.class, new TestObjectCreator(){
			public TestObject create(Description description) throws GeneralLeanFtException {
				return new JavaCheckBox(description);
			}
		});
		concreateTestObjectMap.put(Editor.class, new TestObjectCreator(){
			public TestObject create(Description description) throws GeneralLeanFtException {
				return new JavaEditor(description);
			}
		});
		concreateTestObjectMap.put(ExpandBar.class, new TestObjectCreator(){
			public TestObject create(Description description) throws GeneralLeanFtException {
				return new JavaExpandBar(description);
			}
		});
		concreateTestObjectMap.put(Label.class, new TestObjectCreator(){
			public TestObject create(Description description) throws GeneralLeanFtException {
				return new JavaLabel(description);
			}
		});
		concreateTestObjectMap.put(Link.class, new TestObjectCreator(){
			public TestObject create(Description description) throws GeneralLeanFtException {
				return new JavaLink(description);
			}
		});
		concreateTestObjectMap.put(List.class, new TestObjectCreator(){
			public TestObject create(Description description) throws GeneralLeanFtException {
				return new JavaList(description);
			}
		});
		concreateTestObjectMap.put(Menu.class, new TestObjectCreator(){
			public TestObject create(Description description) throws GeneralLeanFtException {
				return new JavaMenu(description);
			}
		});
		concreateTestObjectMap.put(RadioButton.class, new TestObjectCreator(){
			public TestObject create(Description description) throws GeneralLeanFtException {
				return new JavaRadioButton(description);
			}
		});
		concreateTestObjectMap.put(Slider.class, new TestObjectCreator(){
			public TestObject create(Description description) throws GeneralLeanFtException {
				return new JavaSlider(description);
			}
		});
		concreateTestObjectMap.put(SpinBox.class, new TestObjectCreator(){
			public TestObject create(Description description) throws GeneralLeanFtException {
				return new JavaSpinBox(description);
			}
		});
		concreateTestObjectMap.put(TabControl.class, new TestObjectCreator(){
			public TestObject create(Description description) throws GeneralLeanFtException {
				return new JavaTabControl(description);
			}
		});
		concreateTestObjectMap.put(Table.class, new TestObjectCreator(){
			public TestObject create(Description description) throws GeneralLeanFtException {
				return new JavaTable(description);
			}
		});
		concreateTestObjectMap.put(ToolBar.class, new TestObjectCreator(){
			public TestObject create(Description description) throws GeneralLeanFtException {
				return new JavaToolBar(description);
			}
		});
		concreateTestObjectMap.put(TreeView.class, new TestObjectCreator(){
			public TestObject create(Description description) throws GeneralLeanFtException {
				return new JavaTreeView(description);
			}
		});
		concreateTestObjectMap.put(Window.class, new TestObjectCreator(){
			public TestObject create(Description description) throws GeneralLeanFtException {
				return new JavaWindow(description);
			}
		});

		classToType.put(JavaButton.JavaButtonType, Button.class);
		classToType.put(JavaCalendar.JavaCalendarType, Calendar.class);
		classToType.put(JavaCheckBox.JavaCheckBoxType, CheckBox.class);
		classToType.put(JavaEditor.JavaEditType, Editor.class);
		classToType.put(JavaExpandBar.JavaExpandBarType, ExpandBar.class);
		classToType.put(JavaLabel.JavaLabelType, Label.class);
		classToType.put(JavaLink.JavaLinkType, Link.class);
		classToType.put(JavaList.JavaListType, List.class);
		classToType.put(JavaMenu.JavaMenuType, Menu.class);
		classToType.put(JavaRadioButton.JavaRadioButtonType, RadioButton.class);
		classToType.put(JavaSlider.JavaSliderType, Slider.class);
		classToType.put(JavaSpinBox.JavaSpinBoxType, SpinBox.class);
		classToType.put(JavaTabControl.JavaTabControlType, TabControl.class);
		classToType.put(JavaTable.JavaTableType, Table.class);
		classToType.put(JavaToolBar.JavaToolBarType, ToolBar.class);
		classToType.put(JavaTreeView.JavaTreeType, TreeView.class);
		classToType.put(JavaWindow.JavaWindowType, Window.class);
	}

	@Override
	protected Map<Class<? extends TestObject>, TestObjectCreator> getConcreateTestObjectMap()
	{
		return this.concreateTestObjectMap;
	}

	@Override
	protected Map<String, Class<? extends TestObject>> getClassTypeMap() {
		return this.classToType;
	}

	@Override
	protected String getSupportedTechnology() {
		// Technology name this factory registers for.
		return "Java";
	}
}

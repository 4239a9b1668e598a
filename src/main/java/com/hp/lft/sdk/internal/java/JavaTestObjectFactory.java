/*
 * Registers the Java technology's 17 test object types with TestObjectFactoryBase. The constructor
 * fills one map from public interface to a creator that builds the matching Java implementation,
 * and one from native type name to interface; the three overrides hand these maps and the name
 * "Java" to the base class. Resolving a native name therefore goes name, then interface, then
 * creator: JavaButton.JavaButtonType gives Button.class, whose creator returns a new JavaButton
 * for the given Description.
 */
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
	private Map<Class<? extends TestObject>, TestObjectCreator> concreteTestObjectMap = new HashMap<Class<? extends TestObject>, TestObjectCreator>();

	/**
	 * Maps native type name to interface. Every interface here also has a creator in the other
	 * map, so any type resolved here can be built.
	 */
	private Map<String, Class<? extends TestObject>> typeNameToClass = new HashMap<String, Class<? extends TestObject>>();

	/**
	 * Adding a type needs both a creator entry and a type-name entry; putting a key already
	 * present replaces the earlier value, so a repeated interface or name keeps only the last one.
	 */
	public JavaTestObjectFactory()
	{
		// Each creator builds a new object on every call and passes the Description on; a
		// GeneralLeanFtException from the implementation's constructor propagates out of create.
		concreteTestObjectMap.put(Button.class, new TestObjectCreator(){
			public TestObject create(Description description) throws GeneralLeanFtException {
				return new JavaButton(description);
			}
		});
		concreteTestObjectMap.put(Calendar.class, new TestObjectCreator(){
			public TestObject create(Description description) throws GeneralLeanFtException {
				return new JavaCalendar(description);
			}
		});
		concreteTestObjectMap.put(CheckBox.class, new TestObjectCreator(){
			public TestObject create(Description description) throws GeneralLeanFtException {
				return new JavaCheckBox(description);
			}
		});
		concreteTestObjectMap.put(Editor.class, new TestObjectCreator(){
			public TestObject create(Description description) throws GeneralLeanFtException {
				return new JavaEditor(description);
			}
		});
		concreteTestObjectMap.put(ExpandBar.class, new TestObjectCreator(){
			public TestObject create(Description description) throws GeneralLeanFtException {
				return new JavaExpandBar(description);
			}
		});
		concreteTestObjectMap.put(Label.class, new TestObjectCreator(){
			public TestObject create(Description description) throws GeneralLeanFtException {
				return new JavaLabel(description);
			}
		});
		concreteTestObjectMap.put(Link.class, new TestObjectCreator(){
			public TestObject create(Description description) throws GeneralLeanFtException {
				return new JavaLink(description);
			}
		});
		// List here is the imported com.hp.lft.sdk.java.List, not java.util.List, which this file
		// therefore cannot refer to by its simple name.
		concreteTestObjectMap.put(List.class, new TestObjectCreator(){
			public TestObject create(Description description) throws GeneralLeanFtException {
				return new JavaList(description);
			}
		});
		concreteTestObjectMap.put(Menu.class, new TestObjectCreator(){
			public TestObject create(Description description) throws GeneralLeanFtException {
				return new JavaMenu(description);
			}
		});
		concreteTestObjectMap.put(RadioButton.class, new TestObjectCreator(){
			public TestObject create(Description description) throws GeneralLeanFtException {
				return new JavaRadioButton(description);
			}
		});
		concreteTestObjectMap.put(Slider.class, new TestObjectCreator(){
			public TestObject create(Description description) throws GeneralLeanFtException {
				return new JavaSlider(description);
			}
		});
		concreteTestObjectMap.put(SpinBox.class, new TestObjectCreator(){
			public TestObject create(Description description) throws GeneralLeanFtException {
				return new JavaSpinBox(description);
			}
		});
		concreteTestObjectMap.put(TabControl.class, new TestObjectCreator(){
			public TestObject create(Description description) throws GeneralLeanFtException {
				return new JavaTabControl(description);
			}
		});
		concreteTestObjectMap.put(Table.class, new TestObjectCreator(){
			public TestObject create(Description description) throws GeneralLeanFtException {
				return new JavaTable(description);
			}
		});
		concreteTestObjectMap.put(ToolBar.class, new TestObjectCreator(){
			public TestObject create(Description description) throws GeneralLeanFtException {
				return new JavaToolBar(description);
			}
		});
		concreteTestObjectMap.put(TreeView.class, new TestObjectCreator(){
			public TestObject create(Description description) throws GeneralLeanFtException {
				return new JavaTreeView(description);
			}
		});
		// Window is registered the same way as the controls, with its own creator and, below, its
		// own type name.
		concreteTestObjectMap.put(Window.class, new TestObjectCreator(){
			public TestObject create(Description description) throws GeneralLeanFtException {
				return new JavaWindow(description);
			}
		});

		// Keys are constants declared on each implementation class, so a renamed constant must be
		// renamed here too, and two equal constants would collide in this map.
		typeNameToClass.put(JavaButton.JavaButtonType, Button.class);
		typeNameToClass.put(JavaCalendar.JavaCalendarType, Calendar.class);
		typeNameToClass.put(JavaCheckBox.JavaCheckBoxType, CheckBox.class);
		// Not every constant follows its class name: Editor is keyed by JavaEditType and TreeView
		// by JavaTreeType.
		typeNameToClass.put(JavaEditor.JavaEditType, Editor.class);
		typeNameToClass.put(JavaExpandBar.JavaExpandBarType, ExpandBar.class);
		typeNameToClass.put(JavaLabel.JavaLabelType, Label.class);
		typeNameToClass.put(JavaLink.JavaLinkType, Link.class);
		typeNameToClass.put(JavaList.JavaListType, List.class);
		typeNameToClass.put(JavaMenu.JavaMenuType, Menu.class);
		typeNameToClass.put(JavaRadioButton.JavaRadioButtonType, RadioButton.class);
		typeNameToClass.put(JavaSlider.JavaSliderType, Slider.class);
		typeNameToClass.put(JavaSpinBox.JavaSpinBoxType, SpinBox.class);
		typeNameToClass.put(JavaTabControl.JavaTabControlType, TabControl.class);
		typeNameToClass.put(JavaTable.JavaTableType, Table.class);
		typeNameToClass.put(JavaToolBar.JavaToolBarType, ToolBar.class);
		typeNameToClass.put(JavaTreeView.JavaTreeType, TreeView.class);
		typeNameToClass.put(JavaWindow.JavaWindowType, Window.class);
	}

	/**
	 * Returns the map itself, not a copy, so whatever the base class does with it acts on this
	 * factory's own entries.
	 */
	@Override
	protected Map<Class<? extends TestObject>, TestObjectCreator> getConcreteTestObjectMap()
	{
		return this.concreteTestObjectMap;
	}

	/**
	 * Likewise returns the name map itself rather than a copy.
	 */
	@Override
	protected Map<String, Class<? extends TestObject>> getClassTypeMap() {
		return this.typeNameToClass;
	}

	@Override
	protected String getSupportedTechnology() {
		// Technology name this factory registers for.
		return "Java";
	}
}

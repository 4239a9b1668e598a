/*
 * Registers the WPF test object implementations with TestObjectFactoryBase in the same way as the
 * WinForms factory. The constructor puts a creator for each public WPF interface into one HashMap
 * and a native type name to interface entry into the other. The base class reads both maps and the
 * technology name through the three overridden getters. A new WPF type needs an entry in both
 * maps, with the second keyed by the type-name constant its implementation passes to its base
 * class.
 */
package com.hp.lft.sdk.internal.wpf;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.internal.TestObjectCreator;
import com.hp.lft.sdk.internal.TestObjectFactoryBase;
import com.hp.lft.sdk.wpf.Button;
import com.hp.lft.sdk.wpf.Calendar;
import com.hp.lft.sdk.wpf.CheckBox;
import com.hp.lft.sdk.wpf.EditField;
import com.hp.lft.sdk.wpf.List;
import com.hp.lft.sdk.wpf.Menu;
import com.hp.lft.sdk.wpf.Slider;
import com.hp.lft.sdk.wpf.TabStrip;
import com.hp.lft.sdk.wpf.Table;
import com.hp.lft.sdk.wpf.TreeView;
import com.hp.lft.sdk.wpf.Window;

import java.util.HashMap;
import java.util.Map;

/**
 * WPF factory that maps public test object interfaces to their implementations and maps native
 * type names to those interfaces.
 */
public class WpfTestObjectFactory extends TestObjectFactoryBase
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
	 * All registration happens in this constructor. Each creator returns a new object per create
	 * call, and a GeneralLeanFtException from an implementation's constructor propagates out of
	 * create.
	 */
	public WpfTestObjectFactory()
	{
		concreteTestObjectMap.put(Window.class, new TestObjectCreator(){
			@Override
			public TestObject create(Description description) throws GeneralLeanFtException {
				return new WpfWindow(description);
			}
		});
		concreteTestObjectMap.put(Calendar.class, new TestObjectCreator(){
			@Override
			public TestObject create(Description description) throws GeneralLeanFtException {
				return new WpfCalendar(description);
			}
		});
		concreteTestObjectMap.put(CheckBox.class, new TestObjectCreator(){
			@Override
			public TestObject create(Description description) throws GeneralLeanFtException {
				return new WpfCheckBox(description);
			}
		});
		concreteTestObjectMap.put(EditField.class, new TestObjectCreator(){
			@Override
			public TestObject create(Description description) throws GeneralLeanFtException {
				return new WpfEditField(description);
			}
		});
		// List here is the imported com.hp.lft.sdk.wpf.List interface; java.util.List is not
		// imported in this file, so a Java list type would need its full name.
		concreteTestObjectMap.put(List.class, new TestObjectCreator(){
			@Override
			public TestObject create(Description description) throws GeneralLeanFtException {
				return new WpfList(description);
			}
		});
		concreteTestObjectMap.put(Slider.class, new TestObjectCreator(){
			@Override
			public TestObject create(Description description) throws GeneralLeanFtException {
				return new WpfSlider(description);
			}
		});
		concreteTestObjectMap.put(TabStrip.class, new TestObjectCreator(){
			@Override
			public TestObject create(Description description) throws GeneralLeanFtException {
				return new WpfTabStrip(description);
			}
		});
		concreteTestObjectMap.put(Table.class, new TestObjectCreator(){
			@Override
			public TestObject create(Description description) throws GeneralLeanFtException {
				return new WpfTable(description);
			}
		});
		concreteTestObjectMap.put(Button.class, new TestObjectCreator(){
			@Override
			public TestObject create(Description description) throws GeneralLeanFtException {
				return new WpfButton(description);
			}
		});
		concreteTestObjectMap.put(Menu.class, new TestObjectCreator(){
			@Override
			public TestObject create(Description description) throws GeneralLeanFtException {
				return new WpfMenu(description);
			}
		});
		concreteTestObjectMap.put(TreeView.class, new TestObjectCreator(){
			@Override
			public TestObject create(Description description) throws GeneralLeanFtException {
				return new WpfTreeView(description);
			}
		});

		// Keys are the native type names the implementations pass to their base class (note
		// "WpfEdit").
		typeNameToClass.put(WpfWindow.WindowTypeName, Window.class);
		// The HashMap keeps one interface per type name, so a repeated type-name constant would
		// make a later put replace an earlier one.
		typeNameToClass.put(WpfCalendar.CalendarTypeName, Calendar.class);
		typeNameToClass.put(WpfCheckBox.CheckBoxTypeName, CheckBox.class);
		typeNameToClass.put(WpfEditField.EditFieldTypeName, EditField.class);
		typeNameToClass.put(WpfList.ListTypeName, List.class);
		typeNameToClass.put(WpfSlider.SliderTypeName, Slider.class);
		typeNameToClass.put(WpfTabStrip.TabStripTypeName, TabStrip.class);
		typeNameToClass.put(WpfTable.TableTypeName, Table.class);
		// ButtonTypeName, MenuTypeName and TreeViewTypeName are "WpfButton", "WpfMenu" and
		// "WpfTreeView", the same constants those classes pass to WpfUiObjectBase.
		typeNameToClass.put(WpfButton.ButtonTypeName, Button.class);
		typeNameToClass.put(WpfMenu.MenuTypeName, Menu.class);
		typeNameToClass.put(WpfTreeView.TreeViewTypeName, TreeView.class);
	}

	/**
	 * Returns this factory's own map, not a copy, so changes made through the returned reference
	 * alter its registrations.
	 */
	@Override
	protected Map<Class<? extends TestObject>, TestObjectCreator> getConcreteTestObjectMap()
	{
		return this.concreteTestObjectMap;
	}

	/**
	 * The same holds for the type-name map.
	 */
	@Override
	protected Map<String, Class<? extends TestObject>> getClassTypeMap() {
		return this.typeNameToClass;
	}

	/**
	 * Returns a fixed string on every call, where the WinForms factory returns "WinForms".
	 */
	@Override
	protected String getSupportedTechnology() {
		// Technology name this factory registers for.
		return "WPF";
	}
}

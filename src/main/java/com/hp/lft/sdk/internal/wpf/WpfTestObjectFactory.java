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
	private Map<Class<? extends TestObject>, TestObjectCreator> concreateTestObjectMap = new HashMap<Class<? extends TestObject>, TestObjectCreator>();

	/**
	 * Maps native type name to interface. Every interface here also has a creator in the other
	 * map, so any type resolved here can be built.
	 */
	private Map<String, Class<? extends TestObject>> classToType = new HashMap<String, Class<? extends TestObject>>();

	public WpfTestObjectFactory()
	{
		concreateTestObjectMap.put(Window.class, new TestObjectCreator(){
			@Override
			public TestObject create(Description description) throws GeneralLeanFtException {
				return new WpfWindow(description);
			}
		});
		concreateTestObjectMap.put(Calendar.class, new TestObjectCreator(){
			@Override
			public TestObject create(Description description) throws GeneralLeanFtException {
				return new WpfCalendar(description);
			}
		});
		concreateTestObjectMap.put(CheckBox.class, new TestObjectCreator(){
			@Override
			public TestObject create(Description description) throws GeneralLeanFtException {
				return new WpfCheckBox(description);
			}
		});
		concreateTestObjectMap.put(EditField.class, new TestObjectCreator(){
			@Override
			public TestObject create(Description description) throws GeneralLeanFtException {
				return new WpfEditField(description);
			}
		});
		concreateTestObjectMap.put(List.class, new TestObjectCreator(){
			@Override
			public TestObject create(Description description) throws GeneralLeanFtException {
				return new WpfList(description);
			}
		});
		concreateTestObjectMap.put(Slider.class, new TestObjectCreator(){
			@Override
			public TestObject create(Description description) throws GeneralLeanFtException {
				return new WpfSlider(description);
			}
		});
		concreateTestObjectMap.put(TabStrip.class, new TestObjectCreator(){
			@Override
			public TestObject create(Description description) throws GeneralLeanFtException {
				return new WpfTabStrip(description);
			}
		});
		concreateTestObjectMap.put(Table.class, new TestObjectCreator(){
			@Override
			public TestObject create(Description description) throws GeneralLeanFtException {
				return new WpfTable(description);
			}
		});
		concreateTestObjectMap.put(Button.class, new TestObjectCreator(){
			@Override
			public TestObject create(Description description) throws GeneralLeanFtException {
				return new WpfButton(description);
			}
		});
		concreateTestObjectMap.put(Menu.class, new TestObjectCreator(){
			@Override
			public TestObject create(Description description) throws GeneralLeanFtException {
				return new WpfMenu(description);
			}
		});
		concreateTestObjectMap.put(TreeView.class, new TestObjectCreator(){
			@Override
			public TestObject create(Description description) throws GeneralLeanFtException {
				return new WpfTreeView(description);
			}
		});

		// Keys are the native type names the implementations pass to their base class (note
		// "WpfEdit").
		classToType.put(WpfWindow.WindowTypeName, Window.class);
		classToType.put(WpfCalendar.CalendarTypeName, Calendar.class);
		classToType.put(WpfCheckBox.CheckBoxTypeName, CheckBox.class);
		classToType.put(WpfEditField.EditFieldTypeName, EditField.class);
		classToType.put(WpfList.ListTypeName, List.class);
		classToType.put(WpfSlider.SliderTypeName, Slider.class);
		classToType.put(WpfTabStrip.TabStripTypeName, TabStrip.class);
		classToType.put(WpfTable.TableTypeName, Table.class);
		classToType.put(WpfButton.ButtonTypeName, Button.class);
		classToType.put(WpfMenu.MenuTypeName, Menu.class);
		classToType.put(WpfTreeView.TreeViewTypeName, TreeView.class);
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
		return "WPF";
	}
}

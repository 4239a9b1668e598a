/*
 * Registers the WinForms test object implementations with TestObjectFactoryBase. The constructor
 * fills two HashMaps: one maps each public interface to a creator that builds the matching
 * implementation from a Description, and the other maps each native type name to its interface.
 * The base class reads them through getConcreteTestObjectMap, getClassTypeMap and
 * getSupportedTechnology. A new type needs an entry in both maps, with the second keyed by the
 * implementation's own type-name constant, so that a native name that resolves to an interface
 * also finds a creator.
 */
package com.hp.lft.sdk.internal.winforms;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.internal.TestObjectCreator;
import com.hp.lft.sdk.internal.TestObjectFactoryBase;
import com.hp.lft.sdk.winforms.Calendar;
import com.hp.lft.sdk.winforms.CheckBox;
import com.hp.lft.sdk.winforms.EditField;
import com.hp.lft.sdk.winforms.Editor;
import com.hp.lft.sdk.winforms.ListView;
import com.hp.lft.sdk.winforms.ScrollBar;
import com.hp.lft.sdk.winforms.StatusBar;
import com.hp.lft.sdk.winforms.TabControl;
import com.hp.lft.sdk.winforms.Table;
import com.hp.lft.sdk.winforms.ToolBar;
import com.hp.lft.sdk.winforms.TreeView;
import com.hp.lft.sdk.winforms.UiObject;
import com.hp.lft.sdk.winforms.Window;

import java.util.HashMap;
import java.util.Map;

/**
 * WinForms factory that maps public test object interfaces to their implementations and maps native
 * type names to those interfaces.
 */
public class WinFormsTestObjectFactory extends TestObjectFactoryBase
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
	 * This class writes the maps only here, so the registrations are complete once the constructor
	 * returns, and each creator below returns a new object on every create call.
	 */
	public WinFormsTestObjectFactory()
	{
		// Each creator calls the implementation's constructor with the Description it receives, so
		// a GeneralLeanFtException thrown during construction propagates out of create to its
		// caller.
		concreteTestObjectMap.put(UiObject.class, new TestObjectCreator(){
			@Override
			public TestObject create(Description description) throws GeneralLeanFtException {
				return new WinFormsUiObject(description);
			}
		});
		concreteTestObjectMap.put(Window.class, new TestObjectCreator(){
			@Override
			public TestObject create(Description description) throws GeneralLeanFtException {
				return new WinFormsWindow(description);
			}
		});
		concreteTestObjectMap.put(Calendar.class, new TestObjectCreator(){
			@Override
			public TestObject create(Description description) throws GeneralLeanFtException {
				return new WinFormsCalendar(description);
			}
		});
		concreteTestObjectMap.put(CheckBox.class, new TestObjectCreator(){
			@Override
			public TestObject create(Description description) throws GeneralLeanFtException {
				return new WinFormsCheckBox(description);
			}
		});
		concreteTestObjectMap.put(EditField.class, new TestObjectCreator(){
			@Override
			public TestObject create(Description description) throws GeneralLeanFtException {
				return new WinFormsEditField(description);
			}
		});
		concreteTestObjectMap.put(Editor.class, new TestObjectCreator(){
			@Override
			public TestObject create(Description description) throws GeneralLeanFtException {
				return new WinFormsEditor(description);
			}
		});
		concreteTestObjectMap.put(ListView.class, new TestObjectCreator(){
			@Override
			public TestObject create(Description description) throws GeneralLeanFtException {
				return new WinFormsListView(description);
			}
		});
		concreteTestObjectMap.put(ScrollBar.class, new TestObjectCreator(){
			@Override
			public TestObject create(Description description) throws GeneralLeanFtException {
				return new WinFormsScrollBar(description);
			}
		});
		concreteTestObjectMap.put(StatusBar.class, new TestObjectCreator(){
			@Override
			public TestObject create(Description description) throws GeneralLeanFtException {
				return new WinFormsStatusBar(description);
			}
		});
		concreteTestObjectMap.put(TabControl.class, new TestObjectCreator(){
			@Override
			public TestObject create(Description description) throws GeneralLeanFtException {
				return new WinFormsTabControl(description);
			}
		});
		concreteTestObjectMap.put(Table.class, new TestObjectCreator(){
			@Override
			public TestObject create(Description description) throws GeneralLeanFtException {
				return new WinFormsTable(description);
			}
		});
		concreteTestObjectMap.put(ToolBar.class, new TestObjectCreator(){
			@Override
			public TestObject create(Description description) throws GeneralLeanFtException {
				return new WinFormsToolBar(description);
			}
		});
		concreteTestObjectMap.put(TreeView.class, new TestObjectCreator(){
			@Override
			public TestObject create(Description description) throws GeneralLeanFtException {
				return new WinFormsTreeView(description);
			}
		});

		// Keys are the native type names the implementations pass to their base class.
		typeNameToClass.put(WinFormsUiObject.UiObjectTypeName, UiObject.class);
		// A HashMap holds one value per key, so if two implementations shared a type-name
		// constant, the later put would replace the earlier mapping without any error.
		typeNameToClass.put(WinFormsWindow.WindowTypeName, Window.class);
		typeNameToClass.put(WinFormsCalendar.CalendarTypeName, Calendar.class);
		typeNameToClass.put(WinFormsCheckBox.CheckBoxTypeName, CheckBox.class);
		typeNameToClass.put(WinFormsEditField.EditFieldTypeName, EditField.class);
		typeNameToClass.put(WinFormsEditor.EditorTypeName, Editor.class);
		// ListViewTypeName is "SwfListView", the same constant WinFormsListView passes to
		// WinFormsListBase, so a native "SwfListView" resolves to ListView and then to the
		// WinFormsListView creator.
		typeNameToClass.put(WinFormsListView.ListViewTypeName, ListView.class);
		typeNameToClass.put(WinFormsScrollBar.ScrollBarTypeName, ScrollBar.class);
		typeNameToClass.put(WinFormsStatusBar.StatusBarTypeName, StatusBar.class);
		typeNameToClass.put(WinFormsTabControl.TabControlTypeName, TabControl.class);
		typeNameToClass.put(WinFormsTable.TableTypeName, Table.class);
		// ToolBarTypeName is "SwfToolbar", the constant WinFormsToolBar passes to its base, which
		// ties that native name to ToolBar.
		typeNameToClass.put(WinFormsToolBar.ToolBarTypeName, ToolBar.class);
		typeNameToClass.put(WinFormsTreeView.TreeViewTypeName, TreeView.class);
	}

	/**
	 * Returns this factory's own map rather than a copy, so a change made through the returned
	 * reference alters this factory's registrations.
	 */
	@Override
	protected Map<Class<? extends TestObject>, TestObjectCreator> getConcreteTestObjectMap()
	{
		return this.concreteTestObjectMap;
	}

	/**
	 * Also the map object itself rather than a copy, so the same holds for changes made to it.
	 */
	@Override
	protected Map<String, Class<? extends TestObject>> getClassTypeMap() {
		return this.typeNameToClass;
	}

	/**
	 * The same method in WpfTestObjectFactory returns "WPF", so each factory reports a different
	 * technology.
	 */
	@Override
	protected String getSupportedTechnology() {
		// Technology name this factory registers for.
		return "WinForms";
	}
}

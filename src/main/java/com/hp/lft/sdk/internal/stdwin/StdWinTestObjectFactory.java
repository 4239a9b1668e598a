/*
 * Registers the standard Windows test object types with TestObjectFactoryBase. The constructor
 * fills two maps: one links each public interface to a creator that builds its StdWin
 * implementation from a Description, and the other links each native type name to that interface.
 * Resolving a native type name gives an interface, and that interface's creator then builds a
 * fresh object. This class writes both maps only in the constructor and exposes them through the
 * overridden getters.
 */
package com.hp.lft.sdk.internal.stdwin;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.internal.TestObjectCreator;
import com.hp.lft.sdk.internal.TestObjectFactoryBase;
import com.hp.lft.sdk.stdwin.Calendar;
import com.hp.lft.sdk.stdwin.CheckBox;
import com.hp.lft.sdk.stdwin.Editor;
import com.hp.lft.sdk.stdwin.ListView;
import com.hp.lft.sdk.stdwin.Menu;
import com.hp.lft.sdk.stdwin.ScrollBar;
import com.hp.lft.sdk.stdwin.TabControl;
import com.hp.lft.sdk.stdwin.ToolBar;
import com.hp.lft.sdk.stdwin.TreeView;
import com.hp.lft.sdk.stdwin.UiObject;
import com.hp.lft.sdk.stdwin.Window;

import java.util.HashMap;
import java.util.Map;

/**
 * Standard Windows factory that maps public test object interfaces to their implementations and maps native
 * type names to those interfaces.
 */
public class StdWinTestObjectFactory extends TestObjectFactoryBase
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
	 * Both maps are fully populated when the constructor returns, so the base class never sees a
	 * partial map through the getters.
	 */
	public StdWinTestObjectFactory()
	{
		// UiObject gets its own creator like the specific types, so asking for the plain UiObject
		// interface builds a StdWinUiObject.
		concreteTestObjectMap.put(UiObject.class, new TestObjectCreator(){
			@Override
			public TestObject create(Description description) throws GeneralLeanFtException {
				return new StdWinUiObject(description);
			}
		});
		concreteTestObjectMap.put(Window.class, new TestObjectCreator(){
			@Override
			public TestObject create(Description description) throws GeneralLeanFtException {
				return new StdWinWindow(description);
			}
		});
		concreteTestObjectMap.put(CheckBox.class, new TestObjectCreator(){
			@Override
			public TestObject create(Description description) throws GeneralLeanFtException {
				return new StdWinCheckBox(description);
			}
		});
		concreteTestObjectMap.put(Editor.class, new TestObjectCreator(){
			@Override
			public TestObject create(Description description) throws GeneralLeanFtException {
				return new StdWinEditor(description);
			}
		});
		concreteTestObjectMap.put(Calendar.class, new TestObjectCreator(){
			@Override
			public TestObject create(Description description) throws GeneralLeanFtException {
				return new StdWinCalendar(description);
			}
		});
		concreteTestObjectMap.put(ListView.class, new TestObjectCreator(){
			@Override
			public TestObject create(Description description) throws GeneralLeanFtException {
				return new StdWinListView(description);
			}
		});
		concreteTestObjectMap.put(ScrollBar.class, new TestObjectCreator(){
			@Override
			public TestObject create(Description description) throws GeneralLeanFtException {
				return new StdWinScrollBar(description);
			}
		});
		concreteTestObjectMap.put(TabControl.class, new TestObjectCreator(){
			@Override
			public TestObject create(Description description) throws GeneralLeanFtException {
				return new StdWinTabControl(description);
			}
		});
		concreteTestObjectMap.put(ToolBar.class, new TestObjectCreator(){
			@Override
			public TestObject create(Description description) throws GeneralLeanFtException {
				return new StdWinToolBar(description);
			}
		});
		concreteTestObjectMap.put(TreeView.class, new TestObjectCreator(){
			@Override
			public TestObject create(Description description) throws GeneralLeanFtException {
				return new StdWinTreeView(description);
			}
		});
		// Menu is the last of eleven creators. Each creator needs a matching typeNameToClass entry
		// below, or its native type name cannot be resolved to the interface.
		concreteTestObjectMap.put(Menu.class, new TestObjectCreator(){
			@Override
			public TestObject create(Description description) throws GeneralLeanFtException {
				return new StdWinMenu(description);
			}
		});

		// Keys are the native type names the implementations pass to their base class (note
		// "Window", "WinTab" and "WinToolbar").
		typeNameToClass.put(StdWinUiObject.UiObjectTypeName, UiObject.class);
		typeNameToClass.put(StdWinWindow.WindowTypeName, Window.class);
		typeNameToClass.put(StdWinCheckBox.CheckBoxTypeName, CheckBox.class);
		typeNameToClass.put(StdWinEditor.EditorTypeName, Editor.class);
		typeNameToClass.put(StdWinCalendar.CalendarTypeName, Calendar.class);
		typeNameToClass.put(StdWinListView.ListViewTypeName, ListView.class);
		typeNameToClass.put(StdWinScrollBar.ScrollBarTypeName, ScrollBar.class);
		typeNameToClass.put(StdWinTabControl.TabControlTypeName, TabControl.class);
		typeNameToClass.put(StdWinToolBar.ToolBarTypeName, ToolBar.class);
		typeNameToClass.put(StdWinTreeView.TreeViewTypeName, TreeView.class);
		// After this line each map holds eleven entries, provided no two type-name constants are
		// equal; a duplicate key would make the later put replace the earlier interface.
		typeNameToClass.put(StdWinMenu.MenuTypeName, Menu.class);
	}

	@Override
	protected Map<Class<? extends TestObject>, TestObjectCreator> getConcreteTestObjectMap()
	{
		// Returns the field directly, so a caller that changes the map changes this factory's
		// registrations.
		return this.concreteTestObjectMap;
	}

	@Override
	protected Map<String, Class<? extends TestObject>> getClassTypeMap() {
		// Same map the constructor filled, returned by reference rather than copied.
		return this.typeNameToClass;
	}

	@Override
	protected String getSupportedTechnology() {
		// Technology name this factory registers for.
		return "StdWin";
	}
}

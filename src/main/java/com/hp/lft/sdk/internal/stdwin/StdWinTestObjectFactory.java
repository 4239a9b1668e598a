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
	private Map<Class<? extends TestObject>, TestObjectCreator> concreateTestObjectMap = new HashMap<Class<? extends TestObject>, TestObjectCreator>();

	/**
	 * Maps native type name to interface. Every interface here also has a creator in the other
	 * map, so any type resolved here can be built.
	 */
	private Map<String, Class<? extends TestObject>> classToType = new HashMap<String, Class<? extends TestObject>>();

	public StdWinTestObjectFactory()
	{
		concreateTestObjectMap.put(UiObject.class, new TestObjectCreator(){
			@Override
			public TestObject create(Description description) throws GeneralLeanFtException {
				return new StdWinUiObject(description);
			}
		});
		concreateTestObjectMap.put(Window.class, new TestObjectCreator(){
			@Override
			public TestObject create(Description description) throws GeneralLeanFtException {
				return new StdWinWindow(description);
			}
		});
		concreateTestObjectMap.put(CheckBox.class, new TestObjectCreator(){
			@Override
			public TestObject create(Description description) throws GeneralLeanFtException {
				return new StdWinCheckBox(description);
			}
		});
		concreateTestObjectMap.put(Editor.class, new TestObjectCreator(){
			@Override
			public TestObject create(Description description) throws GeneralLeanFtException {
				return new StdWinEditor(description);
			}
		});
		concreateTestObjectMap.put(Calendar.class, new TestObjectCreator(){
			@Override
			public TestObject create(Description description) throws GeneralLeanFtException {
				return new StdWinCalendar(description);
			}
		});
		concreateTestObjectMap.put(ListView.class, new TestObjectCreator(){
			@Override
			public TestObject create(Description description) throws GeneralLeanFtException {
				return new StdWinListView(description);
			}
		});
		concreateTestObjectMap.put(ScrollBar.class, new TestObjectCreator(){
			@Override
			public TestObject create(Description description) throws GeneralLeanFtException {
				return new StdWinScrollBar(description);
			}
		});
		concreateTestObjectMap.put(TabControl.class, new TestObjectCreator(){
			@Override
			public TestObject create(Description description) throws GeneralLeanFtException {
				return new StdWinTabControl(description);
			}
		});
		concreateTestObjectMap.put(ToolBar.class, new TestObjectCreator(){
			@Override
			public TestObject create(Description description) throws GeneralLeanFtException {
				return new StdWinToolBar(description);
			}
		});
		concreateTestObjectMap.put(TreeView.class, new TestObjectCreator(){
			@Override
			public TestObject create(Description description) throws GeneralLeanFtException {
				return new StdWinTreeView(description);
			}
		});
		concreateTestObjectMap.put(Menu.class, new TestObjectCreator(){
			@Override
			public TestObject create(Description description) throws GeneralLeanFtException {
				return new StdWinMenu(description);
			}
		});

		// Keys are the native type names the implementations pass to their base class (note
		// "Window", "WinTab" and "WinToolbar").
		classToType.put(StdWinUiObject.UiObjectTypeName, UiObject.class);
		classToType.put(StdWinWindow.WindowTypeName, Window.class);
		classToType.put(StdWinCheckBox.CheckBoxTypeName, CheckBox.class);
		classToType.put(StdWinEditor.EditorTypeName, Editor.class);
		classToType.put(StdWinCalendar.CalendarTypeName, Calendar.class);
		classToType.put(StdWinListView.ListViewTypeName, ListView.class);
		classToType.put(StdWinScrollBar.ScrollBarTypeName, ScrollBar.class);
		classToType.put(StdWinTabControl.TabControlTypeName, TabControl.class);
		classToType.put(StdWinToolBar.ToolBarTypeName, ToolBar.class);
		classToType.put(StdWinTreeView.TreeViewTypeName, TreeView.class);
		classToType.put(StdWinMenu.MenuTypeName, Menu.class);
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
		return "StdWin";
	}
}

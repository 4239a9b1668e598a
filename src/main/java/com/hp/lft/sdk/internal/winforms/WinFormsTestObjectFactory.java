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
	private Map<Class<? extends TestObject>, TestObjectCreator> concreateTestObjectMap = new HashMap<Class<? extends TestObject>, TestObjectCreator>();

	/**
	 * Maps native type name to interface. Every interface here also has a creator in the other
	 * map, so any type resolved here can be built.
	 */
	private Map<String, Class<? extends TestObject>> classToType = new HashMap<String, Class<? extends TestObject>>();

	public WinFormsTestObjectFactory()
	{
		concreateTestObjectMap.put(UiObject.class, new TestObjectCreator(){
			@Override
			public TestObject create(Description description) throws GeneralLeanFtException {
				return new WinFormsUiObject(description);
			}
		});
		concreateTestObjectMap.put(Window.class, new TestObjectCreator(){
			@Override
			public TestObject create(Description description) throws GeneralLeanFtException {
				return new WinFormsWindow(description);
			}
		});
		concreateTestObjectMap.put(Calendar.class, new TestObjectCreator(){
			@Override
			public TestObject create(Description description) throws GeneralLeanFtException {
				return new WinFormsCalendar(description);
			}
		});
		concreateTestObjectMap.put(CheckBox.class, new TestObjectCreator(){
			@Override
			public TestObject create(Description description) throws GeneralLeanFtException {
				return new WinFormsCheckBox(description);
			}
		});
		concreateTestObjectMap.put(EditField.class, new TestObjectCreator(){
			@Override
			public TestObject create(Description description) throws GeneralLeanFtException {
				return new WinFormsEditField(description);
			}
		});
		concreateTestObjectMap.put(Editor.class, new TestObjectCreator(){
			@Override
			public TestObject create(Description description) throws GeneralLeanFtException {
				return new WinFormsEditor(description);
			}
		});
		concreateTestObjectMap.put(ListView.class, new TestObjectCreator(){
			@Override
			public TestObject create(Description description) throws GeneralLeanFtException {
				return new WinFormsListView(description);
			}
		});
		concreateTestObjectMap.put(ScrollBar.class, new TestObjectCreator(){
			@Override
			public TestObject create(Description description) throws GeneralLeanFtException {
				return new WinFormsScrollBar(description);
			}
		});
		concreateTestObjectMap.put(StatusBar.class, new TestObjectCreator(){
			@Override
			public TestObject create(Description description) throws GeneralLeanFtException {
				return new WinFormsStatusBar(description);
			}
		});
		concreateTestObjectMap.put(TabControl.class, new TestObjectCreator(){
			@Override
			public TestObject create(Description description) throws GeneralLeanFtException {
				return new WinFormsTabControl(description);
			}
		});
		concreateTestObjectMap.put(Table.class, new TestObjectCreator(){
			@Override
			public TestObject create(Description description) throws GeneralLeanFtException {
				return new WinFormsTable(description);
			}
		});
		concreateTestObjectMap.put(ToolBar.class, new TestObjectCreator(){
			@Override
			public TestObject create(Description description) throws GeneralLeanFtException {
				return new WinFormsToolBar(description);
			}
		});
		concreateTestObjectMap.put(TreeView.class, new TestObjectCreator(){
			@Override
			public TestObject create(Description description) throws GeneralLeanFtException {
				return new WinFormsTreeView(description);
			}
		});

		// Keys are the native type names the implementations pass to their base class.
		classToType.put(WinFormsUiObject.UiObjectTypeName, UiObject.class);
		classToType.put(WinFormsWindow.WindowTypeName, Window.class);
		classToType.put(WinFormsCalendar.CalendarTypeName, Calendar.class);
		classToType.put(WinFormsCheckBox.CheckBoxTypeName, CheckBox.class);
		classToType.put(WinFormsEditField.EditFieldTypeName, EditField.class);
		classToType.put(WinFormsEditor.EditorTypeName, Editor.class);
		classToType.put(WinFormsListView.ListViewTypeName, ListView.class);
		classToType.put(WinFormsScrollBar.ScrollBarTypeName, ScrollBar.class);
		classToType.put(WinFormsStatusBar.StatusBarTypeName, StatusBar.class);
		classToType.put(WinFormsTabControl.TabControlTypeName, TabControl.class);
		classToType.put(WinFormsTable.TableTypeName, Table.class);
		classToType.put(WinFormsToolBar.ToolBarTypeName, ToolBar.class);
		classToType.put(WinFormsTreeView.TreeViewTypeName, TreeView.class);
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
		return "WinForms";
	}
}

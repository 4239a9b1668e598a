package com.hp.lft.sdk.internal.sap.gui;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.internal.TestObjectCreator;
import com.hp.lft.sdk.internal.TestObjectFactoryBase;
import com.hp.lft.sdk.sap.gui.APOGrid;
import com.hp.lft.sdk.sap.gui.Button;
import com.hp.lft.sdk.sap.gui.Calendar;
import com.hp.lft.sdk.sap.gui.CheckBox;
import com.hp.lft.sdk.sap.gui.ComboBox;
import com.hp.lft.sdk.sap.gui.EditField;
import com.hp.lft.sdk.sap.gui.Editor;
import com.hp.lft.sdk.sap.gui.Element;
import com.hp.lft.sdk.sap.gui.Grid;
import com.hp.lft.sdk.sap.gui.GuiSession;
import com.hp.lft.sdk.sap.gui.Label;
import com.hp.lft.sdk.sap.gui.Menubar;
import com.hp.lft.sdk.sap.gui.OKCode;
import com.hp.lft.sdk.sap.gui.StatusBar;
import com.hp.lft.sdk.sap.gui.TabControl;
import com.hp.lft.sdk.sap.gui.Table;
import com.hp.lft.sdk.sap.gui.ToolBar;
import com.hp.lft.sdk.sap.gui.TreeView;
import com.hp.lft.sdk.sap.gui.Window;

import java.util.HashMap;
import java.util.Map;

/**
 * SAP GUI factory that maps public test object interfaces to their implementations and maps native
 * type names to those interfaces.
 */
public class SapGuiTestObjectFactory extends TestObjectFactoryBase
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

	public SapGuiTestObjectFactory()
	{
		concreateTestObjectMap.put(Element.class, new TestObjectCreator(){
			@Override
			public TestObject create(Description description) throws GeneralLeanFtException {
				return new SapGuiElement(description);
			}
		});
		concreateTestObjectMap.put(GuiSession.class, new TestObjectCreator(){
			@Override
			public TestObject create(Description description) throws GeneralLeanFtException {
				return new SapGuiSession(description);
			}
		});
		concreateTestObjectMap.put(Button.class, new TestObjectCreator(){
			@Override
			public TestObject create(Description description) throws GeneralLeanFtException {
				return new SapGuiButton(description);
			}
		});
		concreateTestObjectMap.put(Calendar.class, new TestObjectCreator(){
			@Override
			public TestObject create(Description description) throws GeneralLeanFtException {
				return new SapGuiCalendar(description);
			}
		});
		concreateTestObjectMap.put(CheckBox.class, new TestObjectCreator(){
			@Override
			public TestObject create(Description description) throws GeneralLeanFtException {
				return new SapGuiCheckBox(description);
			}
		});
		concreateTestObjectMap.put(ComboBox.class, new TestObjectCreator(){
			@Override
			public TestObject create(Description description) throws GeneralLeanFtException {
				return new SapGuiComboBox(description);
			}
		});
		concreateTestObjectMap.put(EditField.class, new TestObjectCreator(){
			@Override
			public TestObject create(Description description) throws GeneralLeanFtException {
				return new SapGuiEditField(description);
			}
		});
		concreateTestObjectMap.put(Editor.class, new TestObjectCreator(){
			@Override
			public TestObject create(Description description) throws GeneralLeanFtException {
				return new SapGuiEditor(description);
			}
		});
		concreateTestObjectMap.put(Grid.class, new TestObjectCreator(){
			@Override
			public TestObject create(Description description) throws GeneralLeanFtException {
				return new SapGuiGrid(description);
			}
		});
		concreateTestObjectMap.put(APOGrid.class, new TestObjectCreator(){
			@Override
			public TestObject create(Description description) throws GeneralLeanFtException {
				return new SapGuiAPOGrid(description);
			}
		});
		concreateTestObjectMap.put(Label.class, new TestObjectCreator(){
			@Override
			public TestObject create(Description description) throws GeneralLeanFtException {
				return new SapGuiLabel(description);
			}
		});
		concreateTestObjectMap.put(Menubar.class, new TestObjectCreator(){
			@Override
			public TestObject create(Description description) throws GeneralLeanFtException {
				return new SapGuiMenubar(description);
			}
		});
		concreateTestObjectMap.put(OKCode.class, new TestObjectCreator(){
			@Override
			public TestObject create(Description description) throws GeneralLeanFtException {
				return new SapGuiOKCode(description);
			}
		});
		concreateTestObjectMap.put(StatusBar.class, new TestObjectCreator(){
			@Override
			public TestObject create(Description description) throws GeneralLeanFtException {
				return new SapGuiStatusBar(description);
			}
		});
		concreateTestObjectMap.put(TabControl.class, new TestObjectCreator(){
			@Override
			public TestObject create(Description description) throws GeneralLeanFtException {
				return new SapGuiTabControl(description);
			}
		});
		concreateTestObjectMap.put(Table.class, new TestObjectCreator(){
			@Override
			public TestObject create(Description description) throws GeneralLeanFtException {
				return new SapGuiTable(description);
			}
		});
		concreateTestObjectMap.put(ToolBar.class, new TestObjectCreator(){
			@Override
			public TestObject create(Description description) throws GeneralLeanFtException {
				return new SapGuiToolBar(description);
			}
		});
		concreateTestObjectMap.put(TreeView.class, new TestObjectCreator(){
			@Override
			public TestObject create(Description description) throws GeneralLeanFtException {
				return new SapGuiTreeView(description);
			}
		});
		concreateTestObjectMap.put(Window.class, new TestObjectCreator(){
			@Override
			public TestObject create(Description description) throws GeneralLeanFtException {
				return new SapGuiWindow(description);
			}
		});
		// Keys are the native type names that the implementation classes pass to their base class.
		classToType.put(SapGuiElement.SapGuiElementTypeName, Element.class);
		classToType.put(SapGuiSession.SapGuiSessionTypeName, GuiSession.class);
		classToType.put(SapGuiButton.SapGuiButtonTypeName, Button.class);
		classToType.put(SapGuiCalendar.SapGuiCalendarTypeName, Calendar.class);
		classToType.put(SapGuiCheckBox.SapGuiCheckBoxTypeName, CheckBox.class);
		classToType.put(SapGuiComboBox.SapGuiComboBoxTypeName, ComboBox.class);
		classToType.put(SapGuiEditField.SapGuiEditTypeName, EditField.class);
		classToType.put(SapGuiEditor.SapGuiTextAreaTypeName, Editor.class);
		classToType.put(SapGuiGrid.SapGuiGridTypeName, Grid.class);
		classToType.put(SapGuiAPOGrid.SapGuiAPOGridTypeName, APOGrid.class);
		classToType.put(SapGuiLabel.SapGuiLabelTypeName, Label.class);
		classToType.put(SapGuiMenubar.SapGuiMenubarTypeName, Menubar.class);
		classToType.put(SapGuiOKCode.SapGuiOKCodeTypeName, OKCode.class);
		classToType.put(SapGuiStatusBar.SapGuiStatusBarTypeName, StatusBar.class);
		classToType.put(SapGuiTabControl.SapGuiTabControlTypeName, TabControl.class);
		classToType.put(SapGuiTable.SapGuiTableTypeName, Table.class);
		classToType.put(SapGuiToolBar.SapGuiToolBarTypeName, ToolBar.class);
		classToType.put(SapGuiTreeView.SapGuiTreeTypeName, TreeView.class);
		classToType.put(SapGuiWindow.SapGuiWindowTypeName, Window.class);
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
		return "SAPGUI";
	}

	/**
	 * Builds a session from a server-side instance cookie rather than a Description, without going
	 * through either map.
	 */
	public static GuiSession createGuiSessionFromServerCookie(long instanceCookie) throws GeneralLeanFtException {
		return new SapGuiSession(instanceCookie);
	}
}

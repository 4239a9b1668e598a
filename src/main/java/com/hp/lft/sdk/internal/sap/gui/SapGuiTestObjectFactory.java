/*
 * Registers the SAP GUI test object types with the shared factory machinery. The constructor fills
 * two maps: one from each public interface to a creator that builds its SapGui implementation from
 * a Description, and one from each native type name to that interface. The maps are private, so
 * the base class reaches them only through the two overriding getters, and the technology name
 * ties them to SAP GUI. A static method also builds sessions straight from a server cookie.
 */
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
	private Map<Class<? extends TestObject>, TestObjectCreator> concreteTestObjectMap = new HashMap<Class<? extends TestObject>, TestObjectCreator>();

	/**
	 * Maps native type name to interface. Every interface here also has a creator in the other
	 * map, so any type resolved here can be built.
	 */
	private Map<String, Class<? extends TestObject>> typeNameToClass = new HashMap<String, Class<? extends TestObject>>();

	/**
	 * The constructor is the only place that fills either map, and nothing else adds to them. A
	 * new test object type therefore needs both a creator entry and a type-name entry, or its name
	 * would resolve to an interface that has no creator. Each map has 19 entries.
	 */
	public SapGuiTestObjectFactory()
	{
		// Each anonymous creator calls exactly one implementation constructor. So every create
		// call returns a new object, and a GeneralLeanFtException from that constructor reaches
		// the caller unchanged.
		concreteTestObjectMap.put(Element.class, new TestObjectCreator(){
			@Override
			public TestObject create(Description description) throws GeneralLeanFtException {
				return new SapGuiElement(description);
			}
		});
		concreteTestObjectMap.put(GuiSession.class, new TestObjectCreator(){
			@Override
			public TestObject create(Description description) throws GeneralLeanFtException {
				// Sessions built here come from a Description, unlike the cookie path at the end
				// of the class.
				return new SapGuiSession(description);
			}
		});
		concreteTestObjectMap.put(Button.class, new TestObjectCreator(){
			@Override
			public TestObject create(Description description) throws GeneralLeanFtException {
				return new SapGuiButton(description);
			}
		});
		concreteTestObjectMap.put(Calendar.class, new TestObjectCreator(){
			@Override
			public TestObject create(Description description) throws GeneralLeanFtException {
				return new SapGuiCalendar(description);
			}
		});
		concreteTestObjectMap.put(CheckBox.class, new TestObjectCreator(){
			@Override
			public TestObject create(Description description) throws GeneralLeanFtException {
				return new SapGuiCheckBox(description);
			}
		});
		concreteTestObjectMap.put(ComboBox.class, new TestObjectCreator(){
			@Override
			public TestObject create(Description description) throws GeneralLeanFtException {
				return new SapGuiComboBox(description);
			}
		});
		concreteTestObjectMap.put(EditField.class, new TestObjectCreator(){
			@Override
			public TestObject create(Description description) throws GeneralLeanFtException {
				return new SapGuiEditField(description);
			}
		});
		concreteTestObjectMap.put(Editor.class, new TestObjectCreator(){
			@Override
			public TestObject create(Description description) throws GeneralLeanFtException {
				return new SapGuiEditor(description);
			}
		});
		concreteTestObjectMap.put(Grid.class, new TestObjectCreator(){
			@Override
			public TestObject create(Description description) throws GeneralLeanFtException {
				return new SapGuiGrid(description);
			}
		});
		// Grid and APOGrid are separate keys with separate implementation classes, so an APO grid
		// is never built as a plain SapGuiGrid through this map.
		concreteTestObjectMap.put(APOGrid.class, new TestObjectCreator(){
			@Override
			public TestObject create(Description description) throws GeneralLeanFtException {
				return new SapGuiAPOGrid(description);
			}
		});
		concreteTestObjectMap.put(Label.class, new TestObjectCreator(){
			@Override
			public TestObject create(Description description) throws GeneralLeanFtException {
				return new SapGuiLabel(description);
			}
		});
		concreteTestObjectMap.put(Menubar.class, new TestObjectCreator(){
			@Override
			public TestObject create(Description description) throws GeneralLeanFtException {
				return new SapGuiMenubar(description);
			}
		});
		concreteTestObjectMap.put(OKCode.class, new TestObjectCreator(){
			@Override
			public TestObject create(Description description) throws GeneralLeanFtException {
				return new SapGuiOKCode(description);
			}
		});
		concreteTestObjectMap.put(StatusBar.class, new TestObjectCreator(){
			@Override
			public TestObject create(Description description) throws GeneralLeanFtException {
				return new SapGuiStatusBar(description);
			}
		});
		concreteTestObjectMap.put(TabControl.class, new TestObjectCreator(){
			@Override
			public TestObject create(Description description) throws GeneralLeanFtException {
				return new SapGuiTabControl(description);
			}
		});
		concreteTestObjectMap.put(Table.class, new TestObjectCreator(){
			@Override
			public TestObject create(Description description) throws GeneralLeanFtException {
				return new SapGuiTable(description);
			}
		});
		concreteTestObjectMap.put(ToolBar.class, new TestObjectCreator(){
			@Override
			public TestObject create(Description description) throws GeneralLeanFtException {
				return new SapGuiToolBar(description);
			}
		});
		concreteTestObjectMap.put(TreeView.class, new TestObjectCreator(){
			@Override
			public TestObject create(Description description) throws GeneralLeanFtException {
				return new SapGuiTreeView(description);
			}
		});
		concreteTestObjectMap.put(Window.class, new TestObjectCreator(){
			@Override
			public TestObject create(Description description) throws GeneralLeanFtException {
				return new SapGuiWindow(description);
			}
		});
		// Keys are the native type names that the implementation classes pass to their base class.
		typeNameToClass.put(SapGuiElement.SapGuiElementTypeName, Element.class);
		// These keys must match the type names used by the creators above, so an object found by
		// its native type and built through its interface gets the same implementation.
		typeNameToClass.put(SapGuiSession.SapGuiSessionTypeName, GuiSession.class);
		typeNameToClass.put(SapGuiButton.SapGuiButtonTypeName, Button.class);
		typeNameToClass.put(SapGuiCalendar.SapGuiCalendarTypeName, Calendar.class);
		typeNameToClass.put(SapGuiCheckBox.SapGuiCheckBoxTypeName, CheckBox.class);
		typeNameToClass.put(SapGuiComboBox.SapGuiComboBoxTypeName, ComboBox.class);
		// The key constants don't always echo the interface name: EditField is keyed by the edit
		// type name.
		typeNameToClass.put(SapGuiEditField.SapGuiEditTypeName, EditField.class);
		// Editor is keyed by the text area type name, not by an editor name.
		typeNameToClass.put(SapGuiEditor.SapGuiTextAreaTypeName, Editor.class);
		typeNameToClass.put(SapGuiGrid.SapGuiGridTypeName, Grid.class);
		typeNameToClass.put(SapGuiAPOGrid.SapGuiAPOGridTypeName, APOGrid.class);
		typeNameToClass.put(SapGuiLabel.SapGuiLabelTypeName, Label.class);
		typeNameToClass.put(SapGuiMenubar.SapGuiMenubarTypeName, Menubar.class);
		typeNameToClass.put(SapGuiOKCode.SapGuiOKCodeTypeName, OKCode.class);
		typeNameToClass.put(SapGuiStatusBar.SapGuiStatusBarTypeName, StatusBar.class);
		typeNameToClass.put(SapGuiTabControl.SapGuiTabControlTypeName, TabControl.class);
		typeNameToClass.put(SapGuiTable.SapGuiTableTypeName, Table.class);
		typeNameToClass.put(SapGuiToolBar.SapGuiToolBarTypeName, ToolBar.class);
		// TreeView is keyed by the tree type name.
		typeNameToClass.put(SapGuiTreeView.SapGuiTreeTypeName, TreeView.class);
		// HashMap.put replaces any earlier entry with an equal key. If two type-name constants
		// shared a value, the interface added first could no longer be found by name.
		typeNameToClass.put(SapGuiWindow.SapGuiWindowTypeName, Window.class);
	}

	/**
	 * This returns the field itself, not a copy, so a change made through the result changes this
	 * factory's lookups.
	 */
	@Override
	protected Map<Class<? extends TestObject>, TestObjectCreator> getConcreteTestObjectMap()
	{
		return this.concreteTestObjectMap;
	}

	/**
	 * This is also the live map, so callers share this factory's state rather than getting a
	 * snapshot.
	 */
	@Override
	protected Map<String, Class<? extends TestObject>> getClassTypeMap() {
		return this.typeNameToClass;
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
		// Being static, this needs no factory instance, so it works even where no factory was
		// constructed.
		return new SapGuiSession(instanceCookie);
	}
}

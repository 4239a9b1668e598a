/*
 * Registers the SAP UI5 test object types with TestObjectFactoryBase. The constructor fills two
 * maps: one links each public interface to a creator that builds its SapUI implementation from a
 * Description, and the other links each native type name to that interface. Together they let a
 * native type name be turned into an interface and then into a new instance. This class writes the
 * maps only in the constructor, and the overridden getters hand them to the base class.
 */
package com.hp.lft.sdk.internal.sap.ui5;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.internal.TestObjectCreator;
import com.hp.lft.sdk.internal.TestObjectFactoryBase;
import com.hp.lft.sdk.sap.ui5.Calendar;
import com.hp.lft.sdk.sap.ui5.DatePicker;
import com.hp.lft.sdk.sap.ui5.DateTimeInput;
import com.hp.lft.sdk.sap.ui5.FacetFilter;
import com.hp.lft.sdk.sap.ui5.ListBox;
import com.hp.lft.sdk.sap.ui5.NotificationBar;
import com.hp.lft.sdk.sap.ui5.RoadMap;
import com.hp.lft.sdk.sap.ui5.RowRepeater;
import com.hp.lft.sdk.sap.ui5.TabStrip;
import com.hp.lft.sdk.sap.ui5.Table;
import com.hp.lft.sdk.sap.ui5.ToggleButton;
import com.hp.lft.sdk.sap.ui5.ToolBar;
import com.hp.lft.sdk.sap.ui5.TreeView;

import java.util.HashMap;
import java.util.Map;

/**
 * SAP UI5 factory that maps public test object interfaces to their implementations and maps native
 * type names to those interfaces.
 */
public class SapUITestObjectFactory extends TestObjectFactoryBase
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
	 * Runs once per factory instance, and both maps are complete before the constructor returns,
	 * so no getter can expose a half-filled map.
	 */
	public SapUITestObjectFactory()
	{
		// Thirteen interfaces get creators here, and each creator calls the matching SapUI
		// constructor with the Description unchanged.
		concreteTestObjectMap.put(Calendar.class, new TestObjectCreator(){
			@Override
			public TestObject create(Description description) throws GeneralLeanFtException {
				return new SapUICalendar(description);
			}
		});
		concreteTestObjectMap.put(DatePicker.class, new TestObjectCreator(){
			@Override
			public TestObject create(Description description) throws GeneralLeanFtException {
				return new SapUIDatePicker(description);
			}
		});
		concreteTestObjectMap.put(DateTimeInput.class, new TestObjectCreator(){
			@Override
			public TestObject create(Description description) throws GeneralLeanFtException {
				return new SapUIDateTimeInput(description);
			}
		});
		concreteTestObjectMap.put(RoadMap.class, new TestObjectCreator(){
			@Override
			public TestObject create(Description description) throws GeneralLeanFtException {
				return new SapUIRoadMap(description);
			}
		});
		concreteTestObjectMap.put(TabStrip.class, new TestObjectCreator(){
			@Override
			public TestObject create(Description description) throws GeneralLeanFtException {
				return new SapUITabStrip(description);
			}
		});
		concreteTestObjectMap.put(Table.class, new TestObjectCreator(){
			@Override
			public TestObject create(Description description) throws GeneralLeanFtException {
				return new SapUITable(description);
			}
		});
		concreteTestObjectMap.put(ToggleButton.class, new TestObjectCreator(){
			@Override
			public TestObject create(Description description) throws GeneralLeanFtException {
				return new SapUIToggleButton(description);
			}
		});
		concreteTestObjectMap.put(ToolBar.class, new TestObjectCreator(){
			@Override
			public TestObject create(Description description) throws GeneralLeanFtException {
				return new SapUIToolBar(description);
			}
		});
		concreteTestObjectMap.put(TreeView.class, new TestObjectCreator(){
			@Override
			public TestObject create(Description description) throws GeneralLeanFtException {
				return new SapUITreeView(description);
			}
		});
		concreteTestObjectMap.put(FacetFilter.class, new TestObjectCreator(){
			@Override
			public TestObject create(Description description) throws GeneralLeanFtException {
				return new SapUIFacetFilter(description);
			}
		});
		concreteTestObjectMap.put(NotificationBar.class, new TestObjectCreator(){
			@Override
			public TestObject create(Description description) throws GeneralLeanFtException {
				return new SapUINotificationBar(description);
			}
		});
		concreteTestObjectMap.put(ListBox.class, new TestObjectCreator(){
			@Override
			public TestObject create(Description description) throws GeneralLeanFtException {
				return new SapUIListBox(description);
			}
		});
		// Adding a UI5 type needs an entry here and a matching typeNameToClass entry below;
		// without the second, its native type name could not be resolved to the interface.
		concreteTestObjectMap.put(RowRepeater.class, new TestObjectCreator(){
			@Override
			public TestObject create(Description description) throws GeneralLeanFtException {
				return new SapUIRowRepeater(description);
			}
		});

		// Keys are each implementation's type-name constant; SapUIRowRepeater, for one, passes the
		// same constant to its base constructor. A repeated key would make the later put silently
		// replace the earlier interface.
		typeNameToClass.put(SapUICalendar.SapUICalendarTypeName, Calendar.class);
		typeNameToClass.put(SapUIDatePicker.SapUIDatePickerTypeName, DatePicker.class);
		typeNameToClass.put(SapUIDateTimeInput.SapUIDateTimeInputTypeName, DateTimeInput.class);
		typeNameToClass.put(SapUIRoadMap.SapUIRoadMapTypeName, RoadMap.class);
		typeNameToClass.put(SapUITabStrip.SapUITabStripTypeName, TabStrip.class);
		typeNameToClass.put(SapUITable.SapUITableTypeName, Table.class);
		typeNameToClass.put(SapUIToggleButton.SapUIToggleButtonTypeName, ToggleButton.class);
		typeNameToClass.put(SapUIToolBar.SapUIToolBarTypeName, ToolBar.class);
		typeNameToClass.put(SapUITreeView.SapUITreeViewTypeName, TreeView.class);
		typeNameToClass.put(SapUIFacetFilter.SapUIFacetFilterTypeName, FacetFilter.class);
		typeNameToClass.put(SapUINotificationBar.SapUINotificationBarTypeName, NotificationBar.class);
		typeNameToClass.put(SapUIListBox.SapUIListBoxTypeName, ListBox.class);
		typeNameToClass.put(SapUIRowRepeater.SapUIRowRepeaterTypeName, RowRepeater.class);
	}

	@Override
	protected Map<Class<? extends TestObject>, TestObjectCreator> getConcreteTestObjectMap()
	{
		// Returns the field itself, not a copy, so a change made through the result changes this
		// factory's map.
		return this.concreteTestObjectMap;
	}

	@Override
	protected Map<String, Class<? extends TestObject>> getClassTypeMap() {
		// Also returned by reference: it is the same map the constructor filled.
		return this.typeNameToClass;
	}

	@Override
	protected String getSupportedTechnology() {
		// Technology name this factory registers for.
		return "SAPUI5";
	}
}

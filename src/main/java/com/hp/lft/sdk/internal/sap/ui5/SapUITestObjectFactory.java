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
	private Map<Class<? extends TestObject>, TestObjectCreator> concreateTestObjectMap = new HashMap<Class<? extends TestObject>, TestObjectCreator>();

	/**
	 * Maps native type name to interface. Every interface here also has a creator in the other
	 * map, so any type resolved here can be built.
	 */
	private Map<String, Class<? extends TestObject>> classToType = new HashMap<String, Class<? extends TestObject>>();

	public SapUITestObjectFactory()
	{
		concreateTestObjectMap.put(Calendar.class, new TestObjectCreator(){
			@Override
			public TestObject create(Description description) throws GeneralLeanFtException {
				return new SapUICalendar(description);
			}
		});
		concreateTestObjectMap.put(DatePicker.class, new TestObjectCreator(){
			@Override
			public TestObject create(Description description) throws GeneralLeanFtException {
				return new SapUIDatePicker(description);
			}
		});
		concreateTestObjectMap.put(DateTimeInput.class, new TestObjectCreator(){
			@Override
			public TestObject create(Description description) throws GeneralLeanFtException {
				return new SapUIDateTimeInput(description);
			}
		});
		concreateTestObjectMap.put(RoadMap.class, new TestObjectCreator(){
			@Override
			public TestObject create(Description description) throws GeneralLeanFtException {
				return new SapUIRoadMap(description);
			}
		});
		concreateTestObjectMap.put(TabStrip.class, new TestObjectCreator(){
			@Override
			public TestObject create(Description description) throws GeneralLeanFtException {
				return new SapUITabStrip(description);
			}
		});
		concreateTestObjectMap.put(Table.class, new TestObjectCreator(){
			@Override
			public TestObject create(Description description) throws GeneralLeanFtException {
				return new SapUITable(description);
			}
		});
		concreateTestObjectMap.put(ToggleButton.class, new TestObjectCreator(){
			@Override
			public TestObject create(Description description) throws GeneralLeanFtException {
				return new SapUIToggleButton(description);
			}
		});
		concreateTestObjectMap.put(ToolBar.class, new TestObjectCreator(){
			@Override
			public TestObject create(Description description) throws GeneralLeanFtException {
				return new SapUIToolBar(description);
			}
		});
		concreateTestObjectMap.put(TreeView.class, new TestObjectCreator(){
			@Override
			public TestObject create(Description description) throws GeneralLeanFtException {
				return new SapUITreeView(description);
			}
		});
		concreateTestObjectMap.put(FacetFilter.class, new TestObjectCreator(){
			@Override
			public TestObject create(Description description) throws GeneralLeanFtException {
				return new SapUIFacetFilter(description);
			}
		});
		concreateTestObjectMap.put(NotificationBar.class, new TestObjectCreator(){
			@Override
			public TestObject create(Description description) throws GeneralLeanFtException {
				return new SapUINotificationBar(description);
			}
		});
		concreateTestObjectMap.put(ListBox.class, new TestObjectCreator(){
			@Override
			public TestObject create(Description description) throws GeneralLeanFtException {
				return new SapUIListBox(description);
			}
		});
		concreateTestObjectMap.put(RowRepeater.class, new TestObjectCreator(){
			@Override
			public TestObject create(Description description) throws GeneralLeanFtException {
				return new SapUIRowRepeater(description);
			}
		});

		classToType.put(SapUICalendar.SapUICalendarTypeName, Calendar.class);
		classToType.put(SapUIDatePicker.SapUIDatePickerTypeName, DatePicker.class);
		classToType.put(SapUIDateTimeInput.SapUIDateTimeInputTypeName, DateTimeInput.class);
		classToType.put(SapUIRoadMap.SapUIRoadMapTypeName, RoadMap.class);
		classToType.put(SapUITabStrip.SapUITabStripTypeName, TabStrip.class);
		classToType.put(SapUITable.SapUITableTypeName, Table.class);
		classToType.put(SapUIToggleButton.SapUIToggleButtonTypeName, ToggleButton.class);
		classToType.put(SapUIToolBar.SapUIToolBarTypeName, ToolBar.class);
		classToType.put(SapUITreeView.SapUITreeViewTypeName, TreeView.class);
		classToType.put(SapUIFacetFilter.SapUIFacetFilterTypeName, FacetFilter.class);
		classToType.put(SapUINotificationBar.SapUINotificationBarTypeName, NotificationBar.class);
		classToType.put(SapUIListBox.SapUIListBoxTypeName, ListBox.class);
		classToType.put(SapUIRowRepeater.SapUIRowRepeaterTypeName, RowRepeater.class);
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
		return "SAPUI5";
	}
}

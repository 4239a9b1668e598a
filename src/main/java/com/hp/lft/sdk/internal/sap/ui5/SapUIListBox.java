/*
 * Drives an SAP UI5 list box by reading native properties and calling native methods, and serves
 * as the Container that ContainerHelper uses to build, list and act on its items. Item operations
 * go through executeOnItems, which wraps the work in an LftAction that operationExecutionWrapper
 * runs with events around it. ContainerHelper turns each item into native text through
 * ITEM_TO_STRING. The control type comes from the sub-type string given to
 * SetSubTypeInfoFromString, and the mobile behavior is created lazily around this object.
 */
package com.hp.lft.sdk.internal.sap.ui5;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.ActionHelper1Param;
import com.hp.lft.sdk.internal.ArrayUtils;
import com.hp.lft.sdk.internal.Container;
import com.hp.lft.sdk.internal.ContainerHelper;
import com.hp.lft.sdk.internal.ContainerItem;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.internal.TestObjectSubTypeSupport;
import com.hp.lft.sdk.internal.web.WebElementImpl;
import com.hp.lft.sdk.sap.ui5.ControlType;
import com.hp.lft.sdk.sap.ui5.ListBox;
import com.hp.lft.sdk.sap.ui5.ListItem;
import com.hp.lft.sdk.sap.ui5.MobileListBehavior;
import com.hp.lft.sdk.sap.ui5.SelectType;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Wrapper for an SAP UI5 list box, which is also the container of its items. An item is named by
 * its text or by its 0-based index, sent as "#n".
 */
class SapUIListBox extends WebElementImpl implements ListBox, Container<ListItem>, TestObjectSubTypeSupport {
	/**
	 * Native type name passed to the base class at construction.
	 */
	static final String SapUIListBoxTypeName = "SAPUIListBox";

	/**
	 * Null until SetSubTypeInfoFromString is called.
	 */
	private ControlType controlType;
	/**
	 * This is created on first getMobile call and reused afterwards, so every caller shares one
	 * behavior and its operation wrapper.
	 */
	private MobileListBehavior mobileBehavior = null;

	/**
	 * Items are sent as their String identifier, or as "#" and their index.
	 */
	private static final ContainerHelper.ItemTransformer<Object> ITEM_TO_STRING = new ContainerHelper.ItemTransformer<Object>() {
		@Override
		public Object transform(Object item) {
			// A container item is unwrapped to its identifier, and anything else is used as given.
			Object identifier = item instanceof ContainerItem ? ((ContainerItem) item).getIdentifier() : item;
			// For example, the name "Apple" is sent unchanged, the index 2 becomes "#2", and a
			// list item whose identifier is 0 becomes "#0".
			return identifier instanceof String ? identifier : "#" + identifier;
		}
	};

	SapUIListBox(Description description) throws GeneralLeanFtException {
		super(SapUIListBoxTypeName, description);
	}

	@Override
	public List<ListItem> getItems() throws GeneralLeanFtException {
		// The native item list is split on ";" to build one item per entry.
		return ContainerHelper.getAllItems(this, ";");
	}

	@Override
	public List<ListItem> getSelectedItems() throws GeneralLeanFtException {
		// The ";"-separated selected indices, and the ";"-separated item list they point into.
		Object[] properties = getRealObjectProperties("selected item index", "all items");
		return ContainerHelper.nativeStringToItemsByIndex(this, (String) properties[0], ";", (String) properties[1], ";");
	}

	@Override
	public SelectType getSelectType() throws GeneralLeanFtException {
		// Null or unknown native text matches no constant and yields null.
		String nativeString = getRealObjectProperty("select type", String.class);
		for (SelectType type : SelectType.values()) {
			if (type.getSelectTypeString().equals(nativeString)) {
				return type;
			}
		}
		return null;
	}

	@Override
	public ControlType getControlType() {
		return controlType;
	}

	@Override
	public MobileListBehavior getMobile() {
		// This lazy creation is not synchronized, so concurrent first calls could build two
		// behaviors.
		if (mobileBehavior == null) {
			mobileBehavior = new SapUIMobileListBehavior(this);
		}
		return mobileBehavior;
	}

	@Override
	public void set(String value) throws GeneralLeanFtException {
		LftAction action = new ActionHelper1Param<String>(value) {
			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("Set", param1);
			}
		};
		// The typed value is the one argument reported to the events around the native Set call.
		operationExecutionWrapper.executeWithEvents(action, null, null, value);
	}

	@Override
	public void filterByDate(Date filterDate) throws GeneralLeanFtException {
		LftAction action = new ActionHelper1Param<Date>(filterDate) {
			@Override
			public void invoke() throws GeneralLeanFtException {
				// Dates are sent as yyyyMMdd, as the calendar and the date picker send them.
				executeMethod("FilterByDate", new SimpleDateFormat("yyyyMMdd", Locale.ENGLISH).format(param1));
			}
		};
		// The event argument is the original Date, not the formatted text sent to the control.
		operationExecutionWrapper.executeWithEvents(action, null, null, filterDate);
	}

	@Override
	public boolean isEnabled() throws GeneralLeanFtException {
		// The control reports "disabled", so the value is negated.
		return !getRealObjectProperty("disabled", Boolean.class);
	}

	@Override
	public boolean isMultiple() throws GeneralLeanFtException {
		return getRealObjectProperty("multiple", Boolean.class);
	}

	@Override
	public void select(ListItem... items) throws GeneralLeanFtException {
		// Select on the first item starts a fresh selection, and ExtendSelect adds each later item
		// to it. For example, names A and B send Select A and then ExtendSelect B.
		executeOnItems("Select", "ExtendSelect", items);
	}

	@Override
	public void select(String... itemNames) throws GeneralLeanFtException {
		executeOnItems("Select", "ExtendSelect", itemNames);
	}

	@Override
	public void select(int... itemIndexes) throws GeneralLeanFtException {
		// The ints are boxed to Integers so ITEM_TO_STRING sees non-String identifiers and
		// prefixes "#". For example, indexes 1 and 3 send Select "#1" and then ExtendSelect "#3".
		executeOnItems("Select", "ExtendSelect", ArrayUtils.toObject(itemIndexes));
	}

	@Override
	public void deselect(ListItem... items) throws GeneralLeanFtException {
		// Deselect is used for both the first and the later items, since removing items does not
		// depend on order.
		executeOnItems("Deselect", "Deselect", items);
	}

	@Override
	public void deselect(String... itemNames) throws GeneralLeanFtException {
		executeOnItems("Deselect", "Deselect", itemNames);
	}

	@Override
	public void deselect(int... itemIndexes) throws GeneralLeanFtException {
		executeOnItems("Deselect", "Deselect", ArrayUtils.toObject(itemIndexes));
	}

	/**
	 * The first item gets firstItemAction and every later one restOfItemsAction, one native call
	 * per item. The event receives one argument per item.
	 */
	private void executeOnItems(final String firstItemAction, final String restOfItemsAction, Object[] items) throws GeneralLeanFtException {
		LftAction action = new ActionHelper1Param<Object[]>(items) {
			@Override
			public void invoke() throws GeneralLeanFtException {
				ContainerHelper.executeOnItemsCollection(SapUIListBox.this, firstItemAction, restOfItemsAction, param1, ITEM_TO_STRING);
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null, items);
	}

	@Override
	public ListItem getItem(String name) {
		// The name serves as both identifier and text. A String identifier is sent unchanged by
		// ITEM_TO_STRING.
		return createItemFromIdentifier(name, name);
	}

	/**
	 * This is package-private and raises no events itself, so the mobile list behavior wraps it
	 * with events before calling it.
	 */
	void navigateToItem(String item) throws GeneralLeanFtException {
		executeMethod("Navigate", item);
	}

	@Override
	public void SetSubTypeInfoFromString(String testObjectSubType) {
		// An unknown or null sub type leaves controlType null.
		this.controlType = ControlTypeConvertor.StringToControlType(testObjectSubType);
	}

	@Override
	public Object GetSubTypeInfo() {
		return this.controlType;
	}

	@Override
	public ListItem createItemFromIdentifier(Object identifier, String textRepresentation) {
		// Builds an item for ContainerHelper, either from a native identifier or from getItem.
		return new SapUIListItem(identifier, textRepresentation);
	}

	@Override
	public int getMinimumItemIndex() {
		// Item indexes start at 0, matching the "#n" numbering sent to the control.
		return 0;
	}
}

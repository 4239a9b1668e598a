/*
 * Wraps a SAPUI5 road map web element and exposes its steps and sub-items as RoadMapItem objects.
 * Reads come from real-object properties ("all steps", "selected item") or from item names via
 * ContainerHelper. Actions (next, previous, select) send named methods to the real object through
 * operationExecutionWrapper.executeWithEvents. Items are identified by semicolon-separated paths:
 * a step's path is its own name, and a sub-item's path is the most recent numeric step name, then
 * ";", then its own name.
 */
package com.hp.lft.sdk.internal.sap.ui5;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.GeneralReplayException;
import com.hp.lft.sdk.internal.ActionHelper1Param;
import com.hp.lft.sdk.internal.Container;
import com.hp.lft.sdk.internal.ContainerHelper;
import com.hp.lft.sdk.internal.ContainerItem;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.internal.LftFunc;
import com.hp.lft.sdk.internal.StringUtils;
import com.hp.lft.sdk.internal.TestObjectBase;
import com.hp.lft.sdk.internal.web.WebElementImpl;
import com.hp.lft.sdk.sap.ui5.RoadMap;
import com.hp.lft.sdk.sap.ui5.RoadMapItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 
 * Facilitates testing web-based RoadMap objects. Test objects of this type are
 * automatically created by LeanFT, and your tests or object repositories should
 * not use this type directly.
 * 
 *
 */
class SapUIRoadMap extends WebElementImpl implements RoadMap, Container<RoadMapItem>
{
    static final String SapUIRoadMapTypeName = "SAPUIRoadMap";

    /**
     * Creates a RoadMap instance
     * @param identifier    Identifies the current RoadMap instance
     * @throws GeneralLeanFtException
     */
    SapUIRoadMap(Description identifier) throws GeneralLeanFtException
    {
        super(SapUIRoadMapTypeName, identifier);
    }

    /**
     * 
     * Generates full paths for the existing items in the road map. <br>
     * @return an array of Strings representing the items' full paths (each item represent the path from the root of the road map to this item).
     * @throws GeneralLeanFtException
     */
    String[] getAllItemsPaths() throws GeneralLeanFtException
    {
        String[] allItemNames = ContainerHelper.getAllItemsNames(this);

        String[] paths = new String[allItemNames.length];
        // Starts empty, so a named item that comes before any numeric step gets the path ";name".
        String lastStep = "";

        for (int i = 0; i < allItemNames.length; i++)
        {
            String currentItem = allItemNames[i];

            Integer stepNum;
            try {
                // A name that Integer.parseInt accepts marks a step; any other name is treated as
                // a sub-item of the last step. Example: names "1","A","2","B" give paths
                // "1","1;A","2","2;B".
                stepNum = Integer.parseInt(currentItem);
            }
            catch (NumberFormatException ex) {
                stepNum = null;
	        }
            
            String currentPath;
            
            if(stepNum != null){
            	lastStep = currentItem;
            	currentPath = currentItem;
            }
            else if (!StringUtils.isNullOrEmpty(currentItem))
            {
                currentPath =  lastStep + ";" + currentItem;
            }
            else { // null or empty string
            	// Null or empty names are copied as they are, with no prefix, and they leave
            	// lastStep unchanged.
            	currentPath = currentItem;
            }
            
            paths[i] = currentPath;
        }

        return paths;
    }
    
	@Override
	public List<RoadMapItem> getItems() throws GeneralLeanFtException
    {
		String[] itemArray = getAllItemsPaths();
		List<RoadMapItem> result = new ArrayList<RoadMapItem>();
		for(String item:itemArray){
			// The item text is the last path segment, so the path "2;B" gets the text "B".
			result.add(new SapUIRoadMapItem(this, item, PathToItemText(item)));
		}
		
		// Callers get a read-only list and cannot add or remove items.
		return Collections.unmodifiableList(result);
	}

	@Override
	public List<RoadMapItem> getSteps() throws GeneralLeanFtException
	{
		String nativeString = getRealObjectProperty("all steps", String.class);
		// The property is one semicolon-separated string, which is split into step items.
		return ContainerHelper.<SapUIRoadMapItem>nativeStringToItems(this, nativeString, ";");
	}

	@Override
	public RoadMapItem getSelectedItem() throws GeneralLeanFtException
	{
		String itemString = getRealObjectProperty("selected item", String.class);
		// A null or empty selection yields null instead of an item; otherwise the text comes from
		// the static SapUIRoadMapItem.pathToItemText rather than PathToItemText.
		return StringUtils.isNullOrEmpty(itemString) ? null : createItemFromIdentifier(itemString, SapUIRoadMapItem.pathToItemText(itemString));
	}

	@Override
	public RoadMapItem getItem(String path) throws GeneralLeanFtException {
		// Builds an item from the given path with no text and no check that the path exists.
		return createItemFromIdentifier(path, null);
	}

	@Override
	public void next() throws GeneralLeanFtException, GeneralReplayException
	{
        LftFunc<Boolean> action = new TestObjectBase.FuncHelper<Boolean>() {
            @Override public Boolean invoke() throws GeneralLeanFtException {
                return executeMethod("Next", Boolean.class);
            }
        };

        boolean ret = operationExecutionWrapper.executeWithEvents(action, null, null);

        // A false result from the "Next" method is turned into a GeneralReplayException.
        if (!ret) {
            throw new GeneralReplayException(this, "Failed to scroll to next step.");
        }
	}

	@Override
	public void previous() throws GeneralLeanFtException, GeneralReplayException
	{
        LftFunc<Boolean> action = new TestObjectBase.FuncHelper<Boolean>() {
            @Override public Boolean invoke() throws GeneralLeanFtException {
                return executeMethod("Previous", Boolean.class);
            }
        };

        boolean ret = operationExecutionWrapper.executeWithEvents(action, null, null);

        if (!ret) {
            throw new GeneralReplayException(this, "Failed to scroll to previous step.");
        }
	}

	@Override
	public void select(String path) throws GeneralLeanFtException
	{
        LftAction action = new ActionHelper1Param<String>(path) {
            @Override public void invoke() throws GeneralLeanFtException {
                executeMethod("Select", param1);
            }
        };

        operationExecutionWrapper.executeWithEvents(action, null, null, path);
	}

	@Override
	public void select(final RoadMapItem item) throws GeneralLeanFtException {	
        LftAction action = new ActionHelper1Param<RoadMapItem>(item) {
            @Override public void invoke() throws GeneralLeanFtException {
                // Sends the item's identifier, which is its path. The item must be a
                // ContainerItem, such as those this class creates; otherwise the cast throws
                // ClassCastException.
                executeMethod("Select", ((ContainerItem)param1).getIdentifier());
            }
        };

        operationExecutionWrapper.executeWithEvents(action, null, null, item);
	}

	/**
	 * expands a given item in the application
	 * @param item		item to expand		
	 * @throws GeneralLeanFtException
	 */
	void expandItem(RoadMapItem item) throws GeneralLeanFtException
	{
		// Unlike select, expand and collapse call the method directly, without executeWithEvents.
		executeMethod("Expand", ((ContainerItem)item).getIdentifier());
	}

	/**
	 * collapses a given item in the application
	 * @param item		item to collapse		
	 * @throws GeneralLeanFtException
	 */
	void collapseItem(RoadMapItem item) throws GeneralLeanFtException
	{
		executeMethod("Collapse", ((ContainerItem)item).getIdentifier());
	}
	
	@Override
	public RoadMapItem createItemFromIdentifier(Object identifier, String text){
		return new SapUIRoadMapItem(this, identifier, text);
	}
	/**
	 * Item indices for this container start at 1.
	 */
	@Override public int getMinimumItemIndex(){ return 1; }
	
	String PathToItemText(String path){
		// Splitting "2;B" gives ["2","B"], and the last element "B" is returned.
		String[] nodes = path.split(";");
		int lastNodeIndex = nodes.length-1;
		return nodes[lastNodeIndex];
	}
}

/*
 * Wraps a web list control so tests can read its state and change its selection. Read methods
 * fetch named properties of the live control through getRealObjectProperty or
 * getRealObjectProperties. Each select or deselect overload wraps its arguments in an action, runs
 * it through operationExecutionWrapper.executeWithEvents, and the action's invoke hands the array
 * to ContainerHelper.executeOnItemsCollection with a transformer that turns each item into a
 * string. Texts pass as they are, and indices become "#n". The Container methods let
 * ContainerHelper build WebListItem objects that point back to this list.
 */
package com.hp.lft.sdk.internal.web;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.ActionHelper1Param;
import com.hp.lft.sdk.internal.ArrayUtils;
import com.hp.lft.sdk.internal.Container;
import com.hp.lft.sdk.internal.ContainerHelper;
import com.hp.lft.sdk.internal.ContainerItem;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.web.ListBox;
import com.hp.lft.sdk.web.ListItem;

import java.util.List;

public class WebListBox extends WebElementImpl
    implements
        ListBox,
        Container<ListItem>
{
    /**
     * Type name passed to the superclass; the factory's typeNameToClass maps this same "WebList"
     * string to ListBox, so the two must stay equal.
     */
    static final String WebListType = "WebList";

    WebListBox(Description description)
        throws GeneralLeanFtException
    {
        super(WebListType, description);
    }

    /* (non-Javadoc)
     * @see com.hp.lft.sdk.web.ListBox#getValue()
     */
    @Override
    public String getValue()
        throws GeneralLeanFtException
    {
        return getRealObjectProperty("value", String.class);
    }

    /* (non-Javadoc)
     * @see com.hp.lft.sdk.web.ListBox#getDefaultValue()
     */
    @Override
    public String getDefaultValue()
        throws GeneralLeanFtException
    {
        return getRealObjectProperty("default value", String.class);
    }

    /* (non-Javadoc)
     * @see com.hp.lft.sdk.web.ListBox#isEnabled()
     */
    @Override
    public boolean isEnabled()
        throws GeneralLeanFtException
    {
        // The control reports disabled as an integer, so any nonzero value counts as disabled and
        // only 0 means enabled.
        int disabled = getRealObjectProperty("disabled", Integer.class);
        return disabled == 0;
    }

    /* (non-Javadoc)
     * @see com.hp.lft.sdk.web.ListBox#isMultiple()
     */
    @Override
    public boolean isMultiple()
        throws GeneralLeanFtException
    {
        return getRealObjectProperty("multiple", Boolean.class);
    }

    /* (non-Javadoc)
     * @see com.hp.lft.sdk.web.ListBox#getVisibleItemsCount()
     */
    @Override
    public int getVisibleItemsCount()
        throws GeneralLeanFtException
    {
        return getRealObjectProperty("visible items", Integer.class);
    }

    /* (non-Javadoc)
     * @see com.hp.lft.sdk.web.ListBox#getItems()
     */
    @Override
    public List<ListItem> getItems()
        throws GeneralLeanFtException
    {
        // ContainerHelper builds the item list from this container, with ';' as the delimiter, the
        // same one getSelectedItems uses for its native strings.
        return ContainerHelper.getAllItems(this, ";");
    }

    /* (non-Javadoc)
     * @see com.hp.lft.sdk.web.ListBox#getSelectedItems()
     */
    @Override
    public List<ListItem> getSelectedItems()
        throws GeneralLeanFtException
    {

        // Both values come back from one call in the order requested: index 0 is the selected
        // indices string and index 1 is the full item list, and both are cast to String.
        Object[] properties = getRealObjectProperties("selected item index", "all items");
        // ContainerHelper pairs each selected index with the ';'-separated item list to build
        // ListItem objects for the selected entries only.
        return ContainerHelper.nativeStringToItemsByIndex(this, (String) properties[0], ";", (String) properties[1], ";");
    }

    /* (non-Javadoc)
     * @see com.hp.lft.sdk.web.ListBox#select(com.hp.lft.sdk.web.ListItem[])
     */
    @Override
    public void select(ListItem... items)
        throws GeneralLeanFtException
    {
        // The array is captured by ActionHelper1Param and read back as param1 when the wrapper
        // calls invoke, so the work runs inside executeWithEvents and not at construction.
        LftAction action = new ActionHelper1Param<ListItem[]>(items)
        {
            public void invoke()
                throws GeneralLeanFtException
            {
                // The first item gets "Select" and every later item gets "ExtendSelect", matching
                // the firstItemAction and restOfItemsAction parameters, so a multi-item call adds
                // to the first choice instead of repeatedly replacing it.
                executeOnItemsCollection("Select", "ExtendSelect", param1, new ListItemToStringTransformer());
            }
        };
        // The items are also passed, cast to Object[], as the event arguments for the wrapper.
        operationExecutionWrapper.executeWithEvents(action, null, null, (Object[]) items);
    }

    /* (non-Javadoc)
     * @see com.hp.lft.sdk.web.ListBox#select(java.lang.String[])
     */
    @Override
    public void select(String... items)
        throws GeneralLeanFtException
    {
        LftAction action = new ActionHelper1Param<String[]>(items)
        {
            public void invoke()
                throws GeneralLeanFtException
            {
                // String items are item texts already, so the transformer returns them unchanged.
                executeOnItemsCollection("Select", "ExtendSelect", param1, new ContainerHelper.ItemTransformer<String>()
                {
                    public Object transform(String item)
                    {
                        return item;
                    }
                });
            }
        };
        operationExecutionWrapper.executeWithEvents(action, null, null, (Object[]) items);
    }

    /* (non-Javadoc)
     * @see com.hp.lft.sdk.web.ListBox#select(int[])
     */
    @Override
    public void select(int... itemIndices)
        throws GeneralLeanFtException
    {
        // Boxing the ints lets the indices travel through the generic
        // ActionHelper1Param<Integer[]> and the ItemTransformer<Integer>.
        Integer[] itemObjectIndices = ArrayUtils.toObject(itemIndices);
        LftAction action = new ActionHelper1Param<Integer[]>(itemObjectIndices)
        {
            public void invoke()
                throws GeneralLeanFtException
            {
                executeOnItemsCollection("Select", "ExtendSelect", param1, new ContainerHelper.ItemTransformer<Integer>()
                {
                    public Object transform(Integer item)
                    {
                        // A '#' prefix marks the value as an index rather than item text, for
                        // example index 2 becomes "#2".
                        return "#" + item.toString();
                    }
                });
            }
        };
        operationExecutionWrapper.executeWithEvents(action, null, null, (Object[]) itemObjectIndices);
    }

    /* (non-Javadoc)
     * @see com.hp.lft.sdk.web.ListBox#deselect(com.hp.lft.sdk.web.ListItem[])
     */
    @Override
    public void deselect(ListItem... items)
        throws GeneralLeanFtException
    {
        LftAction action = new ActionHelper1Param<ListItem[]>(items)
        {
            public void invoke()
                throws GeneralLeanFtException
            {
                // Deselect uses the same action for the first and the remaining items, because
                // each deselection stands alone and no selection has to be replaced first.
                executeOnItemsCollection("Deselect", "Deselect", param1, new ListItemToStringTransformer());
            }
        };
        operationExecutionWrapper.executeWithEvents(action, null, null, (Object[]) items);
    }

    /* (non-Javadoc)
     * @see com.hp.lft.sdk.web.ListBox#deselect(java.lang.String[])
     */
    @Override
    public void deselect(String... items)
        throws GeneralLeanFtException
    {
        LftAction action = new ActionHelper1Param<String[]>(items)
        {
            public void invoke()
                throws GeneralLeanFtException
            {
                executeOnItemsCollection("Deselect", "Deselect", param1, new ContainerHelper.ItemTransformer<String>()
                {
                    public Object transform(String item)
                    {
                        return item;
                    }
                });
            }
        };
        operationExecutionWrapper.executeWithEvents(action, null, null, (Object[]) items);
    }

    /* (non-Javadoc)
     * @see com.hp.lft.sdk.web.ListBox#deselect(int[])
     */
    @Override
    public void deselect(int... itemIndices)
        throws GeneralLeanFtException
    {
        Integer[] itemObjectIndices = ArrayUtils.toObject(itemIndices);
        LftAction action = new ActionHelper1Param<Integer[]>(itemObjectIndices)
        {
            public void invoke()
                throws GeneralLeanFtException
            {
                executeOnItemsCollection("Deselect", "Deselect", param1, new ContainerHelper.ItemTransformer<Integer>()
                {
                    public Object transform(Integer item)
                    {
                        // Same index encoding as select(int...): index 4 is sent as "#4".
                        return "#" + item.toString();
                    }
                });
            }
        };
        operationExecutionWrapper.executeWithEvents(action, null, null, (Object[]) itemObjectIndices);
    }

    @Override
    public ListItem getItem(String text)
    {
        // No lookup against the live list is done here; the text serves as both identifier and
        // display text, so the item is created even if no entry has that text.
        return createItemFromIdentifier(text, text);
    }

    /**
     * Converts a ListItem back to the string form the native actions take, using the identifier
     * kept by ContainerItem; it assumes every ListItem passed in is a ContainerItem.
     */
    static class ListItemToStringTransformer implements ContainerHelper.ItemTransformer<ListItem>
    {
        @Override
        public Object transform(ListItem item)
        {
            ContainerItem containerItem = (ContainerItem) item;
            Object identifier = containerItem.getIdentifier();

            // A String identifier is item text and is sent as is; any other identifier, such as
            // the Integer 3, is treated as an index and becomes "#3".
            return (identifier instanceof String) ? identifier.toString() : "#" + identifier.toString();
        }
    }

    /**
     * Every select and deselect overload funnels through this protected hook, so a subclass can
     * override it to change how item collections are executed.
     */
    protected <TItem> void executeOnItemsCollection(String firstItemAction, String restOfItemsAction, TItem[] items, ContainerHelper.ItemTransformer<TItem> itemTransformer)
        throws GeneralLeanFtException
    {
        ContainerHelper.executeOnItemsCollection(this, firstItemAction, restOfItemsAction, items, itemTransformer);
    }

    /****************************** Implementation of the Container interface *************************************/

    @Override
    public ListItem createItemFromIdentifier(Object identifier, String textRepresentation)
    {
        // Each item keeps a reference to this list along with its identifier and text.
        return new WebListItem(this, identifier, textRepresentation);
    }

    @Override
    public int getMinimumItemIndex()
    {
        // Tells ContainerHelper that this list numbers its items from 0.
        return 0;
    }

    String[] getAllItemsNames()
        throws GeneralLeanFtException
    {
        // Package-private helper that lets other classes in this package get the item names
        // through ContainerHelper.
        return ContainerHelper.getAllItemsNames(this);
    }

    /* (non-Javadoc)
     * @see com.hp.lft.sdk.web.ListBox#getType()
     */
    @Override
    public String getType()
        throws GeneralLeanFtException
    {
        return getRealObjectProperty("type", String.class);
    }
}

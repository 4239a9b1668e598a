package com.hp.lft.sdk.internal.wpf;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.ActionHelper1Param;
import com.hp.lft.sdk.internal.ActionHelper2Params;
import com.hp.lft.sdk.internal.ArrayUtils;
import com.hp.lft.sdk.internal.ContainerHelper;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.internal.StringUtils;
import com.hp.lft.sdk.wpf.List;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

/**
 * WPF list test object. Reads go through named properties of the real object, and every change
 * runs as an action inside operationExecutionWrapper so that events surround it.
 */
class WpfList extends WpfUiObjectBase implements List {

    static final String ListTypeName = "WpfList";

    WpfList(Description identifier) throws GeneralLeanFtException {
        super(ListTypeName, identifier);
    }

    /**
     * @return the text of the List's parent object.
     */
    @Override
    public String getParentText() throws GeneralLeanFtException {
        return getRealObjectProperty("parent text", String.class);
    }

    @Override
    public String getName() throws GeneralLeanFtException {
        return getRealObjectProperty("name", String.class);
    }

    /**
     * @return the help text of the List.
     */
    @Override
    public String getHelpText() throws GeneralLeanFtException {

        return getRealObjectProperty("helptext", String.class);
    }

    /**
     * Returns True if the ListBox supports multiple selections, otherwise
     * returns False.
     *
     */
    @Override
    public boolean canSelectMultiple() throws GeneralLeanFtException {
        return getRealObjectProperty("canselectmultiple", Boolean.class);
    }


    /**
     * Clears selected items from the List.
     *
     * @param items
     *            The items to clear. You can reference any number of items, but
     *            they must be of the same value type and in a comma-separated
     *            list. (these correspond to all possible strings)
     */
    @Override
    public void deselect(final String... items) throws GeneralLeanFtException {

        LftAction action = new ActionHelper1Param<String[]>(items) {
            @Override
            public void invoke() throws GeneralLeanFtException {
                // Deselect is used for the first item and for every later item alike. select()
                // uses a different name for the items after the first.
                executeOnItemsCollection("Deselect", "Deselect", param1);
            }
        };
        // A String[] is already an Object[], so each item is passed to the events as a separate
        // argument.
        operationExecutionWrapper.executeWithEvents(action, null, null, (Object[]) items);
    }

    /**
     * Clears selected items from the List.
     *
     * @param itemIndices
     *            The items to clear. You can reference any number of items, but
     *            they must be of the same value type and in a comma-separated
     *            list. (these correspond to any valid index)
     */
    @Override
    public void deselect(final int... itemIndices) throws GeneralLeanFtException {

        LftAction action = new ActionHelper1Param<int[]>(itemIndices) {
            @Override
            public void invoke() throws GeneralLeanFtException {
                // executeOnItemsCollection takes objects, therefore boxed.
                Integer[] itemObjectIndices = ArrayUtils.toObject(param1);
                // Passing the boxed array lets every index become its own element, the same way
                // the string overload works.
                executeOnItemsCollection("Deselect", "Deselect", itemObjectIndices);
            }
        };
        // An int[] cannot be cast to Object[], so the whole array is wrapped as one event
        // argument.
        operationExecutionWrapper.executeWithEvents(action, null, null, new Object[] { itemIndices });
    }

    /**
     * Selects items from the List.
     *
     * @param items
     *            The items to select. You can reference any number of items,
     *            but they must be of the same value type and in a
     *            comma-separated list.(these correspond to all possible
     *            strings)
     */
    @Override
    public void select(final String... items) throws GeneralLeanFtException {

        LftAction action = new ActionHelper1Param<String[]>(items) {
            @Override
            public void invoke() throws GeneralLeanFtException {
                // Only the first item goes through Select; every later item goes through
                // ExtendSelect.
                executeOnItemsCollection("Select", "ExtendSelect", param1);
            }
        };

        operationExecutionWrapper.executeWithEvents(action, null, null, (Object[]) items);
    }

    /**
     * Selects items from the List.
     * 
     * @param itemIndices
     *            The items to select. You can reference any number of items,
     *            but they must be of the same value type and in a
     *            comma-separated list. (these correspond to any valid index)
     */
    @Override
    public void select(final int... itemIndices) throws GeneralLeanFtException {

        LftAction action = new ActionHelper1Param<int[]>(itemIndices) {
            @Override
            public void invoke() throws GeneralLeanFtException {
                // executeOnItemsCollection takes objects, therefore boxed.
                Integer[] itemObjectIndices = ArrayUtils.toObject(param1);
                 executeOnItemsCollection("Select", "ExtendSelect", itemObjectIndices);
            }
        };

        // An int[] cannot be cast to Object[], so the array is wrapped as one event argument, as
        // in deselect(int...).
        operationExecutionWrapper.executeWithEvents(action, null, null, new Object[] { itemIndices });
    }

    /**
     * Select a range of items from the list in a continuous, unbroken selection.
     * @param indexFrom The startIndex of the range.
     * @param indexTo The endIndex of the range.
     */
    @Override
    public void selectRange(final int indexFrom, final int indexTo) throws GeneralLeanFtException {
        LftAction action = new ActionHelper2Params<Integer, Integer>(indexFrom, indexTo) {
            @Override
            public void invoke() throws GeneralLeanFtException {
                // Both bounds are sent unchanged. No order or range check is made here.
                executeMethod("SelectRange", param1, param2);
            }
        };
        operationExecutionWrapper.executeWithEvents(action, null, null, indexFrom, indexTo);
    }

    /**
     * @return The list of items.
     */
    @Override
    public java.util.List<String> getItems() throws GeneralLeanFtException {

        String allItemsString = getRealObjectProperty("all items", String.class);

        // This check is needed because "".split("\n") returns one empty string, not an empty
        // array. A null or empty property therefore gives an empty list.
        if (StringUtils.isNullOrEmpty(allItemsString)) {
            return Collections.unmodifiableList(new ArrayList<String>());
        } else {
            // Items are separated by newlines, so "a\nb\n" gives [a, b] because split drops
            // trailing empty strings. The result cannot be modified.
            return Collections.unmodifiableList(Arrays.asList(allItemsString.split("\n")));
        }
    }

    /**
     * @return A list of the items that are currently selected.
     */
    @Override
    public java.util.List<String> getSelectedItems() throws GeneralLeanFtException {

        String selectionString = getRealObjectProperty("selection", String.class);

        // Same empty-string guard as getItems.
        if (StringUtils.isNullOrEmpty(selectionString)) {
            return Collections.unmodifiableList(new ArrayList<String>());
        } else {
            // The selection is separated by ';', unlike the item list, so "a;b" gives [a, b].
            return Collections.unmodifiableList(Arrays.asList(selectionString.split(";")));
        }
    }
    
    /**
     * Helper shared by select and deselect. It passes both action names and the items to
     * ContainerHelper, with null as the last argument.
     */
    protected void executeOnItemsCollection(String firstItemAction, String restOfItemsAction, Object[] items) throws GeneralLeanFtException {
        ContainerHelper.executeOnItemsCollection(this, firstItemAction, restOfItemsAction, items, null);
    }
}

/*
 * Wraps a native Java list control: reads come from real-object properties, and changes are sent
 * as named native methods through executeMethod. Items can be named three ways: by ListItem, by
 * literal text or by index. Every index is sent as a "#"-prefixed string while literals go
 * unchanged, so 4 becomes "#4" and "Apple" stays "Apple". Each change builds an LftAction whose
 * invoke holds the native call, then hands it to operationExecutionWrapper.executeWithEvents
 * together with the caller's raw arguments. JavaListItem objects made here keep a reference back
 * to this list and call getItemText and getItemIndex to resolve their text and index later.
 */
package com.hp.lft.sdk.internal.java;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.ActionHelper1Param;
import com.hp.lft.sdk.internal.ActionHelper2Params;
import com.hp.lft.sdk.internal.ArrayUtils;
import com.hp.lft.sdk.internal.Container;
import com.hp.lft.sdk.internal.ContainerHelper;
import com.hp.lft.sdk.internal.ContainerItem;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.java.List;
import com.hp.lft.sdk.java.ListItem;

class JavaList extends JavaUiObjectBase implements List, Container<ListItem> {

    /**
     * Separator between selected entries in the native "value" property string; getSelectedItems
     * hands it to ContainerHelper.nativeStringToItems.
     */
    public static final String SELECTED_ITEMS_SEPARATOR = "\u0018";

    /**
     * Native method names given to ContainerHelper.executeOnItemsCollection: the select methods
     * pass both ExtendSelect and Select, while the deselect methods pass only Deselect.
     */
    private static final String EXTEND_SELECT_METHOD_NAME = "ExtendSelect";
    private static final String SELECT_METHOD_NAME = "Select";
    private static final String DESELECT_METHOD_NAME = "Deselect";

    /**
     * Type name handed to the base class constructor for this kind of control.
     */
    static final String JavaListType= "JavaList";

    JavaList(Description description) throws GeneralLeanFtException {
        super(JavaListType, description);
    }

    @Override
    public java.util.List<ListItem> getItems() throws GeneralLeanFtException {
        // The count arrives as a numeric string and is converted to an int before the items are
        // built from it.
        int itemsCount = getRealObjectPropertyAsIntegerFromNumericString("items count");
        return ContainerHelper.createItems(this, itemsCount, null);
    }

    @Override
    public java.util.List<ListItem> getSelectedItems() throws GeneralLeanFtException {
        // "value" holds all selected entries joined by SELECTED_ITEMS_SEPARATOR; the helper splits
        // it into ListItem objects owned by this list.
        String nativeString = getRealObjectProperty("value", String.class);
        return ContainerHelper.nativeStringToItems(this, nativeString, SELECTED_ITEMS_SEPARATOR);
    }

    @Override
    public ListItem getItem(String literal) throws GeneralLeanFtException {
        // The literal serves as both identifier and text representation, so for a non-null literal
        // getTextRepresentation on the result never has to query the list; nothing here checks
        // that such an item exists.
        return createItemFromIdentifier(literal, literal);
    }

    @Override
    public void activateItem(ListItem item) throws GeneralLeanFtException {
        LftAction action = new ActionHelper1Param<ListItem>(item) {
            public void invoke() throws GeneralLeanFtException {
                // The item's identifier becomes the native argument: a String identifier is sent
                // as is, and any other identifier is sent as "#" plus its value.
                executeMethod("Activate", new ListItemToStringTransformer().transform(param1));
            }
        };
        operationExecutionWrapper.executeWithEvents(action, null, null, item);
    }

    @Override
    public void activateItem(String literal) throws GeneralLeanFtException {
        LftAction action = new ActionHelper1Param<String>(literal) {
            public void invoke() throws GeneralLeanFtException {
                executeMethod("Activate", param1);
            }
        };
        operationExecutionWrapper.executeWithEvents(action, null, null, literal);
    }

    @Override
    public void activateItem(int index) throws GeneralLeanFtException {
        LftAction action = new ActionHelper1Param<Integer>(index) {
            public void invoke() throws GeneralLeanFtException {
                // Index 2 is sent as "#2", the form this class uses for every index it passes to
                // native methods.
                executeMethod("Activate", "#" + param1);
            }
        };
        operationExecutionWrapper.executeWithEvents(action, null, null, index);
    }

    @Override
    public void deselect(final ListItem... items) throws GeneralLeanFtException {
        LftAction action = new ActionHelper1Param<ListItem[]>(items) {
            public void invoke() throws GeneralLeanFtException {
                ContainerHelper.executeOnItemsCollection(JavaList.this, DESELECT_METHOD_NAME, param1, new ListItemToStringTransformer());
            }
        };
        // Casting to Object[] makes the array itself the varargs array of executeWithEvents, so
        // each item becomes its own argument instead of the whole array being wrapped as a single
        // one.
        operationExecutionWrapper.executeWithEvents(action, null, null, (Object[]) items);
    }

    @Override
    public void deselect(final String... literals) throws GeneralLeanFtException {
        LftAction action = new ActionHelper1Param<String[]>(literals) {
            public void invoke() throws GeneralLeanFtException {
                // A null transformer is passed because literals are already in native form, unlike
                // items and indices.
                ContainerHelper.executeOnItemsCollection(JavaList.this, DESELECT_METHOD_NAME, param1, null);
            }
        };
        operationExecutionWrapper.executeWithEvents(action, null, null, (Object[]) literals);
    }

    @Override
    public void deselect(int... indices) throws GeneralLeanFtException {
        // The ints are boxed into an Integer[] because ActionHelper1Param and the item transformer
        // work on objects, not primitives.
        final Integer[] itemIndicesIntegerArray = ArrayUtils.toObject(indices);
        LftAction action = new ActionHelper1Param<Integer[]>(itemIndicesIntegerArray) {
            public void invoke() throws GeneralLeanFtException {
                // Each index is converted on its own, so deselect(1, 3) sends "#1" and "#3".
                ContainerHelper.executeOnItemsCollection(JavaList.this, DESELECT_METHOD_NAME, param1, new ContainerHelper.ItemTransformer<Integer>() {
                    @Override
                    public Object transform(Integer item) {
                        return "#" + item.toString();
                    }
                });
            }
        };
        operationExecutionWrapper.executeWithEvents(action, null, null, (Object[]) itemIndicesIntegerArray);
    }

    @Override
    public void select(final ListItem... items) throws GeneralLeanFtException {
        LftAction action = new ActionHelper1Param<ListItem[]>(items) {
            public void invoke() throws GeneralLeanFtException {
                // Unlike deselect, both the Select and ExtendSelect names are passed, and the
                // choice between them is left to ContainerHelper.
                ContainerHelper.executeOnItemsCollection(JavaList.this, SELECT_METHOD_NAME, EXTEND_SELECT_METHOD_NAME, param1, new ListItemToStringTransformer());
            }
        };
        operationExecutionWrapper.executeWithEvents(action, null, null, (Object[]) items);
    }

    @Override
    public void select(final String... literals) throws GeneralLeanFtException {
        LftAction action = new ActionHelper1Param<String[]>(literals) {
            public void invoke() throws GeneralLeanFtException {
                ContainerHelper.executeOnItemsCollection(JavaList.this, SELECT_METHOD_NAME, EXTEND_SELECT_METHOD_NAME, param1, null);
            }
        };
        operationExecutionWrapper.executeWithEvents(action, null, null, (Object[]) literals);
    }

    @Override
    public void select(int... indices) throws GeneralLeanFtException {
        // Boxed for the same reason as in deselect(int...), so the indices fit the Integer-typed
        // action and transformer.
        final Integer[] itemObjectIndices = ArrayUtils.toObject(indices);
        LftAction action = new ActionHelper1Param<Integer[]>(itemObjectIndices) {
            public void invoke() throws GeneralLeanFtException {
                ContainerHelper.executeOnItemsCollection(JavaList.this, SELECT_METHOD_NAME, EXTEND_SELECT_METHOD_NAME, param1, new ContainerHelper.ItemTransformer<Integer>() {
                    @Override
                    public Object transform(Integer item) {
                        return "#" + item.toString();
                    }
                });
            }
        };
        operationExecutionWrapper.executeWithEvents(action, null, null, (Object[]) itemObjectIndices);
    }

    @Override
    public void selectRange(int startIndex, int endIndex) throws GeneralLeanFtException {
        LftAction action = new ActionHelper2Params<Integer, Integer>(startIndex, endIndex) {
            public void invoke() throws GeneralLeanFtException {
                // Both ends become index strings, so selectRange(2, 5) sends "#2" and "#5"; the
                // order and bounds of the two values are not checked here.
                executeMethod("SelectRange", "#" + param1, "#" + param2);
            }
        };
        operationExecutionWrapper.executeWithEvents(action, null, null, startIndex, endIndex);
    }

    @Override
    public void deselectRange(int startIndex, int endIndex) throws GeneralLeanFtException {
        LftAction action = new ActionHelper2Params<Integer, Integer>(startIndex, endIndex) {
            public void invoke() throws GeneralLeanFtException {
                // Mirrors selectRange with the native "DeselectRange" method and the same "#"
                // index form.
                executeMethod("DeselectRange", "#" + param1, "#" + param2);
            }
        };
        operationExecutionWrapper.executeWithEvents(action, null, null, startIndex, endIndex);
    }

    /**
     * The identifier should be a String or an Integer, the only types getItemText and getItemIndex
     * accept; any other type fails later with GeneralLeanFtException.
     */
    @Override
    public ListItem createItemFromIdentifier(Object identifier, String textRepresentation) {
        return new JavaListItem(this, identifier, textRepresentation);
    }

    @Override
    public int getMinimumItemIndex() {
        // Reports 0 as the lowest valid item index for this list.
        return 0;
    }

    String getItemText(Object identifier) throws GeneralLeanFtException {
        // For a literal, the text is the literal itself. GetItemIndex is still called and its
        // result discarded, so any exception from that native call reaches the caller before the
        // text is returned.
        if(identifier instanceof String) {
            executeMethod("GetItemIndex", Integer.class, identifier);
            return identifier.toString();
        } else if (identifier instanceof Integer) {
            // For an index, the native GetItem returns the text at that position.
            return executeMethod("GetItem", String.class, identifier);
        }

        // Any other identifier type ends here, and so does null, since instanceof is false for
        // null.
        throw new GeneralLeanFtException("unsupported identifier type");
    }

    int getItemIndex(Object identifier) throws GeneralLeanFtException {
        // Mirror image of getItemText: a literal needs the native lookup to get its index, while
        // an Integer already is the index and GetItem is called with its result discarded.
        if(identifier instanceof String) {
            return executeMethod("GetItemIndex", Integer.class, identifier);
        }
        else if (identifier instanceof Integer) {
            executeMethod("GetItem", String.class, identifier);
            return (Integer)identifier;
        }

        throw new GeneralLeanFtException("unsupported identifier type");
    }

    private static class ListItemToStringTransformer implements ContainerHelper.ItemTransformer<ListItem> {
        @Override
        public Object transform(ListItem item) {
            // Every ListItem passed in must implement ContainerItem, or this cast throws
            // ClassCastException. For example, identifier 7 gives "#7" and identifier "Red" gives
            // "Red".
            ContainerItem containerItem = (ContainerItem)item;
            Object identifier = containerItem.getIdentifier();
            return identifier instanceof String ? identifier.toString() : "#" + identifier.toString();
        }
    }
}

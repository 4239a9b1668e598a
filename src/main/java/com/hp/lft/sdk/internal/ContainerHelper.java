package com.hp.lft.sdk.internal;

import com.hp.lft.sdk.GeneralLeanFtException;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Builds the items of a Container and runs item operations. One numbering rule holds everywhere:
 * the item at position i of a native list has the identifier i + getMinimumItemIndex(), and a
 * native index is such an identifier.
 */
public class ContainerHelper {

    static final String DefaultAllItemsProperty = "all items";
    /**
     * "all items" lists are separated by newlines, selections by ";".
     */
    static final String DefaultAllItemsSeparator = "\n";
    static final String DefaultSelectionSeparator = ";";
    static final String DefaultItemsNamesSeparator = ";";

    /**
     * Turns an item into the argument sent for it. A null transformer sends the item as is.
     */
    public interface ItemTransformer<TItem> {
        Object transform(TItem item);
    }

    /**
     * count items identified by their index; the texts, when given, are matched by position (a
     * missing text is null).
     */
    public static <T> List createItems(Container<?> container, int count, String[] texts) {
        List<Object> items = new ArrayList<Object>(count);
        for (int i = 0; i < count; i++) {
            String text = (texts != null && i < texts.length) ? texts[i] : null;
            items.add(container.createItemFromIdentifier(Integer.valueOf(i + container.getMinimumItemIndex()), text));
        }
        return items;
    }

    public static <T> List nativeStringToItems(Container<?> container, String nativeString) {
        return nativeStringToItems(container, nativeString, DefaultSelectionSeparator);
    }

    /**
     * One item per piece of the native string, identified by its text. Null or empty gives an
     * empty list.
     */
    public static <T> List nativeStringToItems(Container<?> container, String nativeString, String separator) {
        List<Object> items = new ArrayList<Object>();
        for (String piece : split(nativeString, separator)) {
            items.add(container.createItemFromIdentifier(piece, piece));
        }
        return items;
    }

    /**
     * Picks the items of the all-items list named by the native indices; an index out of the list
     * gets a null text.
     */
    public static <T> List<T> nativeStringToItemsByIndex(Container<T> container, String indices, String indicesSeparator, String allItems, String allItemsSeparator) {
        String[] texts = split(allItems, allItemsSeparator);
        List<T> items = new ArrayList<T>();
        for (String indexString : split(indices, indicesSeparator)) {
            int index = Integer.parseInt(indexString.trim());
            int position = index - container.getMinimumItemIndex();
            String text = (position >= 0 && position < texts.length) ? texts[position] : null;
            items.add(container.createItemFromIdentifier(Integer.valueOf(index), text));
        }
        return items;
    }

    public static <T> List<T> getAllItems(Container<T> container) throws GeneralLeanFtException {
        return getAllItems(container, DefaultAllItemsSeparator);
    }

    public static <T> List<T> getAllItems(Container<T> container, String separator) throws GeneralLeanFtException {
        return getAllItems(container, separator, null, DefaultAllItemsProperty);
    }

    /**
     * Reads the items property (and the count property, when given; otherwise the list's length
     * is the count) and builds the items by index.
     */
    public static <T> List<T> getAllItems(Container<T> container, String separator, String countProperty, String itemsProperty) throws GeneralLeanFtException {
        TestObjectBase owner = (TestObjectBase) container;
        String[] texts = split(owner.getRealObjectProperty(itemsProperty, String.class), separator);
        int count = countProperty != null ? owner.getRealObjectProperty(countProperty, Integer.class).intValue() : texts.length;
        return ContainerHelper.<T>createItems(container, count, texts);
    }

    public static String[] getAllItemsNames(Container<?> container) throws GeneralLeanFtException {
        return getAllItemsNames(container, DefaultAllItemsProperty);
    }

    public static String[] getAllItemsNames(Container<?> container, String itemsProperty) throws GeneralLeanFtException {
        return split(((TestObjectBase) container).getRealObjectProperty(itemsProperty, String.class), DefaultItemsNamesSeparator);
    }

    public static <TItem> void executeOnItemsCollection(TestObjectBase owner, String action, TItem[] items, ItemTransformer<TItem> itemTransformer) throws GeneralLeanFtException {
        executeOnItemsCollection(owner, action, action, items, itemTransformer);
    }

    /**
     * The first item gets firstItemAction and the others restOfItemsAction, each sent as
     * (item, extraArgs...).
     */
    public static <TItem> void executeOnItemsCollection(TestObjectBase owner, String firstItemAction, String restOfItemsAction, TItem[] items, ItemTransformer<TItem> itemTransformer, Object... extraArgs) throws GeneralLeanFtException {
        for (int i = 0; i < items.length; i++) {
            Object item = itemTransformer != null ? itemTransformer.transform(items[i]) : items[i];
            owner.executeMethod(i == 0 ? firstItemAction : restOfItemsAction, ArrayUtils.combineArgsArray(item, extraArgs));
        }
    }

    /**
     * split drops trailing empty strings; null or empty gives no piece.
     */
    private static String[] split(String nativeString, String separator) {
        if (StringUtils.isNullOrEmpty(nativeString)) {
            return new String[0];
        }
        return nativeString.split(Pattern.quote(separator));
    }
}

package com.hp.lft.sdk.internal;

/**
 * A test object whose items (list entries, nodes, buttons...) are built from identifiers.
 */
public interface Container<T> {
    /**
     * The identifier is the item's text or path (String), or its index (Integer) counted from
     * getMinimumItemIndex().
     */
    T createItemFromIdentifier(Object identifier, String textRepresentation);

    /**
     * The index of the first item: 0 or 1, per control.
     */
    int getMinimumItemIndex();
}

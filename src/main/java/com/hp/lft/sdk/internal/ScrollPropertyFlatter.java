/*
 * Copies the set parts of a scroll property into a flat name-to-value map, using the key names
 * supplied by the metadata object. Values that are not set are skipped, so they leave no key in
 * the map.
 */
package com.hp.lft.sdk.internal;

import com.hp.lft.sdk.CloneableObject;
import com.hp.lft.sdk.ScrollProperty;

import java.util.Map;

public class ScrollPropertyFlatter implements GroupedPropertyFlatter, CloneableObject {

    private ScrollProperty scroll;
    private ScrollPropertyMetaData meta;

    public ScrollPropertyFlatter(ScrollProperty scroll, ScrollPropertyMetaData meta) {
        this.scroll = scroll;
        this.meta = meta;
    }

    @Override
    public void flatten(Map<String, Object> result) {
        // The flag is written only when it is true, so a false exists value adds no entry, just
        // like an unset numeric field.
        if (scroll.isExists()) {
            result.put(meta.getPropertyNameForExists(), scroll.isExists());
        }

        if (scroll.getPageSize() != null) {
            result.put(meta.getPropertyNameForPageSize(), scroll.getPageSize());
        }

        if (scroll.getPosition() != null) {
            result.put(meta.getPropertyNameForPosition(), scroll.getPosition());
        }

        if (scroll.getMaximum() != null) {
            result.put(meta.getPropertyNameForMaximum(), scroll.getMaximum());
        }

        if (scroll.getMinimum() != null) {
            result.put(meta.getPropertyNameForMinimum(), scroll.getMinimum());
        }
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // The scroll value is cloned but the metadata reference is shared, so the copy and the
        // original use the same key names.
        return new ScrollPropertyFlatter((ScrollProperty) scroll.clone(), meta);
    }

    public ScrollProperty getScroll() {
        return scroll;
    }

    public ScrollPropertyMetaData getMeta() {
        return meta;
    }
}

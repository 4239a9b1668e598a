/*
 * Writes a size property's width and height into a flat map under key names chosen by the caller,
 * skipping any dimension that is null.
 */
package com.hp.lft.sdk.internal;

import com.hp.lft.sdk.CloneableObject;
import com.hp.lft.sdk.SizeProperty;

import java.util.Map;

public class SizePropertyFlatter implements GroupedPropertyFlatter, CloneableObject {

    private SizeProperty size;
    private String propNameOfWidth;
    private String propNameOfHeight;

    public SizePropertyFlatter(SizeProperty size, String propNameOfWidth, String propNameOfHeight) {
        this.size = size;
        this.propNameOfWidth = propNameOfWidth;
        this.propNameOfHeight = propNameOfHeight;
    }

    @Override
    public void flatten(Map<String, Object> result) {
        // Each dimension is checked on its own. For example, width 20 with height null puts only
        // the width key.
        if (size.width != null) {
            result.put(propNameOfWidth, size.width);
        }

        if (size.height != null) {
            result.put(propNameOfHeight, size.height);
        }
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Clones the size value but passes the same key name strings along unchanged.
        return new SizePropertyFlatter((SizeProperty) size.clone(), propNameOfWidth, propNameOfHeight);
    }

    public SizeProperty getSize() {
        return size;
    }

    public String getPropNameOfWidth() {
        return propNameOfWidth;
    }

    public String getPropNameOfHeight() {
        return propNameOfHeight;
    }
}

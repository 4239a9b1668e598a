package com.hp.lft.sdk.internal;

import java.util.Map;

/**
 * A description value that stands for several properties: it writes them into the description map
 * instead of being sent itself.
 */
public interface GroupedPropertyFlatter {
    void flatten(Map<String, Object> result);
}

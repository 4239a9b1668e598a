package com.hp.lft.sdk;

import com.hp.lft.sdk.internal.SpecialProperty;

/**
 * A text property value of a description, matched as a regular expression.
 */
public class RegExpProperty extends StringProperty implements SpecialProperty {

    public RegExpProperty(String pattern) {
        super(pattern);
    }

    public String getPattern() {
        return toString();
    }
}

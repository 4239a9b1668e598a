package com.hp.lft.sdk.internal;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.DescriptionBase;
import com.hp.lft.sdk.PropertiesDescription;

/**
 * Picks the dictionary builder for a description: DescriptionBase adds "Index" and "VRI" to the
 * properties. A null description gets a builder of an empty map.
 */
public class DescriptionBuilderFactory
{
    private TestObjectInfoParser serializer;

    public void setSerializer(TestObjectInfoParser serializer)
    {
        this.serializer = serializer;
    }

    public PropertiesDescriptionDictionaryBuilder createBuilder(Description description)
    {
        if (description instanceof DescriptionBase)
            return new DescriptionBaseDictionaryBuilder((DescriptionBase) description, serializer);
        return new PropertiesDescriptionDictionaryBuilder((PropertiesDescription) description, serializer);
    }
}

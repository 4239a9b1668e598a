package com.hp.lft.sdk.internal;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.PropertiesDescription;

import java.util.HashMap;
import java.util.Map;

/**
 * Turns a description's properties into the map sent to the engine. A grouped property writes its
 * own entries; every other value goes through the serializer.
 */
public class PropertiesDescriptionDictionaryBuilder
{
    protected Description description;
    protected Map<String, Object> descriptionMap = new HashMap<String, Object>();
    protected TestObjectInfoParser serializer;

    public PropertiesDescriptionDictionaryBuilder(PropertiesDescription description, TestObjectInfoParser serializer)
    {
        this.description = description;
        this.serializer = serializer;
    }

    /**
     * A null description gives an empty map.
     */
    protected void handleDescription() throws GeneralLeanFtException
    {
        if (description == null)
            return;

        for (Map.Entry<String, Object> property : ((PropertiesDescription) description).getProperties().entrySet())
        {
            if (property.getValue() instanceof GroupedPropertyFlatter)
                ((GroupedPropertyFlatter) property.getValue()).flatten(descriptionMap);
            else
                descriptionMap.put(property.getKey(), serializer.transformPropertyValues(property.getValue()));
        }
    }

    public Map<String, Object> toDescriptionDictionary() throws GeneralLeanFtException
    {
        handleDescription();
        return descriptionMap;
    }
}

package com.hp.lft.sdk;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A description made of named property values. A null value is kept under its name.
 */
public class PropertiesDescription implements Description {

    private Map<String, Object> properties = new LinkedHashMap<String, Object>();

    public PropertiesDescription() {
    }

    public void insertValue(String name, Object value) {
        properties.put(name, value);
    }

    /**
     * The stored value itself, or null.
     */
    protected Object getValueAs(String name) {
        return properties.get(name);
    }

    /**
     * The stored value as a StringProperty; a plain string is wrapped.
     */
    protected StringProperty getValueAsStringProperty(String name) {
        Object value = properties.get(name);
        if (value == null || value instanceof StringProperty) {
            return (StringProperty) value;
        }
        return new StringProperty(value.toString());
    }

    /**
     * The property names and values, in insertion order (read-only).
     */
    public Map<String, Object> getProperties() {
        return Collections.unmodifiableMap(properties);
    }

    /**
     * Copies the properties into the target, cloning the values that can be cloned.
     */
    protected void cloneTo(Object target) throws CloneNotSupportedException {
        PropertiesDescription copy = (PropertiesDescription) target;
        copy.properties = new LinkedHashMap<String, Object>();
        for (Map.Entry<String, Object> entry : properties.entrySet()) {
            Object value = entry.getValue();
            copy.properties.put(entry.getKey(), value instanceof CloneableObject ? ((CloneableObject) value).clone() : value);
        }
    }

    /**
     * A copy of the same class, made with its public no-argument constructor.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        Object copy;
        try {
            copy = getClass().getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            CloneNotSupportedException failure = new CloneNotSupportedException(getClass().getName());
            failure.initCause(e);
            throw failure;
        }
        cloneTo(copy);
        return copy;
    }
}

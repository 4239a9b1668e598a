/*
 * Serialises test objects, operation arguments and description property values into maps for the
 * engine, and decodes test-object values the engine returns. buildTestObjectHierarchy walks up the
 * parent chain, emitting class, description and parent for each level unless an object already has
 * a server cookie. Description builders are taken from the registry and given this instance as
 * their serializer before each use. parseSpecialValue creates a test object identified only by the
 * cookie the engine returned, and buildTestObjectHierarchy later sends that object back by its
 * cookie alone.
 */
package com.hp.lft.sdk.internal;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.Location;
import com.hp.lft.sdk.RegExpProperty;
import com.hp.lft.sdk.StringProperty;
import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.web.CSSDescription;
import com.hp.lft.sdk.web.XPathDescription;

import java.awt.Point;
import java.util.HashMap;
import java.util.Map;

class TestObjectInfoGenerator implements TestObjectInfoParser
{
    public Map<String, Object> buildOperationInfo(String operationName, Object[] parameters) throws GeneralLeanFtException
    {
        // A null parameter array yields an empty Parameters array, not null.
        Object[] transformedValues = parameters != null ? new Object[parameters.length] : new Object[0];
        for (int paramIdx = 0; paramIdx < transformedValues.length; paramIdx++)
        {
            Object transformedVal = parameters[paramIdx];
            // Null, Number, Boolean, String and any array pass through unchanged, and arrays are
            // not converted element by element. Everything else goes to buildSpecialValues, which
            // returns null for types it does not handle, so such an argument is sent as null.
            if (!((transformedVal == null) || (transformedVal instanceof Number)) &&
                    !(transformedVal instanceof Boolean) &&
                    !(transformedVal instanceof String) &&
                    !transformedVal.getClass().isArray())
            {
                transformedVal = buildSpecialValues(transformedVal);
            }
            transformedValues[paramIdx] = transformedVal;
        }

        HashMap<String, Object> result = new HashMap<String, Object>();
        result.put("Operation", operationName);
        result.put("Parameters", transformedValues);
        return result;
    }

    public Map<String, Object> buildTestObjectHierarchy(TestObject to) throws GeneralLeanFtException
    {
        if (to == null)
        {
            return null; //Reached end of hierarchy
        }

        TestObjectBase testObject = (TestObjectBase) to;
        // A cookie short-circuits the walk: only the cookie is sent, with no class, description or
        // parent.
        if (testObject.getInstanceCookie() != null)
        {
            Map<String, Object> result = new HashMap();
            result.put("ServerCookie", testObject.getInstanceCookie());
            return result;
        }

        Map<String, Object> description = getDescriptionBuilderFactory().createBuilder(testObject.description).toDescriptionDictionary();
        Map<String, Object> testObjectInfo = new HashMap<String, Object>();
        testObjectInfo.put("Class", testObject.getTestObjectType());
        testObjectInfo.put("Description", description);
        // The recursion ends at the root, whose getParent is null, giving nested Parent maps that
        // end in a null Parent.
        testObjectInfo.put("Parent", buildTestObjectHierarchy(to.getParent()));
        return testObjectInfo;
    }


    public Map<String, Object> buildSpecialPropertyValues(SpecialProperty val)
    {
        // Only regular-expression properties get a map, for example {Type: Regexp, Regexp:
        // pattern}. Every other SpecialProperty yields null.
        if (val instanceof RegExpProperty)
        {
            Map<String, Object> result = new HashMap<String, Object>();
            result.put("Type", "Regexp");
            result.put("Regexp", ((RegExpProperty) val).getPattern());
            return result;
        }
        return null;
    }

    public Map<String, Object> buildSpecialValues(Object valToSerialize) throws GeneralLeanFtException
    {
        if (valToSerialize instanceof Description)
        {
            Description descriptionToSerialize = (Description) valToSerialize;
            Map<String, Object> descriptionVal = getDescriptionBuilderFactory().createBuilder(descriptionToSerialize).toDescriptionDictionary();

            descriptionVal.put("Type", "Description");
            return descriptionVal;
        }
        else if (valToSerialize instanceof RectLocation)
        {
            // This branch is tested before the plain Location one because a RectLocation is also a
            // Location, as this cast shows. Swapping the branches would tag it "Location".
            Location rectLocationToSerialize = (Location) valToSerialize;

            Map<String, Object> res = new HashMap<String, Object>();
            res.put("Type", "LocationFromRect");
            // The offset is serialised recursively, so a Point offset becomes a nested Point map,
            // and an unhandled or null offset becomes null.
            res.put("Offset", buildSpecialValues(rectLocationToSerialize.getOffset()));
            res.put("Anchor", rectLocationToSerialize.getAnchor().getValue());
            return res;
        }
        else if (valToSerialize instanceof Location)
        {
            Location locationToSerialize = (Location) valToSerialize;

            Map<String, Object> res = new HashMap<String, Object>();
            res.put("Type", "Location");
            res.put("Offset", buildSpecialValues(locationToSerialize.getOffset()));
            res.put("Anchor", locationToSerialize.getAnchor().getValue());
            return res;
        }
        else if(valToSerialize instanceof Point)
        {
        	Point pointToSerialize = (Point) valToSerialize;
        	
        	Map<String, Object> res = new HashMap<String, Object>();
        	res.put("Type", "Point");
        	// For example, Point(10, 20) becomes {Type: Point, X: 10, Y: 20}.
        	res.put("X",pointToSerialize.x);
            res.put("Y",pointToSerialize.y);
            return res;
        }
        return null;
    }

    public Object transformPropertyValues(Object valToTransform) throws GeneralLeanFtException
    {
        // The checks run in order: SpecialProperty goes through buildSpecialPropertyValues, while
        // StringProperty, XPath, CSS and array properties are sent as their toString text. Plain
        // numbers, strings and booleans pass unchanged.
        if (valToTransform == null)
        {
            return null;
        }
        if (valToTransform instanceof SpecialProperty)
        {
            return buildSpecialPropertyValues((SpecialProperty) valToTransform);
        }
        if (valToTransform instanceof StringProperty)
        {
            return valToTransform.toString();
        }
        if (valToTransform instanceof XPathDescription)
        {
            return valToTransform.toString();
        }
        if (valToTransform instanceof CSSDescription)
        {
            return valToTransform.toString();
        }
        if (valToTransform instanceof ArrayProperty)
        {
            return valToTransform.toString();
        }
        // Any other type, for example a Date, fails here with GeneralLeanFtException naming its
        // class.
        if (!((valToTransform instanceof Number)) && !(valToTransform instanceof String) && !(valToTransform instanceof Boolean))
        {
            throw new GeneralLeanFtException("Invalid type in Description: " + valToTransform.getClass().getName());
        }
        return valToTransform;
    }

    public Object parseSpecialValue(Map<String, Object> complexValueMap) throws GeneralLeanFtException
    {
        if (!complexValueMap.containsKey("Type"))
        {
            throw new IllegalArgumentException("Missing complex object type");
        }
        // The Type value must be a String, or this cast throws ClassCastException. "TestObject" is
        // the only type handled.
        String objectType = (String) complexValueMap.get("Type");
        if (objectType.equals("TestObject"))
        {
            if (!complexValueMap.containsKey("Class"))
            {
                throw new IllegalArgumentException("Missing test object type");
            }
            if (!complexValueMap.containsKey("ServerCookie"))
            {
                throw new IllegalArgumentException("Test object value should contain the fieldServerCookie");
            }
            // The factory manager throws if no factory knows the class. ServerCookie must be a
            // Number, because it is read through longValue below.
            TestObject testObj = TestObjectFactoryManager.createTestObjectFromType((String) complexValueMap.get("Class"), getSubType(complexValueMap));

            // Set cookie
            TestObjectBase testObject = (TestObjectBase) testObj;
            // The cookie is the only identity this object gets, because it was created with a null
            // description. buildTestObjectHierarchy later sends it back by this cookie alone.
            testObject.setInstanceCookie(((Number) complexValueMap.get("ServerCookie")).longValue());
            return testObj;
        }
        throw new IllegalArgumentException("Unsupported complex object type" + objectType);
    }

    private DescriptionBuilderFactory getDescriptionBuilderFactory()
    {
        DescriptionBuilderFactory factory = ServiceRegistry.getDefaultContainer().getDescriptionBuilderFactory();
        // The factory comes from the shared container, so the serializer is set again on every
        // call rather than once.
        factory.setSerializer(this);
        return factory;
    }

    /**
     * Returns the SimClass entry of the SubTypeInfo map as text, for example {SubTypeInfo:
     * {SimClass: "X"}} gives "X". It returns null when any level is missing or null, or when
     * SubTypeInfo is not a map.
     */
    private String getSubType(Map<String, Object> complexValueMap)
    {
        if (complexValueMap.containsKey("SubTypeInfo"))
        {
            Object subTypeInfoObj = complexValueMap.get("SubTypeInfo");
            if (subTypeInfoObj != null)
            {
                try
                {

                    // A non-map value fails at this cast, which is what the catch below relies on.
                    Map<String, Object> subTypeInfo = (Map<String, Object>) subTypeInfoObj;
                    if (!subTypeInfo.containsKey("SimClass"))
                    {
                        return null;
                    }
                    Object subType = subTypeInfo.get("SimClass");
                    return subType != null? subType.toString() : null;
                }
                catch (ClassCastException ex)
                {
                    // somebody send us something not a map, just return null
                    return null;
                }

            }
        }
        return null;
    }
}

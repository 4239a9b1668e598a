/*
 * Base for per-technology factories that resolve and instantiate test object classes from two maps
 * a subclass supplies. One map links a concrete class to its creator, and the other links an
 * engine type name to a class. Each lookup returns null when this factory does not know the type,
 * which lets a caller move on and try another factory.
 */
package com.hp.lft.sdk.internal;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.internal.metadata.LeanFtType;

import java.util.Map;

public abstract class TestObjectFactoryBase implements TestObjectFactory, TestObjectMetaDataProvider
{
    protected abstract Map<Class<? extends TestObject>, TestObjectCreator> getConcreteTestObjectMap();
    protected abstract Map<String, Class<? extends TestObject>> getClassTypeMap();
    protected abstract String getSupportedTechnology();

    @Override
    public <TTestObject extends TestObject> TTestObject createTestObjectFor(Class<TTestObject> type, Description descriptor) throws GeneralLeanFtException
    {
        // A null return means "not this factory's type" rather than an error.
        if (!getConcreteTestObjectMap().containsKey(type))
        {
            return null;
        }
        TestObjectCreator creator = getConcreteTestObjectMap().get(type);
        return (TTestObject)creator.create(descriptor);
    }

    @Override
    public TestObject createTestObjectFromType(String testObjectType, String testObjectSubType) throws GeneralLeanFtException
    {
        if (!getClassTypeMap().containsKey(testObjectType))
        {
            return null;
        }
        Class<? extends TestObject> typeToCreate = getClassTypeMap().get(testObjectType);
        // The object is created with a null description. Every class in the type map must also
        // have a creator in the concrete map, or this get yields null before create is called.
        TestObject testObject = getConcreteTestObjectMap().get(typeToCreate).create(null);
        // The sub type the engine reports refines the objects that support it.
        if (testObjectSubType != null && testObject instanceof TestObjectSubTypeSupport)
        {
            ((TestObjectSubTypeSupport) testObject).SetSubTypeInfoFromString(testObjectSubType);
        }
        return testObject;
    }

    @Override
    public Class<? extends TestObject> getDescribableType(String technologyName, String typeName)
    {
        // The technology name must match exactly, case included, and getSupportedTechnology must
        // not return null.
        if (!this.getSupportedTechnology().equals(technologyName))
        {
            return null;
        }
        Map<Class<? extends TestObject>, TestObjectCreator> testObjects = this.getConcreteTestObjectMap();
        // Keys are scanned in the map's iteration order, and the first class whose LeanFtType
        // annotation has the requested TypeName wins. Classes without the annotation are skipped.
        for (Class<? extends TestObject> testObjectClass : testObjects.keySet())
        {
            LeanFtType leanFtType = testObjectClass.getAnnotation(LeanFtType.class);
            if (leanFtType != null && leanFtType.TypeName().equals(typeName))
            {
                return testObjectClass;
            }
        }
        return null;
    }

    @Override
    public Class<? extends TestObject> getDescribableTypeByNativeTypeName(String nativeType)
    {
        Map<String, Class<? extends TestObject>> typeNameToClass = this.getClassTypeMap();
        if (typeNameToClass.containsKey(nativeType))
        {
            return typeNameToClass.get(nativeType);
        }
        return null;
    }
}

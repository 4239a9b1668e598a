package com.hp.lft.sdk.internal.insight;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.internal.TestObjectCreator;
import com.hp.lft.sdk.internal.TestObjectFactoryBase;

import java.util.HashMap;
import java.util.Map;

/**
 * Insight factory that maps public test object interfaces to their implementations and maps native
 * type names to those interfaces.
 */
public class InsightTestObjectFactory extends TestObjectFactoryBase
{
	/**
	 * Maps each interface to a creator, and each create call builds a new object from the given
	 * Description.
	 */
	private Map<Class<? extends TestObject>, TestObjectCreator> concreteTestObjectMap = new HashMap<Class<? extends TestObject>, TestObjectCreator>();

	/**
	 * Maps native type name to interface. Every interface here also has a creator in the other
	 * map, so any type resolved here can be built.
	 */
	private Map<String, Class<? extends TestObject>> typeNameToClass = new HashMap<String, Class<? extends TestObject>>();

	public InsightTestObjectFactory()
	{
		// The interface is named in full: its simple name is that of the implementation in this
		// package.
		concreteTestObjectMap.put(com.hp.lft.sdk.insight.InsightObject.class, new TestObjectCreator(){
			public TestObject create(Description description) throws GeneralLeanFtException {
				return new InsightObject(description);
			}
		});
		typeNameToClass.put(InsightObject.InsightObjectType, com.hp.lft.sdk.insight.InsightObject.class);
	}

	@Override
	protected Map<Class<? extends TestObject>, TestObjectCreator> getConcreteTestObjectMap()
	{
		return this.concreteTestObjectMap;
	}

	@Override
	protected Map<String, Class<? extends TestObject>> getClassTypeMap() {
		return this.typeNameToClass;
	}

	@Override
	protected String getSupportedTechnology() {
		// Technology name this factory registers for.
		return "Insight";
	}
}

/*
 * Static entry point that delegates every lookup to one helper, which asks a fixed list of
 * technology factories in turn. The helper is built once when the class initialises and registers
 * nine factories in a fixed order. Each query returns the first non-null answer, so the order
 * decides which factory wins when several know the same type or class. The two creation calls
 * throw IllegalArgumentException when no factory answers, while the two class lookups return null
 * instead.
 */
package com.hp.lft.sdk.internal;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.internal.insight.InsightTestObjectFactory;
import com.hp.lft.sdk.internal.java.JavaTestObjectFactory;
import com.hp.lft.sdk.internal.mobile.MobileTestObjectFactory;
import com.hp.lft.sdk.internal.sap.gui.SapGuiTestObjectFactory;
import com.hp.lft.sdk.internal.sap.ui5.SapUITestObjectFactory;
import com.hp.lft.sdk.internal.stdwin.StdWinTestObjectFactory;
import com.hp.lft.sdk.internal.web.WebTestObjectFactory;
import com.hp.lft.sdk.internal.winforms.WinFormsTestObjectFactory;
import com.hp.lft.sdk.internal.wpf.WpfTestObjectFactory;

import java.util.ArrayList;
import java.util.List;

public class TestObjectFactoryManager
{
    /**
     * The field is not final and is package-visible, so code in this package can assign another
     * factory. All four static methods read it at call time.
     */
    static TestObjectFactory testObjectFactoryHelper = new TestObjectFactoryManagerHelper();

    public static <TTestObject extends TestObject> TTestObject createTestObjectFor(Class<TTestObject> type, Description description) throws GeneralLeanFtException
    {
        return testObjectFactoryHelper.createTestObjectFor(type, description);
    }

    public static TestObject createTestObjectFromType(String testObjectType, String testObjectSubType) throws GeneralLeanFtException
    {
        return testObjectFactoryHelper.createTestObjectFromType(testObjectType, testObjectSubType);
    }

    public static Class<? extends TestObject> getDescribableType(String technologyName, String typeName)
    {
        return testObjectFactoryHelper.getDescribableType(technologyName, typeName);
    }

    public static Class<? extends TestObject> getDescribableTypeByNativeTypeName(String testObjectNativeType)
    {
        return testObjectFactoryHelper.getDescribableTypeByNativeTypeName(testObjectNativeType);
    }

    static class TestObjectFactoryManagerHelper implements TestObjectFactory
    {
        /**
         * The registration order below is the query order, and the first factory to answer ends
         * the search.
         */
        private List<TestObjectFactory> Factories = new ArrayList<TestObjectFactory>();

        TestObjectFactoryManagerHelper()
        {
            Factories.add(new WebTestObjectFactory());
            Factories.add(new StdWinTestObjectFactory());
            Factories.add(new SapUITestObjectFactory());
            Factories.add(new SapGuiTestObjectFactory());
			Factories.add(new InsightTestObjectFactory());
            Factories.add(new WinFormsTestObjectFactory());
            Factories.add(new WpfTestObjectFactory());
            Factories.add(new JavaTestObjectFactory());
            Factories.add(new MobileTestObjectFactory());
        }

        @Override
        public <TTestObject extends TestObject> TTestObject createTestObjectFor(Class<TTestObject> type, Description descriptor) throws GeneralLeanFtException
        {
            // For example, if the web factory returns null for a type and the standard Windows
            // factory knows it, the Windows object is returned and the remaining factories are
            // never asked.
            for (TestObjectFactory factory : Factories)
            {
                TTestObject to = factory.createTestObjectFor(type, descriptor);
                if (to != null)
                {
                    return to;
                }
            }
            // This is reached only when all nine factories returned null.
            throw new IllegalArgumentException("Failed to create requested test object interface");
        }

        @Override
        public TestObject createTestObjectFromType(String testObjectType, String testObjectSubType) throws GeneralLeanFtException
        {
            for (TestObjectFactory factory : Factories)
            {
                TestObject to = factory.createTestObjectFromType(testObjectType, testObjectSubType);
                if (to != null)
                {
                    return to;
                }
            }
            // The message names only the type, not the subtype.
            throw new IllegalArgumentException("The test object type " + testObjectType);
        }

        @Override
        public Class<? extends TestObject> getDescribableType(String technologyName, String typeName)
        {
            for (TestObjectFactory factory : Factories)
            {
                Class<? extends TestObject> type = factory.getDescribableType(technologyName, typeName);
                if (type != null)
                {
                    return type;
                }
            }
            // Unlike creation, an unknown type here yields null for the caller to handle.
            return null;
        }

        @Override
        public Class<? extends TestObject> getDescribableTypeByNativeTypeName(String testObjectNativeType)
        {
            for (TestObjectFactory factory : Factories)
            {
                Class<? extends TestObject> type = factory.getDescribableTypeByNativeTypeName(testObjectNativeType);
                if (type != null)
                {
                    return type;
                }
            }
            return null;
        }
    }
}

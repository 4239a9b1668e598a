/*
 * Base implementation of a test object. It holds the object's type name, a private copy of its
 * description and a parent link, and turns each operation into a named method call sent through
 * the shared executer, with the object itself as the target. Child lookups build a filter from a
 * description plus the native type of the requested class, and describe links a newly made child
 * back to this object. Type and technology names come from annotations on the class that the
 * factory maps the type name to.
 */
package com.hp.lft.sdk.internal;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.PropertiesDescription;
import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

import java.awt.image.RenderedImage;
import java.lang.reflect.Array;

public class TestObjectBase implements TestObject {
    private TestObjectExecuter testObjectExecuter;

    private Long instanceCookie;
    protected TestObject parent;
    private String testObjectType; // Tech specific
    Description description;
    protected OperationExecutionWrapper operationExecutionWrapper;

    private String displayName;

    /**
     * The type name must be non-empty. The operation wrapper is created last, after the executer,
     * type and description are set.
     */
    public TestObjectBase(String testObjectType, Description identifier)
            throws GeneralLeanFtException {
        if (testObjectType == null || testObjectType.isEmpty()) {
            throw new IllegalArgumentException("Test Object type must be provided");
        }

        // The executer is fetched once from the default service container and kept for every later
        // call.
        testObjectExecuter = ServiceRegistry.getDefaultContainer().getTestObjectExecuter();
        setTestObjectType(testObjectType);
        setDescription(identifier);
        operationExecutionWrapper = new TestObjectOperationWrapper(this);
    }

    protected Long getInstanceCookie() {
        return instanceCookie;
    }

    protected void setInstanceCookie(Long instanceCookie) {
        this.instanceCookie = instanceCookie;
    }

    // TODO: maybe make package scoped
    @Override
    public TestObject getParent() {
        return this.parent;
    }

    protected void setParent(TestObject parent) {
        this.parent = parent;
    }

    @Override
    public Description getDescription() throws GeneralLeanFtException {
        // Returns a clone, never the stored object, so callers cannot change this object's
        // description through the result. Null stays null.
        if (description == null) {
            return null;
        }

        try {
            return (Description) description.clone();
        } catch (CloneNotSupportedException e) {
            throw new GeneralLeanFtException(e.getMessage(), e);
        }
    }

    @Override
    public void setDescription(Description description) throws GeneralLeanFtException {
        try {
            // Stores a clone so later changes to the caller's description do not affect this
            // object. Passing null clears it.
            this.description = description != null ? (Description) description.clone() : null;
        } catch (CloneNotSupportedException e) {
            throw new GeneralLeanFtException(e.getMessage(), e);
        }

    }

    @Override
    public boolean exists() throws GeneralLeanFtException {
        // Sends the remote "Exist" method and unboxes its Boolean result.
        return executeMethod("Exist", Boolean.class).booleanValue();
    }

    @Override
    public boolean exists(Integer timeout) throws GeneralLeanFtException {
        // Same check, with the timeout passed as the method's single argument.
        return executeMethod("Exist", Boolean.class, timeout).booleanValue();
    }

    @Override
    public void highlight() throws GeneralLeanFtException {
        executeMethod("highlight");
    }

    protected void executeMethod(String methodName, Object... arguments) throws GeneralLeanFtException {
        // Every operation goes through the executer with this object as the target.
        testObjectExecuter.executeMethod(this, methodName, arguments);
    }

    protected <TValue> TValue executeMethod(String methodName, Class<TValue> returnType, Object... arguments) throws GeneralLeanFtException {
        return testObjectExecuter.executeMethod(this, methodName, returnType, arguments);
    }

    protected <TValue> TValue getRealObjectProperty(String propname, Class<TValue> returnType ) throws GeneralLeanFtException
    {
        return executeMethod("GetROProperty",returnType,propname);
    }

    protected Object[] getRealObjectProperties(String ... propnames)  throws GeneralLeanFtException
    {
        // The cast to Object stops the varargs call from spreading the names into separate
        // arguments, so the remote method receives one array argument.
        return executeMethod("GetROProperties",Object[].class,(Object) propnames);
    }



    protected String getTestObjectType() {
        return testObjectType;
    }

    void setTestObjectType(String testObjectType) {
        this.testObjectType = testObjectType;
    }

    @Override
    public <TChild extends TestObject> TChild describe(Class<TChild> type, Description description) throws GeneralLeanFtException {
        // Only the parent link is set here. The factory's product must extend TestObjectBase, or
        // the cast below throws.
        TChild child = TestObjectFactoryManager.createTestObjectFor(type, description);

        if (child == null) {
            throw new IllegalArgumentException("Cannot instantiate requested test object");
        }

        TestObjectBase toBase = (TestObjectBase) child;
        toBase.setParent(this);

        return child;
    }

    @Override
    public <TChild extends TestObject> TChild[] findChildren(Class<TChild> type, Description description) throws GeneralLeanFtException, CloneNotSupportedException {
        PropertiesDescription childFilter = addChildTypeToFilter(type, description);

        // The filter already carries the native type, unless TestObject itself was requested.
        Object[] children = executeMethod("ChildObjects", Object[].class, childFilter);

        // A null reply becomes an empty array of the requested type, so callers never get null.
        return children != null ? (TChild[]) ArrayUtils.castAll(type, children) : (TChild[]) Array.newInstance(type, 0);
    }

    private <TChild extends TestObject> PropertiesDescription addChildTypeToFilter(Class<TChild> type, Description description) throws GeneralLeanFtException, CloneNotSupportedException {
        // A null description becomes an empty one, so the filter then matches by type alone.
        if (description == null) {
            description = new PropertiesDescription();
        }

        // The filter is a clone, so inserting the type value leaves the caller's description
        // untouched. The description must be a PropertiesDescription, or this cast throws.
        PropertiesDescription childFilter = (PropertiesDescription) description.clone();

        // Asking for TestObject itself adds no type condition, so any child matches.
        if (type != TestObject.class) {
            // A temporary instance with no description is made only to read its native type and
            // field name.
            TestObject testObj = TestObjectFactoryManager.createTestObjectFor(type, null);
            String nativeType = TypeRegistryImpl.getNativeTypeOfTestObject(testObj);
            TestObjectBase testObjBase = (TestObjectBase) testObj;
            String nativeTypeFieldName = testObjBase.getNativeTypeFieldName();
            // Subclasses that return no field name fall back to "micclass".
            childFilter.insertValue(nativeTypeFieldName != null ? nativeTypeFieldName : "micclass", nativeType);
        }

        return childFilter;
    }

    protected String getNativeTypeFieldName() {
        //By default, we return null, it will be "micclass" by default in RuntimeFT, unless overridden by specific types
        return null;
    }

    @Override
    public RenderedImage getSnapshot() throws GeneralLeanFtException {
        // The snapshot arrives as a base64 string of a PNG image and is decoded locally.
        String bitmapString = executeMethod("CaptureSnapshotToBase64String", String.class, "png");
        return Base64ImageStringConverter.base64ToImage(bitmapString);
    }

    @Override
    public <TChild extends TestObject> int highlightMatches(Class<TChild> type, Description description) throws GeneralLeanFtException, CloneNotSupportedException {
        PropertiesDescription childFilter = addChildTypeToFilter(type, description);
        // Uses the same filter as findChildren and returns the count that the remote method
        // reports.
        return executeMethod("HighlightAllMatchingChildren", Integer.class, childFilter);
    }

    /**
     * These abstract inner classes carry up to five call arguments for LftFunc implementations.
     * Each level adds one field and passes the rest to its parent constructor. Because they are
     * non-static, their instances also hold a reference to the enclosing test object.
     */
    protected abstract class FuncHelper<TRet> implements LftFunc<TRet> {}

    protected abstract class FuncHelper1Param<TParam1, TRet> extends FuncHelper<TRet> {
     protected TParam1 param1;

     protected FuncHelper1Param(TParam1 param1) {
      this.param1 = param1;
     }
    }

    protected abstract class FuncHelper2Params<TParam1, TParam2, TRet> extends FuncHelper1Param<TParam1, TRet> {
     protected TParam2 param2;

     protected FuncHelper2Params(TParam1 param1, TParam2 param2) {
      super(param1);
      this.param2 = param2;
     }
    }

    protected abstract class FuncHelper3Params<TParam1, TParam2, TParam3, TRet> extends FuncHelper2Params<TParam1, TParam2, TRet> {
     protected TParam3 param3;

     protected FuncHelper3Params(TParam1 param1, TParam2 param2, TParam3 param3) {
      super(param1, param2);
      this.param3 = param3;
     }
    }

    protected abstract class FuncHelper4Params<TParam1, TParam2, TParam3, TParam4, TRet> extends FuncHelper3Params<TParam1, TParam2, TParam3, TRet> {
     protected TParam4 param4;

     protected FuncHelper4Params(TParam1 param1, TParam2 param2, TParam3 param3, TParam4 param4) {
      super(param1, param2, param3);
      this.param4 = param4;
     }
    }

    protected abstract class FuncHelper5Params<TParam1, TParam2, TParam3, TParam4, TParam5, TRet> extends FuncHelper4Params<TParam1, TParam2, TParam3, TParam4, TRet> {
     protected TParam5 param5;

     protected FuncHelper5Params(TParam1 param1, TParam2 param2, TParam3 param3, TParam4 param4, TParam5 param5) {
      super(param1, param2, param3, param4);
      this.param5 = param5;
     }
    }

    @Override
    public String getDisplayName() {
    	return this.displayName;
    }

    @Override
    public void setDisplayName(String displayName) {
    	this.displayName = displayName;        
    }

    private Class<? extends TestObject> getDescribableType() {
    	// Maps the stored native type name back to the test object class the factory has for it.
    	return TestObjectFactoryManager.getDescribableTypeByNativeTypeName(testObjectType);
    }

    public String getLeanFtTypeName() {
        Class<? extends TestObject> describableType = getDescribableType();
        
        // The class must carry the LeanFtType annotation, because getAnnotation returns null
        // otherwise.
        LeanFtType leanFtType = describableType.getAnnotation(LeanFtType.class);        
        return leanFtType.TypeName();   
    }

    public String getTechnologyName() {
        Class<? extends TestObject> describableType = getDescribableType();

        // Same rule as above, for the Technology annotation.
        Technology technology = describableType.getAnnotation(Technology.class);	        
        return technology.TechnologyName();
    }
    
    void setOperationExecutionWrapper(OperationExecutionWrapper operationExecutionWrapper) {
        // Replaces the wrapper that the constructor created.
        this.operationExecutionWrapper = operationExecutionWrapper;
    }
}

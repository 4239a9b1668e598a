/*
 * Adds a description's index and its visual relations (VRI) to the properties dictionary that the
 * parent class builds. handleDescription runs the parent's step first, then adds an "Index" entry
 * and a "VRI" list to the shared descriptionMap. Each relation is checked by RelationValidator and
 * then turned into a map. That map holds the related test object's hierarchy, built by the
 * serializer, plus whichever of the horizontal, vertical and proximity values are set.
 */
package com.hp.lft.sdk.internal;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.DescriptionBase;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.VisualRelation;
import com.hp.lft.sdk.VriDescriptionException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class DescriptionBaseDictionaryBuilder extends PropertiesDescriptionDictionaryBuilder
{
    public DescriptionBaseDictionaryBuilder(DescriptionBase description, TestObjectInfoParser serializer)
    {
        super(description, serializer);
    }

    @Override
    protected void handleDescription() throws GeneralLeanFtException
    {
        // With no description nothing is added, and the parent's handling is skipped as well.
        if (description == null)
            return;

        super.handleDescription();

        handleIndexDescription();
        handleVriDescription();
    }

    private void handleIndexDescription()
    {
        DescriptionBase desc = (DescriptionBase) description;

        if (desc.getIndex() != null)
            descriptionMap.put("Index", desc.getIndex());
    }

    private void handleVriDescription() throws GeneralLeanFtException
    {
        DescriptionBase desc = (DescriptionBase) description;

        // A null or empty VRI list adds no "VRI" key at all.
        if (desc.getVRI() != null && desc.getVRI().size() > 0)
        {
            List<Object> vriArray = new ArrayList<Object>(desc.getVRI().size());
            
            for (VisualRelation relation : desc.getVRI())
            {
            	// Validation runs before serialization. The first invalid relation throws, and
            	// because the list is stored only after the loop, no partial "VRI" entry is left
            	// behind.
            	RelationValidator.validateRelation(relation, desc);
            	
                Map<String, Object> testObjectDataMap = serializer.buildTestObjectHierarchy(TestObjectUtils.toTestObjectBase(relation.getTestObject()));
                Map<String, Object> relationMap = new HashMap<String, Object>();
                relationMap.put("TestObjectData", testObjectDataMap);
                
                // Only the relations that are set are written; validation guarantees that at least
                // one is set.
                if(relation.getHorizontalRelation() != null)
                    relationMap.put("HorizontalRelation", relation.getHorizontalRelation().getValue());
                
                if(relation.getVerticalRelation() != null)
                    relationMap.put("VerticalRelation", relation.getVerticalRelation().getValue());
                
                if(relation.getProximityRelation() != null)
                    relationMap.put("ProximityRelation", relation.getProximityRelation().getValue());
                
                vriArray.add(relationMap);
            }
            
            descriptionMap.put("VRI", vriArray);
        }
    }
    
    static class RelationValidator {

    	/**
    	 * The null check runs first because the other two checks dereference
    	 * relation.getTestObject(). Each failure throws VriDescriptionException carrying the outer
    	 * description.
    	 */
    	public static void validateRelation(VisualRelation relation, DescriptionBase description) throws GeneralLeanFtException
        {
            validateRelatedTestObjectIsNotNull(relation, description);
            validateAllRelationsAreNotNull(relation, description);
            validateRelatedTestObjectHasNoVri(relation, description);
        }

        private static void validateRelatedTestObjectHasNoVri(VisualRelation relation, DescriptionBase description) throws GeneralLeanFtException {
            // Relations are one level deep. A related object whose description is a
            // DescriptionBase with a non-empty VRI list is rejected; other description types are
            // not checked.
            Description testObjectDescription = relation.getTestObject().getDescription();
            if (testObjectDescription instanceof DescriptionBase)
            {
                DescriptionBase descriptionBase = (DescriptionBase) testObjectDescription;
                if (descriptionBase.getVRI() != null && descriptionBase.getVRI().size() > 0)
                {
                    throw new VriDescriptionException(description, "Referenced test objects in the VRI relation cannot have VRI relations of their own");
                }
            }
        }

        private static void validateAllRelationsAreNotNull(VisualRelation relation, DescriptionBase description) throws VriDescriptionException {
            if (relation.getHorizontalRelation() == null && relation.getVerticalRelation() == null && relation.getProximityRelation() == null)
            {
                throw new VriDescriptionException(description,"All TestObject relations passed in the VRI relation are null");
            }
        }

        private static void validateRelatedTestObjectIsNotNull(VisualRelation relation, DescriptionBase description) throws VriDescriptionException {
            if(relation.getTestObject() == null)
            {
                throw new VriDescriptionException(description, "Null TestObject was passed in the VRI relation");
            }
        } 
    }	
}

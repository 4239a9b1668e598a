/*
 * Base for SAP GUI test objects. A constructor chooses the subtype name and then builds a
 * per-instance location provider through the service registry. Identity getters read live
 * properties of the real object. Position and size calls are delegated entirely to that provider.
 */
package com.hp.lft.sdk.internal.sap.gui;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.LocationInfoProvider;
import com.hp.lft.sdk.internal.EnumValueProviderHelper;
import com.hp.lft.sdk.internal.ServiceRegistry;
import com.hp.lft.sdk.internal.TestObjectBase;
import com.hp.lft.sdk.sap.gui.ComponentType;
import com.hp.lft.sdk.sap.gui.Element;

import java.awt.Dimension;
import java.awt.Point;

class SapGuiElement extends TestObjectBase implements Element {

    /**
     * Default subtype, used when a subclass or caller does not supply its own.
     */
    final static String SapGuiElementTypeName = "SAPGuiElement";

    /**
     * Assigned once in the two-argument constructor; all three geometry getters forward to it.
     */
    protected LocationInfoProvider locationInfoProviderBehaviour;

    SapGuiElement(Description identifier) throws GeneralLeanFtException {
        this(SapGuiElementTypeName, identifier);
    }

    SapGuiElement(String subType, Description identifier) throws GeneralLeanFtException {
        super(subType, identifier);
        // The base constructor has already run, so this object can be passed in and the provider
        // is bound to it.
        locationInfoProviderBehaviour = ServiceRegistry.getDefaultContainer().getBehaviorFactory().createLocationInfoProviderBehavior(this);
    }

    @Override
    public ComponentType getType() throws GeneralLeanFtException {
        // The native component type arrives as an integer and is mapped to the ComponentType enum
        // by the shared helper.
        return EnumValueProviderHelper.getTypeFromInt(getRealObjectProperty("GUIComponentType", Integer.class),
                ComponentType.class);
    }

    @Override
    public String getId() throws GeneralLeanFtException {
        return getRealObjectProperty("Id", String.class);
    }

    @Override
    public String getName() throws GeneralLeanFtException {
        return getRealObjectProperty("Name", String.class);
    }

    @Override
    public Point getLocation() throws GeneralLeanFtException {
        return locationInfoProviderBehaviour.getLocation();
    }

    @Override
    public Point getAbsoluteLocation() throws GeneralLeanFtException {
        return locationInfoProviderBehaviour.getAbsoluteLocation();
    }

    @Override
    public Dimension getSize() throws GeneralLeanFtException {
        return locationInfoProviderBehaviour.getSize();
    }
}

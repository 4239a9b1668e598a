package com.hp.lft.sdk.internal;

import com.hp.lft.sdk.GeneralLeanFtException;

/**
 * An item of a Container, known by its identifier.
 */
public interface ContainerItem {
    Object getIdentifier();

    String getTextRepresentation() throws GeneralLeanFtException;
}

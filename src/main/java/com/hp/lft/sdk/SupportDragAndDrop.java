package com.hp.lft.sdk;

/**
 * An object that can be dragged and dropped on another.
 */
public interface SupportDragAndDrop {
    void dragAndDropOn(SupportDragAndDrop target) throws GeneralLeanFtException;

    void dragAndDropOn(SupportDragAndDrop target, DragAndDropArgs args) throws GeneralLeanFtException;
}

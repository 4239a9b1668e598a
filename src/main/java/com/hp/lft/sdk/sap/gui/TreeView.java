/*
 * Contract for a SAP GUI tree control, extending Element. Nodes can be named by key string or by
 * TreeViewNode, and columns by name or zero-or-more index, through paired overloads. State queries
 * return the selection, the selection mode and the tree type.
 */
package com.hp.lft.sdk.sap.gui;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.metadata.DefaultDescriptionClass;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

@Technology(TechnologyName="SAPGUI")
@LeanFtType(TypeName="TreeView")
@DefaultDescriptionClass(Type = TreeViewDescription.class)
public interface TreeView extends Element {
	
	
    /**
     * Each action comes as a pair of overloads, one taking a node key string and one taking a
     * TreeViewNode from getNode or getSelectedNode.
     */
    void activateNode(String nodeKey) throws GeneralLeanFtException;
    
    void activateNode(TreeViewNode node) throws GeneralLeanFtException;

    void clickColumn(String columnName) throws GeneralLeanFtException;
    
    void clickColumn(int columnIndex) throws GeneralLeanFtException;
    
    /**
     * Varargs allow several keys in one call, and Java also accepts a call with no arguments.
     */
    void selectNode(String... nodeKey) throws GeneralLeanFtException;
    
    void selectNode(TreeViewNode... node) throws GeneralLeanFtException;
    
    void openContextMenu() throws GeneralLeanFtException;
    
    void openHeaderContextMenu(String columnName) throws GeneralLeanFtException;
    
    void openHeaderContextMenu(int columnIndex) throws GeneralLeanFtException;
    
    void selectMenuItemById(String itemId) throws GeneralLeanFtException;
    
    void pressEnter() throws GeneralLeanFtException;
    
    boolean isEnabled() throws GeneralLeanFtException;
    
    /**
     * Returns the selection as text; getSelectedNode returns it as a TreeViewNode instead.
     */
    String getSelectedItem() throws GeneralLeanFtException;

    TreeViewNode getSelectedNode() throws GeneralLeanFtException;

    TreeSelectionMode getSelectionMode() throws GeneralLeanFtException;

    TreeType getTreeType() throws GeneralLeanFtException;
    
    TreeViewNode getNode(String nodeKey) throws GeneralLeanFtException;
    
    /**
     * Takes Object varargs, so keys of any type compile; the result is a single String path.
     */
    String buildNodePath(Object... nodeKeys) throws GeneralLeanFtException;

    
}

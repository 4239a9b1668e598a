/*
 * Represents one node of a Java tree view as a handle that holds the node's identifier and the
 * owning JavaTreeView, and forwards each node operation to that tree view keyed by the identifier.
 * Each user action (expand, collapse, context menu, state clicks, state and check changes) is
 * wrapped in an LftAction whose invoke calls the tree view. That action is run through a
 * TestObjectOperationWrapper built from this node and its owner, with any argument passed along
 * too. Column reads go straight to the tree view without the wrapper, while the text
 * representation is the value given at construction.
 */
package com.hp.lft.sdk.internal.java;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.ActionHelper;
import com.hp.lft.sdk.internal.ActionHelper1Param;
import com.hp.lft.sdk.internal.ContainerItem;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.internal.TestObjectOperationWrapper;
import com.hp.lft.sdk.java.TreeViewNode;

public class JavaTreeViewNode implements TreeViewNode, ContainerItem {
    /**
     * identifier is the key passed to the owner tree view in every call; textRepresentation is
     * fixed at construction and never refreshed from the tree.
     */
    private String identifier, textRepresentation;
    /**
     * Built once per node from this node and its owner, and shared by every action method below.
     */
    private TestObjectOperationWrapper operationWrapper;
    private JavaTreeView ownerTreeView;

    /**
     * Package-private, so only code in this package creates nodes; the wrapper is created last,
     * after ownerTreeView has been assigned, because it is passed to the wrapper.
     */
    JavaTreeViewNode(JavaTreeView ownerTreeView, String identifier, String textRepresentation) {
        this.ownerTreeView = ownerTreeView;
        this.identifier = identifier;
        this.textRepresentation = textRepresentation;
        this.operationWrapper =
                new TestObjectOperationWrapper(
                        this,
                        this.ownerTreeView);
    }

    public void collapse() throws GeneralLeanFtException {
        LftAction action = new ActionHelper() {
            public void invoke() throws GeneralLeanFtException {
                ownerTreeView.nodeCollapse(identifier);
            }
        };

        this.operationWrapper.executeWithEvents(action, null, null);
    }

    public void expand() throws GeneralLeanFtException {
        LftAction action = new ActionHelper() {
            public void invoke() throws GeneralLeanFtException {
                ownerTreeView.nodeExpand(identifier);
            }
        };

        this.operationWrapper.executeWithEvents(action, null, null);
    }

    public void openContextMenu() throws GeneralLeanFtException {
        LftAction action = new ActionHelper() {
            public void invoke() throws GeneralLeanFtException {
                ownerTreeView.nodeOpenContextMenu(identifier);
            }
        };

        this.operationWrapper.executeWithEvents(action, null, null);
    }

    /**
     * The state goes both to the action, where invoke reads it back as param1, and to
     * executeWithEvents as a trailing argument.
     */
    public void setNodeState(final int state) throws GeneralLeanFtException {
        LftAction action = new ActionHelper1Param<Integer>(state) {
            public void invoke() throws GeneralLeanFtException {
                ownerTreeView.setNodeState(identifier, param1);
            }
        };

        this.operationWrapper.executeWithEvents(action, null, null, state);
    }

    /**
     * @param state: true - check, false - uncheck
     * @throws GeneralLeanFtException
     */
    public void setChecked(final boolean state) throws GeneralLeanFtException {
        LftAction action = new ActionHelper1Param<Boolean>(state) {
            public void invoke() throws GeneralLeanFtException {
                ownerTreeView.setNodeChecked(identifier, state);
            }
        };

        this.operationWrapper.executeWithEvents(action, null, null, state);
    }

    @Override
    public void clickState() throws GeneralLeanFtException {
        LftAction action = new ActionHelper() {
            public void invoke() throws GeneralLeanFtException {
                ownerTreeView.nodeClickState(identifier);
            }
        };

        this.operationWrapper.executeWithEvents(action, null, null);
    }

    @Override
    public void doubleClickState() throws GeneralLeanFtException {
        LftAction action = new ActionHelper() {
            public void invoke() throws GeneralLeanFtException {
                ownerTreeView.nodeDoubleClickState(identifier);
            }
        };

        this.operationWrapper.executeWithEvents(action, null, null);
    }

    @Override
    public String getColumnValue(int columnIndex) throws GeneralLeanFtException {
        // Reads the cell from the owner tree on each call, outside the operation wrapper, so
        // nothing is cached on the node.
        return this.ownerTreeView.getNodeColumnValue(identifier.toString(), columnIndex);
    }

    @Override
    public String getColumnValue(String columnName) throws GeneralLeanFtException {
        return this.ownerTreeView.getNodeColumnValue(identifier.toString(), columnName);
    }

    @Override
    public String getTextRepresentation() throws GeneralLeanFtException {
        // Returns the text stored at construction, so it does not reflect later changes in the
        // tree.
        return textRepresentation;
    }

    @Override
    public Object getIdentifier() {
        return this.identifier;
    }

}

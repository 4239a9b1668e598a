/*
 * Wraps a tree view control. Nodes can be reached by a node object, by a path string or by an
 * index, and for each of these the control can be activated or selected with a chosen or default
 * mouse button. By implementing Container, the class lets ContainerHelper turn native strings into
 * WinFormsTreeViewNode objects through createItemFromIdentifier. Actions run through
 * operationExecutionWrapper.executeWithEvents, with the remote call made inside each LftAction's
 * invoke. The package-private node getters send "GetItemProperty" with a node identifier and a
 * property name, while state changes use their own remote methods.
 */
package com.hp.lft.sdk.internal.winforms;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.MouseButton;
import com.hp.lft.sdk.internal.ActionHelper1Param;
import com.hp.lft.sdk.internal.ActionHelper2Params;
import com.hp.lft.sdk.internal.Container;
import com.hp.lft.sdk.internal.ContainerHelper;
import com.hp.lft.sdk.internal.ContainerItem;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.winforms.TreeView;
import com.hp.lft.sdk.winforms.TreeViewNode;

import java.util.List;

class WinFormsTreeView extends WinFormsUiObjectBase
		implements TreeView, Container<TreeViewNode>
{
    /**
     * Passed to the base constructor as the test object type name.
     */
    static final String TreeViewTypeName = "SwfTreeView";


    WinFormsTreeView(Description identifier) throws GeneralLeanFtException
    {
        super(TreeViewTypeName, identifier);
    }


    //
    // * Container<TreeViewNode> interface *
    //

    @Override
    public TreeViewNode createItemFromIdentifier(Object identifier, String textRepresentation)
    {
        // Node objects built here keep a reference to this tree plus the identifier and text they
        // are given; no remote call is made.
        return new WinFormsTreeViewNode(this, identifier, textRepresentation);
    }

    @Override
    public int getMinimumItemIndex()
    {
        return 0; // from .Net - first item has index of 0
    }


    //
    // * TreeView interface *
    //

    @Override
    public void activateNode(final TreeViewNode node, final MouseButton button) throws GeneralLeanFtException
    {
        // The node overloads send the node's identifier, not the node object, so param1 must
        // implement ContainerItem or the cast throws ClassCastException when invoke runs. The
        // button is sent as its getValue result rather than as the enum.
        LftAction action = new ActionHelper2Params<TreeViewNode, MouseButton>(node, button)
        {
            @Override
            public void invoke() throws GeneralLeanFtException
            {
                executeMethod("Activate", ((ContainerItem)param1).getIdentifier(), param2.getValue());
            }
        };

        // The original node and button, not the extracted identifier, are what the wrapper
        // receives.
        operationExecutionWrapper.executeWithEvents(action, null, null, node, button);
    }

    @Override
    public void activateNode(final String nodePath, final MouseButton button) throws GeneralLeanFtException
    {
        LftAction action = new ActionHelper2Params<String, MouseButton>(nodePath, button)
        {
            @Override
            public void invoke() throws GeneralLeanFtException
            {
                // The path string is sent unchanged as the identifier, with no parsing on this
                // side.
                executeMethod("Activate", param1, param2.getValue());
            }
        };

        operationExecutionWrapper.executeWithEvents(action, null, null, nodePath, button);
    }

    @Override
    public void activateNode(final int nodeIndex, final MouseButton button) throws GeneralLeanFtException
    {
        LftAction action = new ActionHelper2Params<Integer, MouseButton>(nodeIndex, button)
        {
            @Override
            public void invoke() throws GeneralLeanFtException
            {
                // The index is sent as a boxed Integer in the same slot where the other overloads
                // send a path or a node identifier.
                executeMethod("Activate", param1, param2.getValue());
            }
        };

        operationExecutionWrapper.executeWithEvents(action, null, null, nodeIndex, button);
    }

    @Override
    public void activateNode(final TreeViewNode node) throws GeneralLeanFtException
    {
        // The overloads without a button always send MouseButton.LEFT's value, so they behave like
        // the two-argument form called with LEFT.
        LftAction action = new ActionHelper1Param<TreeViewNode>(node)
        {
            @Override
            public void invoke() throws GeneralLeanFtException
            {
                executeMethod("Activate", ((ContainerItem)param1).getIdentifier(), MouseButton.LEFT.getValue());
            }
        };

        operationExecutionWrapper.executeWithEvents(action, null, null, node);
    }

    @Override
    public void activateNode(final String nodePath) throws GeneralLeanFtException
    {
        LftAction action = new ActionHelper1Param<String>(nodePath)
        {
            @Override
            public void invoke() throws GeneralLeanFtException
            {
                executeMethod("Activate", param1, MouseButton.LEFT.getValue());
            }
        };

        operationExecutionWrapper.executeWithEvents(action, null, null, nodePath);
    }

    @Override
    public void activateNode(final int nodeIndex) throws GeneralLeanFtException
    {
        LftAction action = new ActionHelper1Param<Integer>(nodeIndex)
        {
            @Override
            public void invoke() throws GeneralLeanFtException
            {
                executeMethod("Activate", param1, MouseButton.LEFT.getValue());
            }
        };

        operationExecutionWrapper.executeWithEvents(action, null, null, nodeIndex);
    }

    @Override
	public List<TreeViewNode> getCheckedVisibleNodes() throws GeneralLeanFtException
	{
    	// Both properties are read in one request, so the checked list and the full item list come
    	// from the same moment. Index 0 is the "checked" value and index 1 is "all items",
    	// matching the order of the names.
    	Object[] properties = getRealObjectProperties("checked", "all items");

    	// The checked string is split on ';' while the full item list is split on '\n'; both are
    	// cast to String, so a non-string property would throw ClassCastException.
    	return ContainerHelper.nativeStringToItemsByIndex(this, (String)properties[0], ";", (String)properties[1], "\n");
    }

    @Override
	public List<TreeViewNode> getVisibleNodes() throws GeneralLeanFtException
	{
        // Delegates entirely to ContainerHelper, which builds nodes through this class's Container
        // methods.
        return ContainerHelper.getAllItems(this);
    }

    @Override
    public List<TreeViewNode> getSelectedNodes() throws GeneralLeanFtException
    {
    	// The selection string holds one node path per line: ';' joins the levels of a path.
    	String nativeString = getRealObjectProperty("selection", String.class);

    	// Each line becomes one node through createItemFromIdentifier.
    	return ContainerHelper.nativeStringToItems(this, nativeString, "\n");
    }

    @Override
    public void select(final TreeViewNode node, final MouseButton button) throws GeneralLeanFtException
    {
        LftAction action = new ActionHelper2Params<TreeViewNode, MouseButton>(node, button)
        {
            @Override
            public void invoke() throws GeneralLeanFtException
            {
                executeMethod("Select", ((ContainerItem)param1).getIdentifier(), param2.getValue());
            }
        };

        operationExecutionWrapper.executeWithEvents(action, null, null, node, button);
    }

    @Override
    public void select(final String nodePath, final MouseButton button) throws GeneralLeanFtException
    {
        LftAction action = new ActionHelper2Params<String, MouseButton>(nodePath, button)
        {
            @Override
            public void invoke() throws GeneralLeanFtException
            {
                executeMethod("Select", param1, param2.getValue());
            }
        };

        operationExecutionWrapper.executeWithEvents(action, null, null, nodePath, button);
    }

    @Override
    public void select(final int nodeIndex, final MouseButton button) throws GeneralLeanFtException
    {
        LftAction action = new ActionHelper2Params<Integer, MouseButton>(nodeIndex, button)
        {
            @Override
            public void invoke() throws GeneralLeanFtException
            {
                executeMethod("Select", param1, param2.getValue());
            }
        };

        operationExecutionWrapper.executeWithEvents(action, null, null, nodeIndex, button);
    }

    @Override
    public void select(final TreeViewNode node) throws GeneralLeanFtException
    {
        LftAction action = new ActionHelper1Param<TreeViewNode>(node)
        {
            @Override
            public void invoke() throws GeneralLeanFtException
            {
                executeMethod("Select", ((ContainerItem)param1).getIdentifier(), MouseButton.LEFT.getValue());
            }
        };

        operationExecutionWrapper.executeWithEvents(action, null, null, node);
    }

    @Override
    public void select(final String nodePath) throws GeneralLeanFtException
    {
        LftAction action = new ActionHelper1Param<String>(nodePath)
        {
            @Override
            public void invoke() throws GeneralLeanFtException
            {
                executeMethod("Select", param1, MouseButton.LEFT.getValue());
            }
        };

        operationExecutionWrapper.executeWithEvents(action, null, null, nodePath);
    }

    @Override
    public void select(final int nodeIndex) throws GeneralLeanFtException
    {
        LftAction action = new ActionHelper1Param<Integer>(nodeIndex)
        {
            @Override
            public void invoke() throws GeneralLeanFtException
            {
                executeMethod("Select", param1, MouseButton.LEFT.getValue());
            }
        };

        operationExecutionWrapper.executeWithEvents(action, null, null, nodeIndex);
    }

    @Override
    public TreeViewNode getNode(String nodePath)
    {
        // Makes no remote call and does not check that the path exists; the path serves as both
        // the identifier and the text representation. For example, getNode("A;B") yields a node
        // whose identifier and text are both "A;B".
        return createItemFromIdentifier(nodePath, nodePath);
    }

    boolean isNodeExpanded(Object identifier) throws GeneralLeanFtException
    {
        // The Boolean result is auto-unboxed to a primitive on return, so a null from the remote
        // call would throw NullPointerException.
        return executeMethod("GetItemProperty", Boolean.class, identifier, "expanded");
    }

    String getNodeFirstChildPath(Object identifier) throws GeneralLeanFtException
    {
        // The first-child, sibling and parent getters return paths as strings, not node objects.
        return executeMethod("GetItemProperty", String.class, identifier, "firstchild");
    }

    boolean nodeHasChildren(Object identifier) throws GeneralLeanFtException
    {
        return executeMethod("GetItemProperty", Boolean.class, identifier, "haschildren");
    }

    int getNodeImageIndex(Object identifier) throws GeneralLeanFtException
    {
        // Unboxed from Integer on return, like the other int getters here.
        return executeMethod("GetItemProperty", Integer.class, identifier, "imageindex");
    }

    String getNodeNextSiblingPath(Object identifier) throws GeneralLeanFtException
    {
        return executeMethod("GetItemProperty", String.class, identifier, "nextsibling");
    }

    int getNodeOverlayImageIndex(Object identifier) throws GeneralLeanFtException
    {
        return executeMethod("GetItemProperty", Integer.class, identifier, "overlayimage");
    }

    String getNodeParentPath(Object identifier) throws GeneralLeanFtException
    {
        return executeMethod("GetItemProperty", String.class, identifier, "parent");
    }

    String getNodePath(Object identifier) throws GeneralLeanFtException
    {
        return executeMethod("GetItemProperty", String.class, identifier, "path");
    }

    boolean isNodeSelected(Object identifier)  throws GeneralLeanFtException
    {
        return executeMethod("GetItemProperty", Boolean.class, identifier, "selected");
    }

    int getNodeState(Object identifier)  throws GeneralLeanFtException
    {
        return executeMethod("GetItemProperty", Integer.class, identifier, "state");
    }

    String getNodeText(Object identifier)  throws GeneralLeanFtException
    {
        return executeMethod("GetItemProperty", String.class, identifier, "text");
    }

    void setNodeState(Object identifier, int state) throws GeneralLeanFtException
    {
        // The state is sent as a raw int with no range check here.
        executeMethod("SetItemState", identifier, state);
    }

    void collapseNode(Object identifier)  throws GeneralLeanFtException
    {
        executeMethod("Collapse", identifier);
    }

    void enableLabelEditingNode(Object identifier) throws GeneralLeanFtException
    {
        executeMethod("EditLabel", identifier);
    }

    void expandNode(Object identifier)  throws GeneralLeanFtException
    {
        executeMethod("Expand", identifier);
    }

    void expandAllHelper(Object identifier)  throws GeneralLeanFtException
    {
        // Sends the remote "ExpandAll" method for the given identifier, separate from the
        // single-node "Expand".
        executeMethod("ExpandAll", identifier);
    }

	public String getErrorText() throws GeneralLeanFtException
	{
		// Same remote method as in WinFormsTable, here read for the tree control.
		return executeMethod("GetErrorProviderText", String.class);
	}
}

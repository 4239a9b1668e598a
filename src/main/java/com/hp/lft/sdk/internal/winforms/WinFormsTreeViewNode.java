/*
 * Represents one node of a WinForms tree view. The node stores only an identifier, a lazily cached
 * text and helpers, so every state query is a call on the owning tree view keyed by that
 * identifier. User actions such as expand, collapse, state changes and drag-and-drop onto a target
 * are each wrapped in an anonymous action object and run through the shared operation wrapper with
 * events. The lower-level drag and drop calls go straight to a per-node drag-and-drop behavior
 * created at construction.
 */
package com.hp.lft.sdk.internal.winforms;

import com.hp.lft.sdk.DragAndDropArgs;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.SupportDragAndDrop;
import com.hp.lft.sdk.internal.ActionHelper;
import com.hp.lft.sdk.internal.ActionHelper1Param;
import com.hp.lft.sdk.internal.ActionHelper2Params;
import com.hp.lft.sdk.internal.ContainerItem;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.internal.ServiceRegistry;
import com.hp.lft.sdk.internal.SupportDragAndDropImplementation;
import com.hp.lft.sdk.internal.TestObjectOperationWrapper;
import com.hp.lft.sdk.winforms.TreeViewNode;

class WinFormsTreeViewNode implements TreeViewNode, ContainerItem, SupportDragAndDropImplementation {

    private WinFormsTreeView ownerTreeView;
    private SupportDragAndDropImplementation itemDragAndDropBehavior;
    /**
     * Key for the node in the owning tree view; it is passed to every owner call and is never
     * reassigned after construction.
     */
    private Object identifier;
    /**
     * May be null when constructed; getTextRepresentation then fills it from getText on first use.
     */
    private String textRepresentation;
    /**
     * Built once with this node and its tree view; each action method below runs through it.
     */
    private TestObjectOperationWrapper operationWrapper;

    WinFormsTreeViewNode(WinFormsTreeView ownerTreeView, Object identifier, String textRepresentation)
    {
        this.ownerTreeView = ownerTreeView;
        this.identifier = identifier;
        this.textRepresentation = textRepresentation;
        // The behavior is obtained once per node from the default registry container, so that
        // container must be set up before any node is constructed.
        this.itemDragAndDropBehavior = ServiceRegistry.getDefaultContainer().getBehaviorFactory().createItemDragAndDropBehavior(ownerTreeView,identifier);
        this.operationWrapper = new TestObjectOperationWrapper(this, ownerTreeView);
    }

    @Override
    public void dragAndDropOn(SupportDragAndDrop dropTarget) throws GeneralLeanFtException {
        LftAction action =
                new ActionHelper1Param<SupportDragAndDrop>(dropTarget){
                    @Override
                    public void invoke() throws GeneralLeanFtException {
                        // The drop target reaches invoke through the helper's param1, not through
                        // the enclosing method's parameter.
                        itemDragAndDropBehavior.dragAndDropOn(this.param1);
                    }
                };
        // The trailing arguments repeat the action's parameter to the wrapper alongside the action
        // itself.
        this.operationWrapper.executeWithEvents(action,null,null,dropTarget);
    }

    @Override
    public void dragAndDropOn(SupportDragAndDrop dropTarget, DragAndDropArgs dragAndDropArgs) throws GeneralLeanFtException {
        LftAction action =
                new ActionHelper2Params<SupportDragAndDrop,DragAndDropArgs>(dropTarget, dragAndDropArgs){
                    @Override
                    public void invoke() throws GeneralLeanFtException {
                        itemDragAndDropBehavior.dragAndDropOn(this.param1, this.param2);
                    }
                };
        this.operationWrapper.executeWithEvents(action,null,null,dropTarget, dragAndDropArgs);
    }

    @Override
    public void drag(DragAndDropArgs dragAndDropArgs) throws GeneralLeanFtException {
        // Unlike dragAndDropOn, drag and drop call the behavior directly and are not wrapped with
        // events.
        this.itemDragAndDropBehavior.drag(dragAndDropArgs);
    }

    @Override
    public void drop(DragAndDropArgs dragAndDropArgs) throws GeneralLeanFtException {
        this.itemDragAndDropBehavior.drop(dragAndDropArgs);
    }

    @Override
    public Object getIdentifier() {
        return this.identifier;
    }

    @Override
    public boolean isExpanded() throws GeneralLeanFtException {
		// No node state is cached; each query asks the tree view again, so results reflect the
		// tree at the time of the call.
		return ownerTreeView.isNodeExpanded(this.identifier);
    }

    @Override
    public String getFirstChildPath() throws GeneralLeanFtException {
		return this.ownerTreeView.getNodeFirstChildPath(this.identifier);
    }

    @Override
    public boolean hasChildren() throws GeneralLeanFtException {
		return this.ownerTreeView.nodeHasChildren(this.identifier);
    }

    @Override
    public int getImageIndex() throws GeneralLeanFtException {
		return this.ownerTreeView.getNodeImageIndex(this.identifier);
    }

    @Override
    public String getNextSiblingPath() throws GeneralLeanFtException {
		return this.ownerTreeView.getNodeNextSiblingPath(this.identifier);
    }

    @Override
    public int getOverlayImageIndex() throws GeneralLeanFtException {
		return this.ownerTreeView.getNodeOverlayImageIndex(this.identifier);
    }

    @Override
    public String getParentPath() throws GeneralLeanFtException {
		return this.ownerTreeView.getNodeParentPath(this.identifier);
    }

    @Override
    public String getPath() throws GeneralLeanFtException {
		return this.ownerTreeView.getNodePath(this.identifier);
    }

    @Override
    public boolean isSelected() throws GeneralLeanFtException {
		return this.ownerTreeView.isNodeSelected(this.identifier);
    }

    @Override
    public int getState() throws GeneralLeanFtException {
		return this.ownerTreeView.getNodeState(this.identifier);
    }

    @Override
    public String getText() throws GeneralLeanFtException {
		return this.ownerTreeView.getNodeText(this.identifier);
    }

	@Override
	public void setNodeState(int index) throws GeneralLeanFtException
	{
		// The int index is boxed into the helper's Integer parameter and unboxed again when passed
		// to setNodeState.
		ActionHelper1Param<Integer> action = new ActionHelper1Param<Integer>(index)
    	{
    		public void invoke() throws GeneralLeanFtException
    		{
				ownerTreeView.setNodeState(identifier, this.param1);
    		}
    		
    	};
    	operationWrapper.executeWithEvents(action, null, null, index);    			
	}

	@Override
	public void clickState() throws GeneralLeanFtException 
	{
		LftAction action = new ActionHelper()
    	{
    		public void invoke() throws GeneralLeanFtException
    		{
    			// The click reuses setNodeState with the constant -1 in place of a state index, so
    			// it follows the same owner call and event wrapping as setNodeState.
    			final int clickState = -1;
				ownerTreeView.setNodeState(identifier, clickState);
    		}
    		
    	};
    	operationWrapper.executeWithEvents(action, null, null);    			
	}

	@Override
	public void doubleClickState() throws GeneralLeanFtException 
	{
		ActionHelper action = new ActionHelper()
    	{
    		public void invoke() throws GeneralLeanFtException
    		{
    			// Same path as clickState but with the constant -2.
    			final int doubleClickState = -2;
				ownerTreeView.setNodeState(identifier, doubleClickState);
    		}
    		
    	};
    	operationWrapper.executeWithEvents(action, null, null);    			
	}

	@Override
	public void collapse() throws GeneralLeanFtException {
		ActionHelper action = new ActionHelper()
    	{
    		public void invoke() throws GeneralLeanFtException
    		{
				ownerTreeView.collapseNode(identifier);
			};
    	};
    	operationWrapper.executeWithEvents(action, null, null);
	}

	@Override
	public void enableLabelEditing() throws GeneralLeanFtException {
		ActionHelper action = new ActionHelper()
    	{
    		public void invoke() throws GeneralLeanFtException
    		{
				ownerTreeView.enableLabelEditingNode(identifier);
			};
    	};
    	operationWrapper.executeWithEvents(action, null, null);
	}

	@Override
	public void expand() throws GeneralLeanFtException {
		ActionHelper action = new ActionHelper()
    	{
    		public void invoke() throws GeneralLeanFtException
    		{
				ownerTreeView.expandNode(identifier);
			};
    	};
    	operationWrapper.executeWithEvents(action, null, null);		
	}

	@Override
	public void expandAll() throws GeneralLeanFtException {
		ActionHelper action = new ActionHelper()
    	{
    		public void invoke() throws GeneralLeanFtException
    		{
				// The whole-subtree expansion is left to the tree view's helper; the node passes
				// only its identifier.
				ownerTreeView.expandAllHelper(identifier);
			};
    	};
    	operationWrapper.executeWithEvents(action, null, null);
	}
	
	@Override
    public String getTextRepresentation() throws GeneralLeanFtException {
    	// The cache is filled only while the field is null, so text given at construction is never
    	// refreshed. A null result from getText leaves the field null, and the next call asks
    	// again.
    	if (textRepresentation == null){
    		this.textRepresentation = getText();
    	}
    	return this.textRepresentation;
    }
	
	
}

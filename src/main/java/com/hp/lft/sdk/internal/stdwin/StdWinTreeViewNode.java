/*
 * Represents one node of a StdWinTreeView through its identifier, which may be a path string.
 * Property getters call the owner tree's helpers directly. State changes, expand, collapse and
 * label editing wrap the owner call in an LftAction and pass it to a TestObjectOperationWrapper
 * built for this node and its owner. Drag-and-drop goes to a behavior object made by the service
 * registry's behavior factory for the owner and identifier. dragAndDropOn goes through the
 * wrapper, while drag and drop call the behavior directly.
 */
package com.hp.lft.sdk.internal.stdwin;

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
import com.hp.lft.sdk.stdwin.TreeViewNode;

class StdWinTreeViewNode implements TreeViewNode, ContainerItem, SupportDragAndDropImplementation {
    private StdWinTreeView ownerTreeView;
    private Object identifier;
    private SupportDragAndDropImplementation itemDragAndDropBehavior;
    private TestObjectOperationWrapper operationWrapper;   
    private String textRepresentation;
    
    /**
     * textRepresentation may be null; getTextRepresentation then fills it from getText on first
     * use.
     */
    public StdWinTreeViewNode(StdWinTreeView ownerTreeView, Object identifier, String textRepresentation) {        
        this.ownerTreeView = ownerTreeView;
        this.identifier = identifier;
        this.textRepresentation = textRepresentation;
        
        // A separate drag-and-drop behavior is created for every node at construction, bound to
        // the owner tree and this identifier, and kept for the node's lifetime.
        itemDragAndDropBehavior = ServiceRegistry.getDefaultContainer().getBehaviorFactory()
                .createItemDragAndDropBehavior(ownerTreeView, identifier);
        
        operationWrapper = new TestObjectOperationWrapper(this, ownerTreeView);
    }

    @Override
    public void dragAndDropOn(final SupportDragAndDrop dropTarget) throws GeneralLeanFtException {                
        LftAction action = new ActionHelper1Param<SupportDragAndDrop>(dropTarget){
            @Override
            public void invoke() throws GeneralLeanFtException {
                itemDragAndDropBehavior.dragAndDropOn(param1);                
            }};
        operationWrapper.executeWithEvents(action, null, null, dropTarget);
    }


    @Override
    public void dragAndDropOn(final SupportDragAndDrop dropTarget, final DragAndDropArgs dragAndDropArgs) throws GeneralLeanFtException {
        // Both the target and the args are stored for invoke and also passed to executeWithEvents.
        LftAction action = new ActionHelper2Params<SupportDragAndDrop, DragAndDropArgs>(dropTarget, dragAndDropArgs){
            @Override
            public void invoke() throws GeneralLeanFtException {
                itemDragAndDropBehavior.dragAndDropOn(param1, param2);                
            }};
        operationWrapper.executeWithEvents(action, null, null, dropTarget, dragAndDropArgs);                    
    }

    /**
     * Unlike dragAndDropOn, drag and drop call the behavior directly without the operation
     * wrapper.
     */
    @Override
    public void drag(DragAndDropArgs dragAndDropArgs) throws GeneralLeanFtException {
        itemDragAndDropBehavior.drag(dragAndDropArgs);
    }


    @Override
    public void drop(DragAndDropArgs dragAndDropArgs) throws GeneralLeanFtException {
        itemDragAndDropBehavior.drop(dragAndDropArgs);
    }
   
	@Override
	public Object getIdentifier() {
		return identifier;
	}

	@Override
	public boolean isExpanded() throws GeneralLeanFtException{
		return ownerTreeView.isNodeExpanded(identifier);
	}

	@Override
	public String getFirstChildPath() throws GeneralLeanFtException{
		return ownerTreeView.getNodeFirstChildPath(identifier);
	}

	@Override
	public boolean hasChildren() throws GeneralLeanFtException{
		return ownerTreeView.nodeHasChildren(identifier);
	}

	@Override
	public int getImageIndex() throws GeneralLeanFtException{
		return ownerTreeView.getNodeImageIndex(identifier);
	}

	@Override
	public String getNextSiblingPath() throws GeneralLeanFtException{
		return ownerTreeView.getNodeNextSiblingPath(identifier);
	}

	@Override
	public int getOverlayImageIndex() throws GeneralLeanFtException{
		return ownerTreeView.getNodeOverlayImageIndex(identifier);
	}

	@Override
	public String getParentPath() throws GeneralLeanFtException{
		return ownerTreeView.getNodeParentPath(identifier);
	}

	@Override
	public String getPath() throws GeneralLeanFtException{
		return ownerTreeView.getNodePath(identifier);
	}

	@Override
	public boolean isSelected() throws GeneralLeanFtException{
		return ownerTreeView.isNodeSelected(identifier);
	}

	@Override
	public int getState() throws GeneralLeanFtException{
		return ownerTreeView.getNodeState(identifier);
	}

	@Override
	public String getText() throws GeneralLeanFtException{
		return ownerTreeView.getNodeText(identifier);
	}

	/**
	 * The parameter is named index, but its value is sent to the owner as the node state in a
	 * "SetItemState" request.
	 */
	@Override
	public void setNodeState(final int index) throws GeneralLeanFtException{
		LftAction action = new ActionHelper1Param<Integer>(index){
			@Override
			public void invoke() throws GeneralLeanFtException {
				ownerTreeView.setNodeState(identifier, param1.intValue());				
			}};
		operationWrapper.executeWithEvents(action, null, null, index);   		
	}

	@Override
	public void clickState() throws GeneralLeanFtException{
		LftAction action = new ActionHelper(){
			@Override
			public void invoke() throws GeneralLeanFtException {
				// clickState and doubleClickState reuse the SetItemState path with the fixed
				// values -1 and -2, so the owner tells them apart from ordinary states only by
				// these values.
				int clickState = -1;
				ownerTreeView.setNodeState(identifier, clickState);				
			}};
		operationWrapper.executeWithEvents(action, null, null);   		
	}

	@Override
	public void doubleClickState() throws GeneralLeanFtException{
		LftAction action = new ActionHelper(){
			@Override
			public void invoke() throws GeneralLeanFtException {
				int doubleClickState = -2;
				ownerTreeView.setNodeState(identifier, doubleClickState);				
			}};
		operationWrapper.executeWithEvents(action, null, null);   		
	}

	@Override
	public void collapse() throws GeneralLeanFtException{
		LftAction action = new ActionHelper(){
			@Override
			public void invoke() throws GeneralLeanFtException {
				ownerTreeView.collapseNode(identifier);				
			}};
		operationWrapper.executeWithEvents(action, null, null);   		
	}

	@Override
	public void enableLabelEditing() throws GeneralLeanFtException{
		LftAction action = new ActionHelper(){
			@Override
			public void invoke() throws GeneralLeanFtException {
				ownerTreeView.enableLabelEditingNode(identifier);				
			}};
		operationWrapper.executeWithEvents(action, null, null);   		
	}

	@Override
	public void expand() throws GeneralLeanFtException{
		LftAction action = new ActionHelper(){
			@Override
			public void invoke() throws GeneralLeanFtException {
				ownerTreeView.expandNode(identifier);
			}};
		operationWrapper.executeWithEvents(action, null, null);   		
	}

	@Override
	public void expandAll() throws GeneralLeanFtException{
		LftAction action = new ActionHelper(){
			@Override
			public void invoke() throws GeneralLeanFtException {
				// Unlike expand, this asks the owner for its "ExpandAll" request on this node's
				// identifier.
				ownerTreeView.expandAllHelper(identifier);
			}};
		operationWrapper.executeWithEvents(action, null, null);   		
	}
	
	@Override
	public String getTextRepresentation() throws GeneralLeanFtException{
		// The text is fetched at most once while it is non-null; a null result leaves the field
		// empty, so the next call queries the owner again.
		if(textRepresentation == null){			
			textRepresentation = getText();
		}
		return textRepresentation;
	}

}

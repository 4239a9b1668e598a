/*
 * Represents one node of a WPF tree view as the owning tree view plus an opaque identifier, and
 * answers every query by asking the owner about that identifier. Collapse, expand, expandAll and
 * both dragAndDropOn overloads wrap their call in an LftAction and run it through a
 * TestObjectOperationWrapper that pairs this node with the owner. Drag and drop go to a per-item
 * drag-and-drop behavior built in the constructor for the same owner and identifier. The text
 * representation is filled lazily from the node path when none was supplied.
 */
package com.hp.lft.sdk.internal.wpf;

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
import com.hp.lft.sdk.wpf.TreeViewNode;

class WpfTreeViewNode implements TreeViewNode, ContainerItem, SupportDragAndDropImplementation
{

	/**
	 * Tree view that owns this node; the query and expand/collapse methods all call it with
	 * identifier.
	 */
	private WpfTreeView ownerTreeView;
	/**
	 * Created once per node for the owner and identifier, so its drag calls act on the same item
	 * the owner queries refer to.
	 */
	private SupportDragAndDropImplementation itemDragAndDropBehavior;
	/**
	 * Key handed to the owner on each call; this class never inspects it.
	 */
	private Object identifier;
	/**
	 * Display string given at construction; it may be null, and getTextRepresentation fills it
	 * from getPath on first use.
	 */
	private String textRepresentation;
	/**
	 * Built with this node and its owner; the action-style methods run through its
	 * executeWithEvents.
	 */
	private TestObjectOperationWrapper operationWrapper;

	WpfTreeViewNode(WpfTreeView ownerTreeView, Object identifier, String treeItemString)
	{
		this.ownerTreeView = ownerTreeView;
		this.identifier = identifier;
		this.textRepresentation = treeItemString;
		
		// The behavior is obtained from the registry's default container before any drag method
		// can run, so drag, drop and dragAndDropOn always find it set.
		itemDragAndDropBehavior = ServiceRegistry.getDefaultContainer().getBehaviorFactory()
				.createItemDragAndDropBehavior(ownerTreeView, identifier);
		operationWrapper = new TestObjectOperationWrapper(this,this.ownerTreeView);
	}

	@Override
	public void dragAndDropOn(SupportDragAndDrop dropTarget) throws GeneralLeanFtException
	{
		LftAction action = new ActionHelper1Param<SupportDragAndDrop>(dropTarget)
		{
			@Override
			public void invoke() throws GeneralLeanFtException
			{
				itemDragAndDropBehavior.dragAndDropOn(param1);
			}
		};
		// The target goes to the wrapper next to the action, matching the single argument the
		// action was built with.
		operationWrapper.executeWithEvents(action,null,null,dropTarget);	
	}

	@Override
	public void dragAndDropOn(SupportDragAndDrop destination, DragAndDropArgs args) throws GeneralLeanFtException
	{
		LftAction action = new ActionHelper2Params<SupportDragAndDrop, DragAndDropArgs>(destination, args)
		{
			@Override
			public void invoke() throws GeneralLeanFtException
			{
				itemDragAndDropBehavior.dragAndDropOn(param1,param2);
			}
		};
		// Destination and args are passed in the same order the two-parameter action received
		// them.
		operationWrapper.executeWithEvents(action,null,null,destination,args);			
	}

	@Override
	public void drag(DragAndDropArgs args) throws GeneralLeanFtException
	{
		// Unlike dragAndDropOn, drag and drop call the behavior directly without going through the
		// operation wrapper.
		itemDragAndDropBehavior.drag(args);
	}

	@Override
	public void drop(DragAndDropArgs args) throws GeneralLeanFtException
	{
		itemDragAndDropBehavior.drop(args);
	}

	@Override
	public Object getIdentifier()
	{
		return identifier;
	}

	@Override
	public boolean isExpanded() throws GeneralLeanFtException
	{
		return ownerTreeView.isNodeExpanded(identifier);
	}

	@Override
	public String getFirstChildPath() throws GeneralLeanFtException
	{
		return ownerTreeView.getNodeFirstChildPath(identifier);
	}

	@Override
	public boolean hasChildren() throws GeneralLeanFtException
	{
		return ownerTreeView.nodeHasChildren(identifier);
	}

	@Override
	public String getNextSiblingPath() throws GeneralLeanFtException
	{
		return ownerTreeView.getNodeNextSiblingPath(identifier);
	}

	@Override
	public String getParentPath() throws GeneralLeanFtException
	{
		return ownerTreeView.getNodeParentPath(identifier);
	}

	@Override
	public String getPath() throws GeneralLeanFtException
	{
		return ownerTreeView.getNodePath(identifier);
	}

	@Override
	public boolean isSelected() throws GeneralLeanFtException
	{
		return ownerTreeView.isNodeSelected(identifier);
	}

	@Override
	public int getState() throws GeneralLeanFtException
	{
		return ownerTreeView.getNodeState(identifier);
	}

	@Override
	public String getText() throws GeneralLeanFtException
	{
		return ownerTreeView.getNodeText(identifier);
	}

	@Override
	public void collapse() throws GeneralLeanFtException
	{
		LftAction action = new ActionHelper()
		{
			@Override
			public void invoke() throws GeneralLeanFtException
			{
				ownerTreeView.collapseNode(identifier);;
			}
		};
		operationWrapper.executeWithEvents(action,null,null);	
	}

	@Override
	public void expand() throws GeneralLeanFtException
	{
		LftAction action = new ActionHelper()
		{
			@Override
			public void invoke() throws GeneralLeanFtException
			{
				ownerTreeView.expandNode(identifier);;
			}
		};
		operationWrapper.executeWithEvents(action,null,null);	
	}

	@Override
	public void expandAll() throws GeneralLeanFtException
	{
		LftAction action = new ActionHelper()
		{
			@Override
			public void invoke() throws GeneralLeanFtException
			{
				ownerTreeView.expandAllHelper(identifier);
			}
		};
		operationWrapper.executeWithEvents(action,null,null);	
	}

	@Override
	public String getTextRepresentation() throws GeneralLeanFtException
	{
		// Only a null value is replaced, and the result is kept, so later calls return the first
		// path read even if the node has since moved.
		if(textRepresentation == null)
			textRepresentation = getPath();
		return textRepresentation;
	}

}

/*
 * Lightweight handle for one tree node, identified only by its path string and tied to the tree
 * that created it. Each operation wraps a call to the matching package-private helper on ownerTree
 * in an LftAction, passing the path as identifier. The action runs through a
 * TestObjectOperationWrapper built from this node and the tree. No method here reassigns the
 * fields, so a handle stays bound to the path it was created with.
 */
package com.hp.lft.sdk.internal.sap.gui;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.internal.TestObjectOperationWrapper;
import com.hp.lft.sdk.sap.gui.TreeViewNode;

class SapGuiTreeViewNode implements TreeViewNode {

	/**
	 * The path is the node's whole identity; it is sent as the identifier argument of every helper
	 * call on the tree.
	 */
	private String path;
	
	
	protected SapGuiTreeView ownerTree;
	
	private TestObjectOperationWrapper operationWrapper;


	SapGuiTreeViewNode(SapGuiTreeView ownerTree, String path){
		this.ownerTree = ownerTree;
		this.path = path;
		
		// Built from this node and its owner tree, so node operations go through a wrapper
		// separate from the tree's own operationExecutionWrapper.
		this.operationWrapper = new TestObjectOperationWrapper(this, ownerTree);

	}

	@Override
	public String getPath() {
		return this.path;
	}

	
	@Override
	public void collapse() throws GeneralLeanFtException {
		LftAction action = new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				// Only the path is sent; collapse and expand take no item argument.
				ownerTree.collapseNode(path);
			}
		};
		
		this.operationWrapper.executeWithEvents(action, null, null);
		
	}

	@Override
	public void expand() throws GeneralLeanFtException {
		LftAction action = new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				ownerTree.expandNode(path);
			}
		};
		
		this.operationWrapper.executeWithEvents(action, null, null);
		
	}

	@Override
	public void clickButton(final String item) throws GeneralLeanFtException {
		LftAction action = new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				ownerTree.clickButton(path, item);
			}
		};
		
		this.operationWrapper.executeWithEvents(action, null, null, item);

	}

	@Override
	public void clickButton(final int itemIndex) throws GeneralLeanFtException {
		LftAction action = new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				// Index overloads send "#" plus the index, so itemIndex 3 reaches the tree's
				// ClickButton call as the item string "#3".
				ownerTree.clickButton(path, "#" + itemIndex);
			}
		};
		
		// The wrapper gets the raw int index, not the "#" string the control receives.
		this.operationWrapper.executeWithEvents(action, null, null, itemIndex);
		
	}

	@Override
	public void clickLink(final String item) throws GeneralLeanFtException {
		LftAction action = new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				ownerTree.clickLink(path, item);
			}
		};
		
		this.operationWrapper.executeWithEvents(action, null, null, item);

	}

	@Override
	public void clickLink(final int itemIndex) throws GeneralLeanFtException {
		LftAction action = new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				ownerTree.clickLink(path, "#" + itemIndex);
			}
		};
		
		this.operationWrapper.executeWithEvents(action, null, null, itemIndex);
		
	}

	@Override
	public void openItemContextMenu(final String item) throws GeneralLeanFtException {
		LftAction action = new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				ownerTree.openItemContextMenu(path, item);
			}
		};
		
		this.operationWrapper.executeWithEvents(action, null, null, item);
		
	}

	@Override
	public void openContextMenu() throws GeneralLeanFtException {
		LftAction action = new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				// Unlike openItemContextMenu, this targets the node itself, so only the path is
				// sent, through OpenNodeContextMenu.
				ownerTree.openNodeContextMenu(path);
			}
		};
		
		this.operationWrapper.executeWithEvents(action, null, null);

	}

	@Override
	public void setCheckBoxState(final String item, final boolean state) throws GeneralLeanFtException {
		LftAction action = new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				ownerTree.setCheckBoxState(path, item, state);
			}
		};
		
		// Both the item and the boolean go to the wrapper; the tree converts the boolean to "ON"
		// or "OFF" before sending it.
		this.operationWrapper.executeWithEvents(action, null, null, item, state);

	}
	
	@Override
	public void setCheckBoxState(final int itemIndex, final boolean state) throws GeneralLeanFtException {
		LftAction action = new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				ownerTree.setCheckBoxState(path, "#" + itemIndex, state);
			}
		};
		
		this.operationWrapper.executeWithEvents(action, null, null, itemIndex, state);
		
	}


	@Override
	public void select(final String item) throws GeneralLeanFtException {
		LftAction action = new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				ownerTree.selectItem(path, item);
			}
		};
		
		this.operationWrapper.executeWithEvents(action, null, null, item);
		
	}

	@Override
	public void select(final int itemIndex) throws GeneralLeanFtException {
		LftAction action = new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				// An index reaches SelectItem as "#" plus the index, so select(1) and select("#1")
				// send the same value.
				ownerTree.selectItem(path, "#" + itemIndex);
			}
		};
		
		this.operationWrapper.executeWithEvents(action, null, null, itemIndex);

	}

	@Override
	public void activateItem(final String item) throws GeneralLeanFtException {
		LftAction action = new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				ownerTree.activateItem(path, item);
			}
		};
		
		this.operationWrapper.executeWithEvents(action, null, null, item);
	}
	
	@Override
	public void activateItem(final int itemIndex) throws GeneralLeanFtException {
		LftAction action = new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				ownerTree.activateItem(path, "#" + itemIndex);
			}
		};
		
		this.operationWrapper.executeWithEvents(action, null, null, itemIndex);

	}


}

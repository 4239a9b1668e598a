/*
 * Wraps a SAP GUI tree control. Tree-wide operations (activating and selecting nodes, clicking and
 * opening column headers, menus, Enter) are packaged as LftAction objects and passed to
 * operationExecutionWrapper. Property getters read values such as SelectedNode and map strings to
 * enums through converters. Node objects from getNode hold only a path and call back into the
 * package-private helpers at the bottom, which send the SAP method directly with that path as
 * identifier. Column indexes are sent as "#"-prefixed strings, so they reach the control in a
 * different form from column names.
 */
package com.hp.lft.sdk.internal.sap.gui;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.ContainerHelper;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.internal.StringUtils;
import com.hp.lft.sdk.sap.gui.TreeSelectionMode;
import com.hp.lft.sdk.sap.gui.TreeType;
import com.hp.lft.sdk.sap.gui.TreeView;
import com.hp.lft.sdk.sap.gui.TreeViewNode;

class SapGuiTreeView extends SapGuiElement implements TreeView {

	final static String SapGuiTreeTypeName = "SAPGuiTree";
	
	SapGuiTreeView(Description identifier) throws GeneralLeanFtException {
		super(SapGuiTreeTypeName, identifier);

	}

	@Override
	public void activateNode(final String path) throws GeneralLeanFtException {
		
		LftAction action = new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("ActivateNode", path);
			}
		};
		
		this.operationExecutionWrapper.executeWithEvents(action, null, null, path);
		
	}

	@Override
	public void activateNode(final TreeViewNode node) throws GeneralLeanFtException {
		LftAction action = new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				// The SAP call receives the node's path string, while the wrapper is given the
				// node object itself as the argument.
				executeMethod("ActivateNode", node.getPath());
			}
		};
		
		this.operationExecutionWrapper.executeWithEvents(action, null, null, node);		
	}


	@Override
	public void clickColumn(final String column) throws GeneralLeanFtException {
		LftAction action = new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("ClickColumn", column);
			}
		};
		
		this.operationExecutionWrapper.executeWithEvents(action, null, null, column);
	}

	@Override
	public void clickColumn(final int columnIndex) throws GeneralLeanFtException {
		LftAction action = new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				// For columnIndex 2 the control receives "#2", so clickColumn(2) and
				// clickColumn("#2") send the same value.
				executeMethod("ClickColumn", "#" + columnIndex);
			}
		};
		
		this.operationExecutionWrapper.executeWithEvents(action, null, null, columnIndex);
		
	}
	
	@Override
	public void selectNode(final String... paths) throws GeneralLeanFtException {
		LftAction action = new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				// Both SAP method names and the paths go to ContainerHelper; the identity
				// transformer passes each path string through unchanged.
				ContainerHelper.executeOnItemsCollection(SapGuiTreeView.this, "SelectNode", "ExtendNode", paths, new ContainerHelper.ItemTransformer<String>() {
					@Override
					public Object transform(String path) {
						return path;
					}
				});
			}
		};
		
		// Casting to Object[] passes the paths array as the varargs array itself, so each path
		// becomes a separate argument instead of one array element.
		this.operationExecutionWrapper.executeWithEvents(action, null, null, (Object[]) paths);
	}

	@Override
	public void selectNode(final TreeViewNode... nodes) throws GeneralLeanFtException {
		LftAction action = new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				ContainerHelper.executeOnItemsCollection(SapGuiTreeView.this, "SelectNode", "ExtendNode", nodes, new ContainerHelper.ItemTransformer<TreeViewNode>() {
					@Override
					public Object transform(TreeViewNode node) {
						// Each node is reduced to its path, so both selectNode overloads send the
						// same values for equal paths.
						return node.getPath();
					}
				});
			}
		};
		
		this.operationExecutionWrapper.executeWithEvents(action, null, null, (Object[]) nodes);

	}

	@Override
	public void openContextMenu() throws GeneralLeanFtException {
		LftAction action = new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("OpenContextMenu");
			}
		};
		
		this.operationExecutionWrapper.executeWithEvents(action, null, null);
	}

	@Override
	public void openHeaderContextMenu(final String column) throws GeneralLeanFtException {
		LftAction action = new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("OpenHeaderContextMenu", column);
			}
		};
		
		this.operationExecutionWrapper.executeWithEvents(action, null, null, column);
	}

	@Override
	public void openHeaderContextMenu(final int columnIndex) throws GeneralLeanFtException {
		LftAction action = new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				// Uses the same "#" index form as clickColumn(int): index 0 becomes "#0".
				executeMethod("OpenHeaderContextMenu", "#" + columnIndex);
			}
		};
		
		this.operationExecutionWrapper.executeWithEvents(action, null, null, columnIndex);

	}
	
	@Override
	public void selectMenuItemById(final String menuItemId) throws GeneralLeanFtException {
		LftAction action = new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("SelectMenuItemById", menuItemId);
			}
		};
		
		this.operationExecutionWrapper.executeWithEvents(action, null, null, menuItemId);
		
	}

	@Override
	public void pressEnter() throws GeneralLeanFtException {
		LftAction action = new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("PressEnter");
			}
		};
		
		this.operationExecutionWrapper.executeWithEvents(action, null, null);

	}

	@Override
	public boolean isEnabled() throws GeneralLeanFtException {
		return this.<Boolean>getRealObjectProperty("Enabled", Boolean.class).booleanValue();
	}

	@Override
	public String getSelectedItem() throws GeneralLeanFtException {
		return this.<String>getRealObjectProperty("SelectedItem", String.class);
	}

	@Override
	public TreeViewNode getSelectedNode() throws GeneralLeanFtException {
		String nodeString = this.<String>getRealObjectProperty("SelectedNode", String.class);
		// getNode turns a null or empty SelectedNode value into null, so callers get null rather
		// than a node with an empty path.
		return getNode(nodeString);
	}

	@Override
	public TreeSelectionMode getSelectionMode() throws GeneralLeanFtException {
		String modeString = this.<String>getRealObjectProperty("SelectionMode", String.class);
		return TreeSelectionModeConvertor.stringToSelectionMode(modeString);
	}

	@Override
	public TreeType getTreeType() throws GeneralLeanFtException {
		String typeString = this.<String>getRealObjectProperty("TreeType", String.class);
		return TreeTypeConvertor.stringToTreeType(typeString);
	}

	
	@Override
	public TreeViewNode getNode(final String path) throws GeneralLeanFtException {
		// Null or empty paths return null; any other string is wrapped without checking that such
		// a node exists in the tree.
		if (StringUtils.isNullOrEmpty(path)){
			return null;
		}
		
		return new SapGuiTreeViewNode(this, path);
	}

	@Override
	public String buildNodePath(Object... nodePathParts) throws GeneralLeanFtException {
		// Node paths are built with the same helper, and therefore the same format, as toolbar
		// menu paths.
		return SapMenuHelper.buildMenuPath(nodePathParts);
	}

	/**
	 * Package-private helpers called from SapGuiTreeViewNode inside its own wrapped actions. They
	 * call executeMethod directly with no wrapper of their own, so the node's action is the only
	 * wrapper around each call.
	 */
	void collapseNode(final Object identifier) throws GeneralLeanFtException{
		executeMethod("Collapse", identifier);	
	}

	
	void expandNode(final Object identifier) throws GeneralLeanFtException{
		executeMethod("Expand", identifier);
	}

	void clickButton(final Object identifier, final String item) throws GeneralLeanFtException {
		executeMethod("ClickButton", identifier, item);
	}

	void clickLink(final Object identifier, final String item) throws GeneralLeanFtException {
		executeMethod("ClickLink", identifier, item);
	}

	void openItemContextMenu(final Object identifier, final String item) throws GeneralLeanFtException {
		executeMethod("OpenItemContextMenu", identifier, item);
	}

	void openNodeContextMenu(Object identifier) throws GeneralLeanFtException {
		executeMethod("OpenNodeContextMenu", identifier);
	}

	void setCheckBoxState(Object identifier, String item, boolean state) throws GeneralLeanFtException {
		// The boolean is sent as the string "ON" for true and "OFF" for false.
		executeMethod("Set", identifier, item, state ? "ON" : "OFF" );
	}

	void selectItem(Object identifier, String item) throws GeneralLeanFtException {
		executeMethod("SelectItem", identifier, item);
	}

	void activateItem(final Object identifier, final String item) throws GeneralLeanFtException {
		executeMethod("ActivateItem", identifier, item);
	}

}

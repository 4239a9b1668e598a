/*
 * Wraps a Java tree test object whose nodes are addressed by path strings that TreeHelper builds
 * from node values. Counts, column headers and column values are read from the native object.
 * Selection, deselection and activation are wrapped as LftAction objects and run through the
 * inherited operationExecutionWrapper. Nodes are created as JavaTreeViewNode with this tree and
 * their path as identifier. The package-level node methods take such a path as a string and send
 * it to native methods such as Expand, Collapse or SetItemState.
 */
package com.hp.lft.sdk.internal.java;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.ActionHelper1Param;
import com.hp.lft.sdk.internal.ActionHelper2Params;
import com.hp.lft.sdk.internal.Container;
import com.hp.lft.sdk.internal.ContainerHelper;
import com.hp.lft.sdk.internal.ContainerItem;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.internal.TreeHelper;
import com.hp.lft.sdk.java.TreeView;
import com.hp.lft.sdk.java.TreeViewNode;

import java.util.List;

class JavaTreeView extends JavaUiObjectBase implements TreeView, Container<TreeViewNode> {
	/**
	 * Separates the node entries in the native "value" property that getSelectedNodes parses.
	 */
	private static final String SELECTED_NODES_SEPARATOR = "\u0018";

	static final String JavaTreeType = "JavaTree";

	JavaTreeView(Description description) throws GeneralLeanFtException {
		super(JavaTreeType, description);
	}

	@Override
	public String buildNodePath(Object... nodeValuesPath) {
		return TreeHelper.buildNodePath(nodeValuesPath);
	}

	@Override
	public int getVisibleNodesCount() throws GeneralLeanFtException {
		// The native count arrives as a numeric string under the "items count" property and is
		// converted to int by the base class helper.
		return getRealObjectPropertyAsIntegerFromNumericString("items count");
	}

	@Override
	public int getColumnsCount() throws GeneralLeanFtException {		
		return getRealObjectPropertyAsIntegerFromNumericString("columns_count");
	}

	@Override
	public List<TreeViewNode> getSelectedNodes() throws GeneralLeanFtException {
		String nativeString = getRealObjectProperty("value", String.class);

		// The separator is passed explicitly here, while JavaToolBar uses the overload that takes
		// none.
		return ContainerHelper.nativeStringToItems(this, nativeString, SELECTED_NODES_SEPARATOR);
	}

	@Override
	public void activateNode(final TreeViewNode node) throws GeneralLeanFtException {
		LftAction action = new ActionHelper1Param<TreeViewNode>(node) {
			@Override
			public void invoke() throws GeneralLeanFtException {
				// Sends the node's identifier. The cast requires the node to implement
				// ContainerItem, and any other TreeViewNode raises ClassCastException.
				executeMethod("Activate", ((ContainerItem)node).getIdentifier());				
			}
		};
		
		operationExecutionWrapper.executeWithEvents(action, null, null, node);
	}

	@Override
	public void activateNode(final String nodePath) throws GeneralLeanFtException {
		LftAction action = new ActionHelper1Param<String>(nodePath) {
			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("Activate", param1);
			}
		};
		
		operationExecutionWrapper.executeWithEvents(action, null, null, nodePath);
	}

	@Override
	public void deselect(final TreeViewNode... nodes) throws GeneralLeanFtException {
		LftAction action = new ActionHelper1Param<TreeViewNode[]>(nodes) {
			@Override
			public void invoke() throws GeneralLeanFtException {
				// The transformer maps each node to its identifier before ContainerHelper sends
				// Deselect. JavaTreeView.this is needed because plain this inside the anonymous
				// class refers to the action.
				ContainerHelper.executeOnItemsCollection(JavaTreeView.this, "Deselect", param1, new ContainerHelper.ItemTransformer<TreeViewNode>(){
					@Override
					public Object transform(TreeViewNode item) {
						return ((ContainerItem)item).getIdentifier();
					}
				});
			}
		};
		
		// The Object[] cast passes the node array as the varargs array itself, so each node
		// becomes a separate argument to the wrapper instead of one array argument.
		operationExecutionWrapper.executeWithEvents(action, null, null, (Object[])nodes);
	}

	@Override
	public void deselect(final String... nodesPaths) throws GeneralLeanFtException {
		LftAction action = new ActionHelper1Param<String[]>(nodesPaths) {
			@Override
			public void invoke() throws GeneralLeanFtException {
				// No transformer is supplied here, whereas the node overload maps each node to its
				// identifier.
				ContainerHelper.executeOnItemsCollection(JavaTreeView.this, "Deselect", param1, null);
			}
		};
		
		operationExecutionWrapper.executeWithEvents(action, null, null, (Object[])nodesPaths);
	}

	@Override
	public void deselectRange(final String fromNodePath, final String toNodePath) throws GeneralLeanFtException {
		LftAction action = new ActionHelper2Params<String, String>(fromNodePath, toNodePath) {
			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("DeselectRange", param1, param2);
			}
		};
		
		operationExecutionWrapper.executeWithEvents(action, null, null, fromNodePath, toNodePath);
	}

	@Override
	public void select(final TreeViewNode... nodes) throws GeneralLeanFtException {
		LftAction action = new ActionHelper1Param<TreeViewNode[]>(nodes) {
			@Override
			public void invoke() throws GeneralLeanFtException {
				ContainerHelper.executeOnItemsCollection(JavaTreeView.this, "Select", param1, new ContainerHelper.ItemTransformer<TreeViewNode>(){
					@Override
					public Object transform(TreeViewNode item) {
						return ((ContainerItem)item).getIdentifier();
					}
				});					
			}
		};
		
		operationExecutionWrapper.executeWithEvents(action, null, null, (Object[])nodes);
	}

	@Override
	public void select(final String... nodesPaths) throws GeneralLeanFtException {
		LftAction action = new ActionHelper1Param<String[]>(nodesPaths) {
			@Override
			public void invoke() throws GeneralLeanFtException {
				ContainerHelper.executeOnItemsCollection(JavaTreeView.this, "Select", param1, null);
			}
		};
		
		operationExecutionWrapper.executeWithEvents(action, null, null, (Object[])nodesPaths);
	}

	@Override
	public void selectRange(final String fromNodePath, final String toNodePath) throws GeneralLeanFtException {
		LftAction action = new ActionHelper2Params<String, String>(fromNodePath, toNodePath) {
			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("SelectRange", param1, param2);
			}
		};
		
		operationExecutionWrapper.executeWithEvents(action, null, null, fromNodePath, toNodePath);
	}

	@Override
	public String getColumnHeader(int columnIndex) throws GeneralLeanFtException {		
		return this.executeMethod("GetColumnHeader", String.class, columnIndex);

	}

	@Override
	public TreeViewNode getNode(String nodePath) throws GeneralLeanFtException {
		// Creates the node without any native call; the path serves as both identifier and text.
		return this.createItemFromIdentifier(nodePath, nodePath);
	}

	@Override
	public TreeViewNode createItemFromIdentifier(Object identifier, String textRepresentation) {
		// toString turns the identifier into the path string that the node methods below expect; a
		// null identifier throws NullPointerException.
		return new JavaTreeViewNode(this, identifier.toString(), textRepresentation);
	}

	@Override
	public int getMinimumItemIndex() {
		// ContainerHelper receives this tree as its Container; the tree reports 0 as its lowest
		// index, where JavaToolBar reports 1.
		return 0;
	}

	void nodeCollapse(String identifier) throws GeneralLeanFtException {
		this.executeMethod("Collapse", identifier.toString());
	}

	void nodeExpand(String identifier) throws GeneralLeanFtException {
		this.executeMethod("Expand", identifier.toString());
	}

	void nodeOpenContextMenu(String identifier) throws GeneralLeanFtException {
		this.executeMethod("OpenContextMenu", identifier.toString());
	}

	void setNodeState(String identifier, int state) throws GeneralLeanFtException {
		this.executeMethod("SetItemState", identifier.toString(), state);
	}

	void setNodeChecked(String identifier, boolean checked) throws GeneralLeanFtException {
		// Checking is a SetItemState call with 1 for checked and 0 for unchecked, the same native
		// method setNodeState calls with a value chosen by the caller.
		this.executeMethod("SetItemState", identifier.toString(), checked ? 1 : 0 );
	}

	void nodeClickState(String identifier) throws GeneralLeanFtException {
		// Click and double-click also go through SetItemState, with the fixed values -1 and -2
		// respectively in place of a check state.
		int clickState = -1;
		this.executeMethod("SetItemState", identifier.toString(), clickState);
	}

	void nodeDoubleClickState(String identifier) throws GeneralLeanFtException {
		int doubleClickState = -2;
		this.executeMethod("SetItemState", identifier.toString(), doubleClickState);
	}

	String getNodeColumnValue(String identifier, int columnIndex) throws GeneralLeanFtException {
		return this.executeMethod("GetColumnValue", String.class, identifier, columnIndex);
	}

	/**
	 * Selects the column by name instead of index; both overloads send the same GetColumnValue
	 * method and return its text.
	 */
	String getNodeColumnValue(String identifier, String columnName) throws GeneralLeanFtException {
		return this.executeMethod("GetColumnValue", String.class, identifier, columnName);
	}
}

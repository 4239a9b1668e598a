/*
 * Test object for a native tree view, registered under the type name "WinTreeView", that also acts
 * as the Container producing its TreeViewNode items. Nodes carry only an identifier, and their
 * queries call back into the package-private helpers at the end, each of which sends a
 * "GetItemProperty" request with that identifier and a property key and casts the reply to the
 * expected type. The Activate and Select overloads take a node, a path string or an index, and
 * optionally a mouse button that defaults to LEFT. Each overload wraps the native call in an
 * LftAction and passes it, with its arguments, to operationExecutionWrapper. Node lists are built
 * by ContainerHelper from native strings or from the container itself.
 */
package com.hp.lft.sdk.internal.stdwin;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.MouseButton;
import com.hp.lft.sdk.internal.ActionHelper1Param;
import com.hp.lft.sdk.internal.ActionHelper2Params;
import com.hp.lft.sdk.internal.Container;
import com.hp.lft.sdk.internal.ContainerHelper;
import com.hp.lft.sdk.internal.ContainerItem;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.stdwin.TreeView;
import com.hp.lft.sdk.stdwin.TreeViewNode;

import java.util.List;

class StdWinTreeView extends StdWinUiObjectBaseWithLayoutInfo implements TreeView, Container<TreeViewNode> {
	/**
	 * Passed to the superclass constructor as the type name of this test object.
	 */
	static final String TreeViewTypeName = "WinTreeView";

	StdWinTreeView(Description description) throws GeneralLeanFtException{
		super(TreeViewTypeName, description);
	}

	/**
	 * The identifier may be a path string, as getNode shows. A null text representation makes the
	 * node fetch its text lazily when first asked.
	 */
	@Override
	public TreeViewNode createItemFromIdentifier(Object itemIdentifier,
			String itemTextRepresentation) {
		return new StdWinTreeViewNode(this, itemIdentifier, itemTextRepresentation);
	}

	/**
	 * Item indexes in this container are zero-based, so index 0 is the first node.
	 */
	@Override
	public int getMinimumItemIndex() {
		return 0;
	}

	@Override
	public void activateNode(final TreeViewNode node, final MouseButton mouseButton) throws GeneralLeanFtException {
		// The node must implement ContainerItem, or the cast inside invoke fails with
		// ClassCastException when the action runs. The mouse button is sent as its getValue()
		// code, not as the enum.
		LftAction action = new ActionHelper2Params<TreeViewNode, MouseButton>(node, mouseButton){
			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("Activate", ((ContainerItem)param1).getIdentifier(), param2.getValue());				
			}};
		operationExecutionWrapper.executeWithEvents(action, null, null, node, mouseButton);			
	}

	@Override
	public void activateNode(final String nodePath, final MouseButton mouseButton) throws GeneralLeanFtException {
		// The path string is sent to the native "Activate" method unchanged; this class does not
		// parse or check it.
		LftAction action = new ActionHelper2Params<String, MouseButton>(nodePath, mouseButton) {
			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("Activate", param1, param2.getValue());				
			}};
		operationExecutionWrapper.executeWithEvents(action, null, null, nodePath, mouseButton);			
	}

	@Override
	public void activateNode(final int nodeIndex, final MouseButton mouseButton) throws GeneralLeanFtException {
		LftAction action = new ActionHelper2Params<Integer, MouseButton>(nodeIndex, mouseButton) {
			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("Activate", param1, param2.getValue());				
			}};
		operationExecutionWrapper.executeWithEvents(action, null, null, nodeIndex, mouseButton);			
	}

	@Override
	public void activateNode(final TreeViewNode node) throws GeneralLeanFtException {
		// The default-button overloads send MouseButton.LEFT's code to the native method, but give
		// executeWithEvents only the node, path or index.
		LftAction action = new ActionHelper1Param<TreeViewNode>(node){
			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("Activate", ((ContainerItem)param1).getIdentifier(), MouseButton.LEFT.getValue());				
			}};
		operationExecutionWrapper.executeWithEvents(action, null, null, node);			
	}

	@Override
	public void activateNode(final String nodePath) throws GeneralLeanFtException {
		LftAction action = new ActionHelper1Param<String>(nodePath) {
			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("Activate", param1, MouseButton.LEFT.getValue());				
			}};
		operationExecutionWrapper.executeWithEvents(action, null, null, nodePath);			
	}

	@Override
	public void activateNode(final int nodeIndex) throws GeneralLeanFtException {
		LftAction action = new ActionHelper1Param<Integer>(nodeIndex) {
			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("Activate", param1, MouseButton.LEFT.getValue());				
			}};
		operationExecutionWrapper.executeWithEvents(action, null, null, nodeIndex);			
	}

	@Override
	public List<TreeViewNode> getCheckedVisibleNodes() throws GeneralLeanFtException {
		// Both properties are requested in one call, and the result is indexed in request order:
		// result[0] is "checked" and result[1] is "all items". The checked value is split on ';'
		// and the full list on newlines when both are handed to ContainerHelper.
		Object[] result = getRealObjectProperties("checked", "all items");
		return ContainerHelper.nativeStringToItemsByIndex(this, (String)result[0], ";", (String)result[1], "\n");
	}
	
	@Override
	public List<TreeViewNode> getVisibleNodes() throws GeneralLeanFtException{
		// The list is built by ContainerHelper from this container rather than from a property
		// read in this class.
		return ContainerHelper.getAllItems(this);
	}

	@Override
	public List<TreeViewNode> getSelectedNodes() throws GeneralLeanFtException {
		// The selection is read as one native string of node paths, one per line: ';' joins the
		// levels of a path.
		String nativeString = getRealObjectProperty("selection", String.class);
		return ContainerHelper.nativeStringToItems(this, nativeString, "\n");
	}

	@Override
	public void select(final TreeViewNode node, final MouseButton mouseButton) throws GeneralLeanFtException {
		// Select mirrors the Activate overloads: it sends the same argument forms and mouse-button
		// codes, but names the native method "Select".
		LftAction action = new ActionHelper2Params<TreeViewNode, MouseButton>(node, mouseButton) {
			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("Select", ((ContainerItem)param1).getIdentifier(), param2.getValue());				
			}};
		operationExecutionWrapper.executeWithEvents(action, null, null, node, mouseButton);			
	}

	@Override
	public void select(final String nodePath, final MouseButton mouseButton) throws GeneralLeanFtException {
		LftAction action = new ActionHelper2Params<String, MouseButton>(nodePath, mouseButton) {
			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("Select", param1, param2.getValue());				
			}};
		operationExecutionWrapper.executeWithEvents(action, null, null, nodePath, mouseButton);			
	}

	@Override
	public void select(final int nodeIndex, final MouseButton mouseButton) throws GeneralLeanFtException {
		LftAction action = new ActionHelper2Params<Integer, MouseButton>(nodeIndex, mouseButton) {
			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("Select", param1, param2.getValue());				
			}};
		operationExecutionWrapper.executeWithEvents(action, null, null, nodeIndex, mouseButton);			
	}

	@Override
	public void select(final TreeViewNode node) throws GeneralLeanFtException {
		LftAction action = new ActionHelper1Param<TreeViewNode>(node){
			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("Select", ((ContainerItem)param1).getIdentifier(), MouseButton.LEFT.getValue());				
			}};
		operationExecutionWrapper.executeWithEvents(action, null, null, node);			
	}

	@Override
	public void select(final String nodePath) throws GeneralLeanFtException {
		LftAction action = new ActionHelper1Param<String>(nodePath) {
			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("Select", param1, MouseButton.LEFT.getValue());				
			}};
		operationExecutionWrapper.executeWithEvents(action, null, null, nodePath);			
	}

	@Override
	public void select(final int nodeIndex) throws GeneralLeanFtException {
		LftAction action = new ActionHelper1Param<Integer>(nodeIndex) {
			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("Select", param1, MouseButton.LEFT.getValue());				
			}};
		operationExecutionWrapper.executeWithEvents(action, null, null, nodeIndex);			
	}

	@Override
	public TreeViewNode getNode(final String nodePath) {
		// No native lookup happens here. The path becomes both the identifier and the text
		// representation, so a path matching no node is only detected when a node method reaches
		// the native side.
		return createItemFromIdentifier(nodePath, nodePath);
	}

	/**
	 * Each getter in this group sends "GetItemProperty" with the identifier and one property key.
	 * The boolean and int getters unbox the typed reply, so a null reply would throw
	 * NullPointerException.
	 */
	boolean isNodeExpanded(Object identifier) throws GeneralLeanFtException{
		return executeMethod("GetItemProperty", Boolean.class, new Object[]{identifier, "expanded"});
	}

	String getNodeFirstChildPath(Object identifier) throws GeneralLeanFtException{
		return executeMethod("GetItemProperty", String.class, new Object[]{identifier, "firstchild"});
	}

	boolean nodeHasChildren(Object identifier) throws GeneralLeanFtException{
		return executeMethod("GetItemProperty", Boolean.class, new Object[]{identifier, "haschildren"});
	}

	int getNodeImageIndex(Object identifier) throws GeneralLeanFtException{
		return executeMethod("GetItemProperty", Integer.class, new Object[]{identifier, "imageindex"});
	}

	String getNodeNextSiblingPath(Object identifier) throws GeneralLeanFtException{
		return executeMethod("GetItemProperty", String.class, new Object[]{identifier, "nextsibling"});
	}

	int getNodeOverlayImageIndex(Object identifier) throws GeneralLeanFtException{
		return executeMethod("GetItemProperty", Integer.class, new Object[]{identifier, "overlayimage"});
	}

	String getNodeParentPath(Object identifier) throws GeneralLeanFtException{
		return executeMethod("GetItemProperty", String.class, new Object[]{identifier, "parent"});
	}

	String getNodePath(Object identifier) throws GeneralLeanFtException{
		return executeMethod("GetItemProperty", String.class, new Object[]{identifier, "path"});
	}

	boolean isNodeSelected(Object identifier) throws GeneralLeanFtException{
		return executeMethod("GetItemProperty", Boolean.class, new Object[]{identifier, "selected"});
	}

	int getNodeState(Object identifier) throws GeneralLeanFtException{
		return executeMethod("GetItemProperty", Integer.class, new Object[]{identifier, "state"});
	}

	String getNodeText(Object identifier) throws GeneralLeanFtException{
		return executeMethod("GetItemProperty", String.class, new Object[]{identifier, "text"});
	}

	/**
	 * The state is boxed and sent with the identifier to "SetItemState". StdWinTreeViewNode also
	 * routes its click and double-click actions through here, using the negative values -1 and -2.
	 */
	void setNodeState(Object identifier, int state) throws GeneralLeanFtException{
		executeMethod("SetItemState", identifier, Integer.valueOf(state));
	}

	void collapseNode(Object identifier) throws GeneralLeanFtException{		
		executeMethod("Collapse", identifier);
	}

	void enableLabelEditingNode(Object identifier) throws GeneralLeanFtException{
		executeMethod("EditLabel", identifier);
	}

	void expandNode(Object identifier) throws GeneralLeanFtException{
		executeMethod("Expand", identifier);
	}	

	/**
	 * Sends the native "ExpandAll" request, whereas expandNode sends "Expand", for the same
	 * identifier.
	 */
	void expandAllHelper(Object identifier) throws GeneralLeanFtException{
		executeMethod("ExpandAll", identifier);
	}
}

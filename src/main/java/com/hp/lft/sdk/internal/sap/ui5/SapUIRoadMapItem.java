package com.hp.lft.sdk.internal.sap.ui5;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.ActionHelper;
import com.hp.lft.sdk.internal.ContainerItem;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.internal.TestObjectOperationWrapper;
import com.hp.lft.sdk.sap.ui5.RoadMapItem;

/**
 * Road map item identified by its path ("step" or "step;sub"). Expand and collapse are delegated to
 * the owner with events around them.
 */
class SapUIRoadMapItem implements RoadMapItem, ContainerItem {

	private SapUIRoadMap owner;
	private Object identifier;
	private String text;
	private TestObjectOperationWrapper operationWrapper;

	SapUIRoadMapItem(SapUIRoadMap owner, Object identifier, String text) {
		this.owner = owner;
		this.identifier = identifier;
		// Without a text, the text is the last part of the path.
		this.text = text != null ? text : pathToItemText(getPath());
		operationWrapper = new TestObjectOperationWrapper(this, owner);
	}

	/**
	 * The last ";" part of the path: "2;b" gives "b", "3" gives "3". Null gives null.
	 */
	static String pathToItemText(String path) {
		if (path == null) {
			return null;
		}
		String[] nodes = path.split(";");
		return nodes[nodes.length - 1];
	}

	@Override
	public Object getIdentifier() {
		return identifier;
	}

	@Override
	public String getPath() {
		return identifier != null ? identifier.toString() : null;
	}

	@Override
	public String getText() {
		return text;
	}

	@Override
	public String getTextRepresentation() {
		return text;
	}

	@Override
	public void expand() throws GeneralLeanFtException {
		LftAction action = new ActionHelper() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				owner.expandItem(SapUIRoadMapItem.this);
			}
		};
		operationWrapper.executeWithEvents(action, null, null);
	}

	@Override
	public void collapse() throws GeneralLeanFtException {
		LftAction action = new ActionHelper() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				owner.collapseItem(SapUIRoadMapItem.this);
			}
		};
		operationWrapper.executeWithEvents(action, null, null);
	}
}

/*
 * Represents one item of a Java expand bar. The item holds its owner, an identifier (String label
 * or Integer index) and an optional text representation. Expand, collapse and label lookups are
 * delegated to the owner, which resolves the identifier at call time. Expand and collapse run
 * through an operation wrapper bound to both the item and its owner.
 */
package com.hp.lft.sdk.internal.java;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.ActionHelper;
import com.hp.lft.sdk.internal.ContainerItem;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.internal.TestObjectOperationWrapper;
import com.hp.lft.sdk.java.ExpandBarItem;

public class JavaExpandBarItem implements ExpandBarItem, ContainerItem {

	private JavaExpandBar ownerExpandBar;
	private Object identifier;
	private String textRepresentation;
	
	private TestObjectOperationWrapper operationWrapper;

	JavaExpandBarItem(JavaExpandBar ownerExpandBar, Object identifier, String textRepresentation) {
		this.ownerExpandBar = ownerExpandBar;
		this.identifier = identifier;
		this.textRepresentation = textRepresentation;
		// The wrapper is tied to both this item and its owning bar, so operations run with events
		// on behalf of the owner.
		operationWrapper = new TestObjectOperationWrapper(this, ownerExpandBar);
	}

	@Override
	public Object getIdentifier() {
		return identifier;
	}

	@Override
	public void collapse() throws GeneralLeanFtException {
		
		LftAction action = new LftAction() {
			public void invoke() throws GeneralLeanFtException {
				// The identifier is resolved by the owner only when the action runs.
				ownerExpandBar.itemCollapse(identifier);
			}
		};

		operationWrapper.executeWithEvents(action, null, null);
	}

	@Override
	public void expand() throws GeneralLeanFtException {
		
		LftAction action = new ActionHelper() {
			public void invoke() throws GeneralLeanFtException {
				ownerExpandBar.itemExpand(identifier);
			}
		};

		operationWrapper.executeWithEvents(action, null, null);
	}

	@Override
	public String getLabel() throws GeneralLeanFtException {
		return ownerExpandBar.getItemLabel(identifier);
	}
	
	@Override
	public String getTextRepresentation() throws GeneralLeanFtException {
		//If no text representation was provided by the owner container, use the item label as text.
		if (this.textRepresentation == null) {
			// Computed once and cached; later calls return the stored text even if the label
			// changes.
			this.textRepresentation = getLabel();
		}
		
		return this.textRepresentation;
	}

}

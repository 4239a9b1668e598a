/*
 * Represents one tool bar item as its owner tool bar plus an opaque identifier. Each state query
 * forwards that identifier to a per-item method on WinFormsToolBar, so the text representation is
 * the only thing cached here. press wraps the owner's pressItem in an LftAction and runs it
 * through the item's own operation wrapper with events.
 */
package com.hp.lft.sdk.internal.winforms;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.ActionHelper;
import com.hp.lft.sdk.internal.ContainerItem;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.internal.TestObjectOperationWrapper;
import com.hp.lft.sdk.winforms.ToolBarItem;

class WinFormsToolBarItem implements ToolBarItem, ContainerItem
{
	private WinFormsToolBar                ownerToolBar;
	/**
	 * Opaque key the owner tool bar uses to find the item; it is returned unchanged by
	 * getIdentifier.
	 */
	private Object                         identifier;
	/**
	 * May be null at construction; getTextRepresentation then fills it from getName on first use.
	 */
	private String                         textRepresentation;
	private TestObjectOperationWrapper     operationWrapper;


	WinFormsToolBarItem(WinFormsToolBar ownerToolBar, Object identifier, String textRepresentation)
	{
		this.identifier         = identifier;
		this.ownerToolBar       = ownerToolBar;
		this.textRepresentation = textRepresentation;
		// Built with the item as the acting object and the owner tool bar alongside it; only press
		// uses it.
		operationWrapper = new TestObjectOperationWrapper(this, ownerToolBar);
	}

	@Override
	public Object getIdentifier()
	{
		return identifier;
	}

	@Override
	public boolean isHidden() throws GeneralLeanFtException
	{
		return ownerToolBar.isItemHidden(identifier);
	}

	@Override
	public boolean isChecked() throws GeneralLeanFtException
	{
		return ownerToolBar.isItemChecked(identifier);
	}

	@Override
	public boolean hasEllipses() throws GeneralLeanFtException
	{
		return ownerToolBar.hasItemEllipses(identifier);
	}

	@Override
	public boolean isEnabled() throws GeneralLeanFtException
	{
		return ownerToolBar.isItemEnabled(identifier);
	}

	@Override
	public boolean isHighlighted() throws GeneralLeanFtException
	{
		return ownerToolBar.isItemHighlighted(identifier);
	}

	@Override
	public boolean isHot() throws GeneralLeanFtException
	{
		return ownerToolBar.isItemHot(identifier);
	}

	@Override
	public boolean isIndeterminate() throws GeneralLeanFtException
	{
		return ownerToolBar.isItemIndeterminate(identifier);
	}

	@Override
	public int getIndex() throws GeneralLeanFtException
	{
		return ownerToolBar.getItemIndex(identifier);
	}

	@Override
	public boolean isMarked() throws GeneralLeanFtException
	{
		return ownerToolBar.isItemMarked(identifier);
	}

	@Override
	public String getName() throws GeneralLeanFtException
	{
		return ownerToolBar.getItemName(identifier);
	}

	@Override
	public boolean isPressed() throws GeneralLeanFtException
	{
		return ownerToolBar.isItemPressed(identifier);
	}

	@Override
	public boolean isWrap() throws GeneralLeanFtException
	{
		return ownerToolBar.isItemWrap(identifier);
	}

	@Override
	public String getTextRepresentation() throws GeneralLeanFtException
	{
		// Lazy fill: the first call with no text fetches the name and keeps it, so later calls
		// return that value even if the item is renamed. If getName returns null, the field stays
		// null and the next call queries again.
		if(textRepresentation == null)
		{
			textRepresentation = getName();
		}

		return textRepresentation;
	}


	@Override
	public void press() throws GeneralLeanFtException
	{
		LftAction action = new ActionHelper()
		{
			@Override
			public void invoke() throws GeneralLeanFtException
			{
				ownerToolBar.pressItem(identifier);
			}
		};
		// press takes no arguments, so nothing follows the two nulls, unlike the parameterised
		// table and tree actions.
		operationWrapper.executeWithEvents(action, null, null);
	}
}

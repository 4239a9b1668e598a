/*
 * Shared base for list controls with items of type T, serving both the public list interface and
 * the Container interface that ContainerHelper works against. Subclasses build items through
 * createItemFromIdentifier, and an item's identifier is what native methods receive. Each user
 * action can target an item object, its text or its index, and wraps a native call in an action
 * run through operationExecutionWrapper.executeWithEvents. Multi-item select and deselect go
 * through ContainerHelper.executeOnItemsCollection. Package-private getters read single item
 * properties by identifier.
 */
package com.hp.lft.sdk.internal.stdwin;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.MouseButton;
import com.hp.lft.sdk.internal.ActionHelper1Param;
import com.hp.lft.sdk.internal.ActionHelper2Params;
import com.hp.lft.sdk.internal.ArrayUtils;
import com.hp.lft.sdk.internal.Container;
import com.hp.lft.sdk.internal.ContainerHelper;
import com.hp.lft.sdk.internal.ContainerItem;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.stdwin.ListBase;

import java.util.List;

abstract class StdWinListBase<T> extends StdWinUiObjectBaseWithLayoutInfo implements ListBase<T>, Container<T>
{

	protected StdWinListBase(String testObjectType, Description identifier) throws GeneralLeanFtException
	{
		super(testObjectType, identifier);
	}

	@Override
	public List<T> getItems() throws GeneralLeanFtException
	{
		// Enumeration is delegated to ContainerHelper, which works through this object's Container
		// methods.
		return ContainerHelper.getAllItems(this);
	}

	@Override
	public List<T> getSelectedItems() throws GeneralLeanFtException
	{
		// The "selection" property is a native string that ContainerHelper turns into items of
		// this container.
		String nativeString = getRealObjectProperty("selection", String.class);
		return ContainerHelper.nativeStringToItems(this, nativeString);
	}

	@Override
	public T getItem(String text) throws GeneralLeanFtException
	{
		// The text serves as both identifier and display text, so the returned item addresses the
		// control by its text.
		return createItemFromIdentifier(text, text);
	}

	@Override
	public void activateItem(final T item, final MouseButton button) throws GeneralLeanFtException
	{
		LftAction action = new ActionHelper2Params<T, MouseButton>(item, button)
		{
			@Override
			public void invoke() throws GeneralLeanFtException
			{
				// Items passed as T must implement ContainerItem, or the cast throws
				// ClassCastException; the item's identifier and the button's native value are
				// sent.
				executeMethod("Activate", ((ContainerItem) param1).getIdentifier(), param2.getValue());
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null, item, button);
	}

	@Override
	public void activateItem(final String item, final MouseButton button) throws GeneralLeanFtException
	{
		LftAction action = new ActionHelper2Params<String, MouseButton>(item, button)
		{
			@Override
			public void invoke() throws GeneralLeanFtException
			{
				executeMethod("Activate", param1, param2.getValue());
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null, item, button);
	}

	@Override
	public void activateItem(final int itemIndex, final MouseButton button) throws GeneralLeanFtException
	{
		LftAction action = new ActionHelper2Params<Integer, MouseButton>(itemIndex, button)
		{
			@Override
			public void invoke() throws GeneralLeanFtException
			{
				executeMethod("Activate", param1, param2.getValue());
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null, itemIndex, button);
	}

	@Override
	public void activateItem(final T item) throws GeneralLeanFtException
	{
		LftAction action = new ActionHelper1Param<T>(item)
		{
			@Override
			public void invoke() throws GeneralLeanFtException
			{
				// Overloads without a button send the left button's value.
				executeMethod("Activate", ((ContainerItem) param1).getIdentifier(), MouseButton.LEFT.getValue());
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null, item);
	}

	@Override
	public void activateItem(final String item) throws GeneralLeanFtException
	{
		LftAction action = new ActionHelper1Param<String>(item)
		{
			@Override
			public void invoke() throws GeneralLeanFtException
			{
				executeMethod("Activate", param1, MouseButton.LEFT.getValue());
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null, item);
	}

	@Override
	public void activateItem(final int itemIndex) throws GeneralLeanFtException
	{
		LftAction action = new ActionHelper1Param<Integer>(itemIndex)
		{
			@Override
			public void invoke() throws GeneralLeanFtException
			{
				executeMethod("Activate", param1, MouseButton.LEFT.getValue());
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null, itemIndex);
	}

	@Override
	public void deselect(final T... items) throws GeneralLeanFtException
	{
		LftAction action = new ActionHelper1Param<T[]>(items)
		{
			@Override
			public void invoke() throws GeneralLeanFtException
			{
				// The transformer maps each item to its identifier, so the helper works with
				// identifiers rather than item objects.
				deselectOnItemCollection(param1, new ContainerHelper.ItemTransformer<T>()
				{
					@Override
					public Object transform(T item)
					{
						return ((ContainerItem) item).getIdentifier();
					}
				});
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null, items);
	}

	@Override
	public void deselect(final String... items) throws GeneralLeanFtException
	{
		LftAction action = new ActionHelper1Param<String[]>(items)
		{
			@Override
			public void invoke() throws GeneralLeanFtException
			{
				// No transformer is supplied for text items.
				deselectOnItemCollection(param1, null);
			}
		};
		// The cast passes the array's elements explicitly as the varargs arguments; the index
		// overloads do the same with their boxed arrays.
		operationExecutionWrapper.executeWithEvents(action, null, null, (Object[])items);
	}

	@Override
	public void deselect(int... itemIndices) throws GeneralLeanFtException
	{
		// Indices are boxed to Integer[] because the collection helpers take a generic array,
		// which cannot hold primitives.
		final Integer[] itemIndicesIntegerArray = ArrayUtils.toObject(itemIndices);

		LftAction action = new ActionHelper1Param<Integer[]>(itemIndicesIntegerArray)
		{
			@Override
			public void invoke() throws GeneralLeanFtException
			{
				deselectOnItemCollection(param1, null);
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null, (Object[])itemIndicesIntegerArray);
	}

	@Override
	public void select(final T... items) throws GeneralLeanFtException
	{
		LftAction action = new ActionHelper1Param<T[]>(items)
		{
			@Override
			public void invoke() throws GeneralLeanFtException
			{
				selectOnItemCollection(param1, new ContainerHelper.ItemTransformer<T>()
				{
					@Override
					public Object transform(T item)
					{
						return ((ContainerItem) item).getIdentifier();
					}
				});
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null, items);
	}

	@Override
	public void select(final String... items) throws GeneralLeanFtException
	{
		LftAction action = new ActionHelper1Param<String[]>(items)
		{
			@Override
			public void invoke() throws GeneralLeanFtException
			{
				selectOnItemCollection(param1, null);
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null, (Object[])items);
	}

	@Override
	public void select(int... itemIndices) throws GeneralLeanFtException
	{
		final Integer[] itemIndicesIntegerArray = ArrayUtils.toObject(itemIndices);

		LftAction action = new ActionHelper1Param<Integer[]>(itemIndicesIntegerArray)
		{
			@Override
			public void invoke() throws GeneralLeanFtException
			{
				selectOnItemCollection(param1, null);
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null, (Object[])itemIndicesIntegerArray);
	}

	@Override
	public void selectRange(final int indexFrom, final int indexTo) throws GeneralLeanFtException
	{
		LftAction action = new ActionHelper2Params<Integer, Integer>(indexFrom, indexTo)
		{
			@Override
			public void invoke() throws GeneralLeanFtException
			{
				// The range goes to the control as its two end indices, in the order given.
				executeMethod("SelectRange", param1, param2);
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null, indexFrom, indexTo);
	}

	@Override
	public abstract T createItemFromIdentifier(Object identifier, String textRepresentation);

	@Override
	public int getMinimumItemIndex()
	{
		// The Container contract's lowest item index for these lists is zero.
		return 0;
	}

	/**
	 * Each item accessor calls "GetItemProperty" with an identifier and a property name,
	 * converting the result to the requested type.
	 */
	String getItemText(Object identifier) throws GeneralLeanFtException
	{
		return executeMethod("GetItemProperty", String.class, identifier, "text");
	}

	boolean isItemFocused(Object identifier) throws GeneralLeanFtException
	{
		return executeMethod("GetItemProperty", Boolean.class, identifier, "focused");
	}

	boolean isItemSelected(Object identifier) throws GeneralLeanFtException
	{
		return executeMethod("GetItemProperty", Boolean.class, identifier, "selected");
	}

	private <TItem> void selectOnItemCollection(TItem[] items, ContainerHelper.ItemTransformer<TItem> itemTransformer) throws GeneralLeanFtException
	{
		// The helper receives "Select" and "ExtendSelect" as its two method names, plus the left
		// button's value as an extra argument; deselection below passes "Deselect" for both names
		// and no button.
		ContainerHelper.executeOnItemsCollection(this, "Select", "ExtendSelect", items, itemTransformer, MouseButton.LEFT.getValue());
	}

	private <TItem> void deselectOnItemCollection(TItem[] items, ContainerHelper.ItemTransformer<TItem> itemTransformer) throws GeneralLeanFtException
	{
		ContainerHelper.executeOnItemsCollection(this, "Deselect", "Deselect", items, itemTransformer);
	}
}

/*
 * Abstract base for Windows Forms list controls whose items have type T. It serves both as the
 * public ListBase API and as the Container that ContainerHelper works on. An item can be addressed
 * by item object, whose ContainerItem identifier is sent, by text, or by index. Each mutating call
 * wraps a native method (Activate, Select/ExtendSelect, Deselect or SelectRange) in an action
 * given to the execution wrapper. Subclasses supply createItemFromIdentifier, which getItem uses
 * to build T values, and item properties are read through GetItemProperty with the names text,
 * focused and selected.
 */
package com.hp.lft.sdk.internal.winforms;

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
import com.hp.lft.sdk.winforms.ListBase;

import java.util.List;

/**
 * Every overload that takes T casts the item to ContainerItem inside invoke, so a T that is not a
 * ContainerItem fails with ClassCastException when the action runs.
 */
abstract class WinFormsListBase<T> extends WinFormsUiObjectBase implements ListBase<T>, Container<T> {
	protected WinFormsListBase(String testObjectType, Description identifier) throws GeneralLeanFtException {
		super(testObjectType, identifier);
	}
	
	/**
	 * {@inheritDoc}
	 * @throws GeneralLeanFtException 
	 */
	@Override
	public List<T> getItems() throws GeneralLeanFtException {
		return ContainerHelper.getAllItems(this);
	}
	
	/**
	 * {@inheritDoc}
	 * @throws GeneralLeanFtException 
	 */
	@Override
	public List<T> getSelectedItems() throws GeneralLeanFtException {
		// The whole selection is read as one native string, and ContainerHelper turns it into item
		// objects using this container.
		String nativeString =  this.getRealObjectProperty("selection", String.class);
		return ContainerHelper.nativeStringToItems(this, nativeString);
	}
	
	@Override
	public T getItem(String text) throws GeneralLeanFtException {
		// No native call is made here; the text serves as both the identifier and the display text
		// of the created item.
		return createItemFromIdentifier(text, text);
	}

	@Override
	public void activateItem(final T item, final MouseButton button) throws GeneralLeanFtException {
		LftAction action = new ActionHelper2Params<T, MouseButton>(item, button){
			@Override
			public void invoke() throws GeneralLeanFtException {
				// The item's identifier is sent in place of the item object, and the mouse button
				// is sent as its native value.
				executeMethod("Activate", ((ContainerItem) param1).getIdentifier(), param2.getValue());
			}
			
		};
		operationExecutionWrapper.executeWithEvents(action, null, null, item, button);	
	}

	@Override
	public void activateItem(final String item, final MouseButton button) throws GeneralLeanFtException {
		LftAction action = new ActionHelper2Params<String, MouseButton>(item, button){
			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("Activate", param1, param2.getValue());
			}
			
		};
		operationExecutionWrapper.executeWithEvents(action, null, null, item, button);	
	}

	@Override
	public void activateItem(final int itemIndex, final MouseButton button) throws GeneralLeanFtException {
		LftAction action = new ActionHelper2Params<Integer, MouseButton>(itemIndex, button){
			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("Activate", param1, param2.getValue());
			}
			
		};
		operationExecutionWrapper.executeWithEvents(action, null, null, itemIndex, button);	
	}

	@Override
	public void activateItem(final T item) throws GeneralLeanFtException {
		// The overloads without a button always send MouseButton.LEFT's value as the second
		// Activate argument.
		LftAction action = new ActionHelper1Param<T>(item){
			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("Activate", ((ContainerItem) param1).getIdentifier(), MouseButton.LEFT.getValue());
			}
			
		};
		operationExecutionWrapper.executeWithEvents(action, null, null, item);	
	}

	@Override
	public void activateItem(final String item) throws GeneralLeanFtException {
		LftAction action = new ActionHelper1Param<String>(item){
			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("Activate", param1, MouseButton.LEFT.getValue());
			}
			
		};
		operationExecutionWrapper.executeWithEvents(action, null, null, item);	
	}

	@Override
	public void activateItem(final int itemIndex) throws GeneralLeanFtException {
		LftAction action = new ActionHelper1Param<Integer>(itemIndex){
			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("Activate", param1, MouseButton.LEFT.getValue());
			}
			
		};
		operationExecutionWrapper.executeWithEvents(action, null, null, itemIndex);
	}
	
	@Override
	public void deselect(final T... items) throws GeneralLeanFtException {
		LftAction action = new ActionHelper1Param<T[]>(items){
			@Override
			public void invoke() throws GeneralLeanFtException {
				// Item objects are mapped to their ContainerItem identifiers by this transformer,
				// while the string and index overloads pass null as the transformer.
				deselectOnItemCollection(param1, new ContainerHelper.ItemTransformer<T>(){
					@Override
					public Object transform(T item) {
						return ((ContainerItem) item).getIdentifier();
					}
				});
			}
			
		};
		// The cast hands the array itself as executeWithEvents' varargs, so each item becomes its
		// own trailing argument rather than one nested array.
		operationExecutionWrapper.executeWithEvents(action, null, null, (Object[])items);
	}

	@Override
	public void deselect(final String... items) throws GeneralLeanFtException {
		LftAction action = new ActionHelper1Param<String[]>(items){
			@Override
			public void invoke() throws GeneralLeanFtException {
				deselectOnItemCollection(param1, null);
			}
			
		};
		operationExecutionWrapper.executeWithEvents(action, null, null, (Object[])items);
	}

	@Override
	public void deselect(final int... itemIndices) throws GeneralLeanFtException {
		// An int[] cannot be cast to Object[] or used as a generic type argument, so the indices
		// are boxed to Integer[] first and that boxed array is used both in the action and for the
		// wrapper.
		Integer[] itemIndicesIntegerArray = ArrayUtils.toObject(itemIndices);
		LftAction action = new ActionHelper1Param<Integer[]>(itemIndicesIntegerArray){
			@Override
			public void invoke() throws GeneralLeanFtException {
				deselectOnItemCollection(param1, null);
			}
			
		};
		operationExecutionWrapper.executeWithEvents(action, null, null, (Object[])itemIndicesIntegerArray);
	}

	@Override
	public void select(final T... items) throws GeneralLeanFtException {
		LftAction action = new ActionHelper1Param<T[]>(items){
			@Override
			public void invoke() throws GeneralLeanFtException {
				selectOnItemCollection(param1, new ContainerHelper.ItemTransformer<T>(){
					@Override
					public Object transform(T item) {
						return ((ContainerItem) item).getIdentifier();
					}
				});
			}
			
		};
		operationExecutionWrapper.executeWithEvents(action, null, null, (Object[])items);
	}

	@Override
	public void select(final String... items) throws GeneralLeanFtException {
		LftAction action = new ActionHelper1Param<String[]>(items){
			@Override
			public void invoke() throws GeneralLeanFtException {
				selectOnItemCollection(param1, null);
			}
			
		};
		operationExecutionWrapper.executeWithEvents(action, null, null, (Object[])items);
	}

	@Override
	public void select(final int... itemIndices) throws GeneralLeanFtException {
		Integer[] itemIndicesIntegerArray = ArrayUtils.toObject(itemIndices);
		LftAction action = new ActionHelper1Param<Integer[]>(itemIndicesIntegerArray){
			@Override
			public void invoke() throws GeneralLeanFtException {
				selectOnItemCollection(param1, null);
			}
			
		};
		operationExecutionWrapper.executeWithEvents(action, null, null, (Object[])itemIndicesIntegerArray);
	}

	@Override
	public void selectRange(final int indexFrom, final int indexTo) throws GeneralLeanFtException {
		LftAction action = new ActionHelper2Params<Integer, Integer>(indexFrom, indexTo){
			@Override
			public void invoke() throws GeneralLeanFtException {
				// Both indices go to SelectRange unchanged.
				executeMethod("SelectRange", param1, param2);
			}
			
		};
		operationExecutionWrapper.executeWithEvents(action, null, null, indexFrom, indexTo);
	}
	
	@Override
	public abstract T createItemFromIdentifier(Object itemIdentifier, String text);

	@Override
	public int getMinimumItemIndex(){
		// Item indices for this container start at 0.
		return 0;
	}
	
	String getItemText(final Object itemIdentifier) throws GeneralLeanFtException{
        // The item identifier and the property name are passed to the native GetItemProperty
        // method, and the result is expected as a String.
        return this.executeMethod("GetItemProperty", String.class, itemIdentifier, "text");
    }

	boolean isItemFocused(final Object itemIdentifier) throws GeneralLeanFtException{
        return this.executeMethod("GetItemProperty", Boolean.class, itemIdentifier, "focused");
    }

    boolean isItemSelected(final Object itemIdentifier) throws GeneralLeanFtException{
    	return this.executeMethod("GetItemProperty", Boolean.class, itemIdentifier, "selected");
    }
    
    @Override
    public String getErrorText() throws GeneralLeanFtException{
    	return this.executeMethod("GetErrorProviderText", String.class);
    }
    
	/**
	 * ContainerHelper is given both native names, Select and ExtendSelect, plus the left-button
	 * value, and it runs them over the items using the optional transformer.
	 */
	private <TItem> void selectOnItemCollection(TItem[] items, ContainerHelper.ItemTransformer<TItem> itemTransformer) throws GeneralLeanFtException{
		ContainerHelper.executeOnItemsCollection(this, "Select", 
				"ExtendSelect", items,
				itemTransformer, MouseButton.LEFT.getValue());
	}
	
	/**
	 * Deselect is given for both method-name slots, and unlike selection no mouse button value is
	 * passed.
	 */
	private <TItem> void deselectOnItemCollection(TItem[] items, ContainerHelper.ItemTransformer<TItem> itemTransformer) throws GeneralLeanFtException{
		ContainerHelper.executeOnItemsCollection(this, "Deselect", 
				"Deselect", items, 
				itemTransformer);
	}

}

package com.hp.lft.sdk.winforms;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.MouseButton;

import java.util.List;

/**
 * A WinForms list whose items are addressed by item, by text or by index (from 0). Forms without
 * a mouse button use the left button.
 */
public interface ListBase<T> extends UiObjectBase
{
	List<T> getItems() throws GeneralLeanFtException;

	List<T> getSelectedItems() throws GeneralLeanFtException;

	/**
	 * Makes no engine call: a missing item fails only when used.
	 */
	T getItem(String text) throws GeneralLeanFtException;

	void activateItem(T item, MouseButton button) throws GeneralLeanFtException;

	void activateItem(String item, MouseButton button) throws GeneralLeanFtException;

	void activateItem(int itemIndex, MouseButton button) throws GeneralLeanFtException;

	void activateItem(T item) throws GeneralLeanFtException;

	void activateItem(String item) throws GeneralLeanFtException;

	void activateItem(int itemIndex) throws GeneralLeanFtException;

	void deselect(T... items) throws GeneralLeanFtException;

	void deselect(String... items) throws GeneralLeanFtException;

	void deselect(int... itemIndices) throws GeneralLeanFtException;

	/**
	 * Selects the first item and adds the others to the selection.
	 */
	void select(T... items) throws GeneralLeanFtException;

	void select(String... items) throws GeneralLeanFtException;

	void select(int... itemIndices) throws GeneralLeanFtException;

	void selectRange(int indexFrom, int indexTo) throws GeneralLeanFtException;

	String getErrorText() throws GeneralLeanFtException;
}

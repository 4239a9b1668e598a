/*
 * Wraps an int array with a separator and renders it as text by passing the boxed elements and the
 * separator to StringUtils.join.
 */
package com.hp.lft.sdk.internal;

import java.util.Arrays;

public class IntArrayProperty implements ArrayProperty{
	/**
	 * The first constructor keeps the caller's array, and getInnerArray returns it as is, so a
	 * change made on either side is seen by both.
	 */
	protected int[] innerArray = null;
	protected String separator ;
	
	public IntArrayProperty(int[] arr, String separator)
	{
		this.innerArray = arr;
		this.separator = separator;
	}
	
	public IntArrayProperty(IntArrayProperty arrayPropertyToClone)
	{
		// Copies the array so that a clone does not share it; a source with a null array throws
		// NullPointerException here.
		int length = arrayPropertyToClone.innerArray.length;
		this.innerArray = new int[length];
		System.arraycopy(arrayPropertyToClone.innerArray, 0, this.innerArray, 0 , length);
		this.separator = arrayPropertyToClone.separator;
	}
	
	@Override
	public Object clone() {
		return new IntArrayProperty(this);
	}
	
	@Override
	public String toString()
	{
		return StringUtils.join(separator, Arrays.asList(Arrays.stream(innerArray).boxed().toArray()));
	}
	
	public int[] getInnerArray()
	{
		return this.innerArray;
	}
	
	public String getSeparator()
	{
		return separator;
	}
}

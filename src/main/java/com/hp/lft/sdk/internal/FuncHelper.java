/*
 * Holds one constructor argument for subclasses that implement LftFunc.
 */
package com.hp.lft.sdk.internal;

public abstract class FuncHelper<TParam1,TRet> implements LftFunc<TRet>
{
	protected TParam1 param1;
	
	protected FuncHelper(TParam1 param1){
		this.param1 = param1;
	}
}

package com.hp.lft.sdk.internal;

import com.hp.lft.sdk.CloneableObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Copies each inner entry into the result unchanged. Keys already in the result are overwritten.
 */
public class MapFlatter<T>  implements CloneableObject ,GroupedPropertyFlatter {

	private Map<String, T> innerMap;

	/**
	 * @return the innerMap
	 */
	public Map<String, T> getInnerMap() {
		return innerMap;
	}


	public MapFlatter(Map<String, T> innerMap) {
		this.innerMap = innerMap;
	}


	@Override
	public void flatten(Map<String, Object> result) {
		// A null inner map contributes nothing.
		if(innerMap==null){
			return;
		}
		for (Map.Entry<String, T> e : innerMap.entrySet()) {
			result.put(e.getKey(), e.getValue());
		}
	}
	
	@Override
	public Object clone() throws CloneNotSupportedException {
		// The map is copied (a null map stays null), but its values are shared.
		return new MapFlatter<T>(innerMap != null ? new HashMap<String,T>(innerMap) : null);
	}
}

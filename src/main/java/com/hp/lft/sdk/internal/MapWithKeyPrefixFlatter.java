/*
 * Copies a map's entries into a flat property map with a prefix added to every key, and clones
 * itself with a copied map.
 */
package com.hp.lft.sdk.internal;

import com.hp.lft.sdk.CloneableObject;

import java.util.HashMap;
import java.util.Map;

public class MapWithKeyPrefixFlatter<TValue> implements GroupedPropertyFlatter,
		CloneableObject {

	private Map<String, TValue> innerMap;
	private String keyPrefix;

	public MapWithKeyPrefixFlatter(Map<String, TValue> innerMap, String keyPrefix){
		this.innerMap=innerMap;
		this.keyPrefix=keyPrefix;
	}
	
	@Override
	public void flatten(Map<String, Object> result) {
		if(innerMap==null || innerMap.isEmpty() ){
			return;
		}
		for (Map.Entry<String, TValue> e : innerMap.entrySet()) {
			// Keys are joined by plain concatenation: prefix "attr_" and key "id" give "attr_id";
			// an entry already in result under that name is replaced.
			String key = keyPrefix + e.getKey();
			result.put(key, e.getValue());
		}
	}

	@Override
	public Object clone() throws CloneNotSupportedException {
		// The clone gets a new HashMap holding the same value objects, and it shares the prefix.
		return new MapWithKeyPrefixFlatter<TValue>(
				new HashMap<String, TValue>(innerMap), this.keyPrefix);
	}


	/**
	 * @return the innerMap
	 */
	public Map<String, TValue> getInnerMap() {
		return innerMap;
	}


	/**
	 * @return the keyPrefix
	 */
	public String getKeyPrefix() {
		return keyPrefix;
	}


}

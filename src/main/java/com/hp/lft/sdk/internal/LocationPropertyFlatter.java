/*
 * Writes a LocationProperty's x and y into a flat property map under caller-chosen key names, and
 * can clone itself with a cloned location.
 */
package com.hp.lft.sdk.internal;

import com.hp.lft.sdk.CloneableObject;
import com.hp.lft.sdk.LocationProperty;

import java.util.Map;

public class LocationPropertyFlatter implements GroupedPropertyFlatter, CloneableObject  {

	private LocationProperty location;
	private String propNameOfX;
	private String propNameOfY;

	public LocationPropertyFlatter(LocationProperty location, String propNameOfX, String propNameOfY){
		this.location=location;
		this.propNameOfX = propNameOfX;
		this.propNameOfY = propNameOfY;
	}
	
	
	/**
	 * @return the location
	 */
	public LocationProperty getLocation() {
		return location;
	}


	@Override
	public void flatten(Map<String, Object> result) {
		// A null coordinate is skipped, so any entry already under that name in result is left as
		// it was, neither overwritten nor removed.
		if(location.x!=null){
			result.put(propNameOfX, location.x);
		}
		
		if(location.y!=null){
			result.put(propNameOfY, location.y);
		}		
	}
	@Override
	public Object clone() throws CloneNotSupportedException {
		// The location is cloned through its own clone; the key names are shared, which is
		// harmless since strings are immutable.
		return new LocationPropertyFlatter((LocationProperty)location.clone(),
				propNameOfX,propNameOfY);
	}


	/**
	 * @return the propNameOfX
	 */
	public String getPropNameOfX() {
		return propNameOfX;
	}


	/**
	 * @return the propNameOfY
	 */
	public String getPropNameOfY() {
		return propNameOfY;
	}

}

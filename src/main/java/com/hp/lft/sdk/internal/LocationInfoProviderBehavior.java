/*
 * Reports a test object's location, absolute location and size by reading pairs of its live
 * properties through the wrapped TestObjectBase and converting each value to int.
 */
package com.hp.lft.sdk.internal;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.LocationInfoProvider;

import java.awt.Dimension;
import java.awt.Point;

class LocationInfoProviderBehavior implements LocationInfoProvider {
	
	private TestObjectBase target;


	public LocationInfoProviderBehavior(TestObjectBase target) {
		this.target = target;
	}

	@Override
	public Point getLocation() throws GeneralLeanFtException {
		// Values come back in request order, so index 0 is x and index 1 is y; the same holds for
		// abs_x/abs_y and width/height below.
		Object[] propsArray = target.getRealObjectProperties("x", "y");
		return new Point(castToIntHelper(propsArray[0]), castToIntHelper(propsArray[1]));
	}
	
	@Override
	public Point getAbsoluteLocation() throws GeneralLeanFtException {

		Object[] propsArray = target.getRealObjectProperties("abs_x", "abs_y");
		return new Point(castToIntHelper(propsArray[0]), castToIntHelper(propsArray[1]));
	}

	@Override
	public Dimension getSize() throws GeneralLeanFtException {
		Object[] propsArray = target.getRealObjectProperties("width", "height");
		return new Dimension(castToIntHelper(propsArray[0]), castToIntHelper(propsArray[1]));
	}

	
	protected int castToIntHelper(Object value)
	{
    	return TestObjectUtils.resultCastHelper(Integer.class, value).intValue();
	}

}

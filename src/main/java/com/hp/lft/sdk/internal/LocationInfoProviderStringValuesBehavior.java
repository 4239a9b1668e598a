package com.hp.lft.sdk.internal;

/**
 * For engines that report positions and sizes as numeric strings, such as "12".
 */
class LocationInfoProviderStringValuesBehavior extends LocationInfoProviderBehavior {

	LocationInfoProviderStringValuesBehavior(TestObjectBase target) {
		super(target);
	}

	@Override
	protected int castToIntHelper(Object value)
	{
		return Integer.parseInt(value.toString());
	}
}

/*
 * Carries out desktop filtering for a facet filter by handing each request to its owner
 * SapUIFacetFilter. Each of the four filterBy overloads wraps a call to filterOnItemsCollection in
 * an action and runs it through an operation wrapper bound to this behavior and the owner. A
 * numeric list index or item index is turned into "#n" text, while text titles and text keys pass
 * through unchanged.
 */
package com.hp.lft.sdk.internal.sap.ui5;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.ActionHelper2Params;
import com.hp.lft.sdk.internal.ArrayUtils;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.internal.TestObjectOperationWrapper;
import com.hp.lft.sdk.sap.ui5.DesktopFacetFilterBehavior;

class SapUIDesktopFacetFilterBehavior implements DesktopFacetFilterBehavior {
	
	private SapUIFacetFilter ownerFacetFilter;
	protected TestObjectOperationWrapper operationWrapper;
	
	SapUIDesktopFacetFilterBehavior(SapUIFacetFilter ownerFacetFilter){
		this.ownerFacetFilter = ownerFacetFilter;
		// The wrapper is built once here and shared by every overload.
		operationWrapper = new TestObjectOperationWrapper(this, ownerFacetFilter);
	}

	@Override
	public void filterBy(String filterListTitle, String... keys) throws GeneralLeanFtException {
		LftAction action = new ActionHelper2Params<String, String[]>(filterListTitle, keys){
			@Override
			public void invoke() throws GeneralLeanFtException {
				// The identity transformer sends each key text unchanged.
				ownerFacetFilter.filterOnItemsCollection(param1, param2, new SapUIFacetFilter.ItemTransformer<String>(){
					@Override
					public String transform(String item) {
						return item;
					}
				});
			}
		};
		
		operationWrapper.executeWithEvents(action, null, null, filterListTitle, keys);
	}

	@Override
	public void filterBy(String filterListTitle, int... keys) throws GeneralLeanFtException {	
		LftAction action = new ActionHelper2Params<String, int[]>(filterListTitle, keys){
			@Override
			public void invoke() throws GeneralLeanFtException {
				// ArrayUtils.toObject boxes the primitive indexes so they fit the generic
				// transformer, and each becomes "#" plus its number: keys 1 and 3 become "#1" and
				// "#3".
				ownerFacetFilter.filterOnItemsCollection(param1, ArrayUtils.toObject(param2), new SapUIFacetFilter.ItemTransformer<Integer>(){
					@Override
					public String transform(Integer itemIndex) {
						return "#" + itemIndex.toString();
					}
				});
			}
		};
		
		// The wrapper receives the original primitive array, not the boxed copy.
		operationWrapper.executeWithEvents(action, null, null, filterListTitle, keys);
	}

	@Override
	public void filterBy(int filterListIndex, String... keys) throws GeneralLeanFtException {
		LftAction action = new ActionHelper2Params<Integer, String[]>(filterListIndex, keys){
			@Override
			public void invoke() throws GeneralLeanFtException {
				// The list index is formatted as "#" plus the number as is, so 2 becomes "#2" and
				// -1 becomes "#-1".
				ownerFacetFilter.filterOnItemsCollection("#" + param1.toString(), param2, new SapUIFacetFilter.ItemTransformer<String>(){
					@Override
					public String transform(String item) {
						return item;
					}
				});
			}
		};
		
		operationWrapper.executeWithEvents(action, null, null, filterListIndex, keys);
	}

	@Override
	public void filterBy(int filterListIndex, int... keys) throws GeneralLeanFtException {	
		LftAction action = new ActionHelper2Params<Integer, int[]>(filterListIndex, keys){
			@Override
			public void invoke() throws GeneralLeanFtException {				
				// Here both the list and the items are numeric: filterBy(2, 1, 3) sends list "#2"
				// with items "#1" and "#3".
				ownerFacetFilter.filterOnItemsCollection("#" + param1.toString(), ArrayUtils.toObject(param2), new SapUIFacetFilter.ItemTransformer<Integer>(){
					@Override
					public String transform(Integer itemIndex) {
						return "#" + itemIndex.toString();
					}
				});
			}
		};
		
		operationWrapper.executeWithEvents(action, null, null, filterListIndex, keys);
	}
}

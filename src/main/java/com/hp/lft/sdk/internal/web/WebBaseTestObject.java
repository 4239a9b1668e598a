/*
 * Shared base for web test objects. Property getters read named properties of the live DOM object.
 * Attribute and style queries call engine methods and turn the returned name/value pairs into an
 * ordered map, while location and size queries go through a behavior object. The XPath and CSS
 * describe overloads wrap the selector in a one-entry WebElementDescription and pass it to the
 * general describe overload.
 */
package com.hp.lft.sdk.internal.web;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.LocationInfoProvider;
import com.hp.lft.sdk.internal.ServiceRegistry;
import com.hp.lft.sdk.internal.TestObjectBase;
import com.hp.lft.sdk.web.CSSDescription;
import com.hp.lft.sdk.web.WebElement;
import com.hp.lft.sdk.web.WebElementDescription;
import com.hp.lft.sdk.web.WebTestObject;
import com.hp.lft.sdk.web.XPathDescription;

import java.awt.Dimension;
import java.awt.Point;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Base of the web test objects: the DOM getters, location and XPath/CSS lookup of children.
 */
public abstract class WebBaseTestObject extends TestObjectBase implements WebTestObject {

	/**
	 * Initialized right after the TestObjectBase constructor returns, so it is ready before any
	 * subclass constructor body runs; every location and size query is delegated to it.
	 */
	protected LocationInfoProvider locationInfoProvider = ServiceRegistry.getDefaultContainer()
			.getBehaviorFactory().createLocationInfoProviderBehavior(this);

	protected WebBaseTestObject(String testObjectType, Description description) throws GeneralLeanFtException {
		super(testObjectType, description);
	}

	@Override
	public String getClassName() throws GeneralLeanFtException {
		return getRealObjectProperty("class", String.class);
	}

	@Override
	public String getId() throws GeneralLeanFtException {
		return getRealObjectProperty("id", String.class);
	}

	@Override
	public String getTagName() throws GeneralLeanFtException {
		return getRealObjectProperty("tag name", String.class);
	}

	@Override
	public String getInnerHTML() throws GeneralLeanFtException {
		return getRealObjectProperty("inner html", String.class);
	}

	@Override
	public String getOuterHTML() throws GeneralLeanFtException {
		return getRealObjectProperty("outer html", String.class);
	}

	@Override
	public String getInnerText() throws GeneralLeanFtException {
		return getRealObjectProperty("inner text", String.class);
	}

	@Override
	public String getOuterText() throws GeneralLeanFtException {
		return getRealObjectProperty("outer text", String.class);
	}

	@Override
	public String getName() throws GeneralLeanFtException {
		return getRealObjectProperty("name", String.class);
	}

	@Override
	public String getTitle() throws GeneralLeanFtException {
		return getRealObjectProperty("title", String.class);
	}

	@Override
	public boolean isVisible() throws GeneralLeanFtException {
		// Auto-unboxed from Boolean, so a null property value throws NullPointerException.
		return getRealObjectProperty("visible", Boolean.class);
	}

	@Override
	public Map<String, String> getAttributes() throws GeneralLeanFtException {
		// The engine returns an Object[] of pairs, and pairsToMap keeps their order, so iterating
		// the map follows the engine's order.
		return pairsToMap(executeMethod("GetAttributes", Object[].class));
	}

	@Override
	public String getAttribute(String name) throws GeneralLeanFtException {
		return executeMethod("GetAttribute", String.class, name);
	}

	@Override
	public Map<String, String> getComputedStyles() throws GeneralLeanFtException {
		return pairsToMap(executeMethod("GetComputedStyles", Object[].class));
	}

	@Override
	public String getComputedStyle(String propertyName) throws GeneralLeanFtException {
		return executeMethod("GetComputedStyle", String.class, propertyName);
	}

	@Override
	public Point getLocation() throws GeneralLeanFtException {
		return locationInfoProvider.getLocation();
	}

	@Override
	public Point getAbsoluteLocation() throws GeneralLeanFtException {
		return locationInfoProvider.getAbsoluteLocation();
	}

	@Override
	public Dimension getSize() throws GeneralLeanFtException {
		return locationInfoProvider.getSize();
	}

	/**
	 * The child is described by the XPath alone, sent under "xpath".
	 */
	@Override
	public <TChild extends WebElement> TChild describe(Class<TChild> type, XPathDescription xpath) throws GeneralLeanFtException {
		return describeBy(type, "xpath", xpath);
	}

	/**
	 * The child is described by the CSS selector alone, sent under "css".
	 */
	@Override
	public <TChild extends WebElement> TChild describe(Class<TChild> type, CSSDescription css) throws GeneralLeanFtException {
		return describeBy(type, "css", css);
	}

	/**
	 * Shared by both describe overloads. The description carries only the selector under the given
	 * key, so no other property narrows the match.
	 */
	private <TChild extends WebElement> TChild describeBy(Class<TChild> type, String key, Object selector) throws GeneralLeanFtException {
		WebElementDescription description = new WebElementDescription();
		description.insertValue(key, selector);
		return describe(type, description);
	}

	/**
	 * The engine answers name/value pairs, e.g. [["id","ok"],["href","/a"]].
	 */
	private static Map<String, String> pairsToMap(Object[] pairs) {
		// LinkedHashMap keeps the engine's order; a repeated name keeps its first position but
		// takes the last value.
		Map<String, String> result = new LinkedHashMap<String, String>();
		// A null array yields an empty map rather than null.
		if (pairs != null) {
			for (Object pair : pairs) {
				// Each pair must be an Object[] of at least two elements, or the cast or index
				// throws. Example: ["id","ok"] adds id -> "ok". A null value stays null, while a
				// null name becomes the string "null" through String.valueOf.
				Object[] nameAndValue = (Object[]) pair;
				result.put(String.valueOf(nameAndValue[0]), nameAndValue[1] != null ? nameAndValue[1].toString() : null);
			}
		}
		return result;
	}
}

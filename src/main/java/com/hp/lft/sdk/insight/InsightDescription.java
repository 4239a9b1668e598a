package com.hp.lft.sdk.insight;

import com.hp.lft.sdk.DescriptionBase;

/**
 * Describes an image-based (Insight) test object.
 */
public class InsightDescription extends DescriptionBase {

	public InsightDescription() {
	}

	protected InsightDescription(InsightDescription.Init<?> builder) {
		super(builder);
	}

	/**
	 * The builder of an {@code InsightDescription}.
	 *
	 * @param <T> Inheritor via Curiously recurring template pattern.
	 */
	protected static abstract class Init<T extends Init<T>> extends DescriptionBase.Init<T> {

		@Override
		public InsightDescription build() {
			return new InsightDescription(this);
		}
	}

	/**
	 * A quick implementation of {@code Init} to use as a {@code Builder}.
	 */
	public static class Builder extends Init<Builder> {

		@Override
		protected Builder self() {
			return this;
		}
	}
}

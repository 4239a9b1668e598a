package com.hp.lft.sdk.mobile;

import com.hp.lft.sdk.DescriptionBase;

/**
 * Describes a mobile device by its id and name.
 */
public class DeviceDescription extends DescriptionBase {

	public DeviceDescription() {
	}

	protected DeviceDescription(DeviceDescription.Init<?> builder) {
		super(builder);
		setId(builder.id);
		setName(builder.name);
	}

	/**
	 * Gets the "id" of the device, or {@code null} if not defined.
	 */
	public String getId() {
		return (String) getValueAs("id");
	}

	public void setId(String id) {
		insertValue("id", id);
	}

	/**
	 * Gets the "name" of the device, or {@code null} if not defined.
	 */
	public String getName() {
		return (String) getValueAs("name");
	}

	public void setName(String name) {
		insertValue("name", name);
	}

	/**
	 * The builder of a {@code DeviceDescription}.
	 *
	 * @param <T> Inheritor via Curiously recurring template pattern.
	 */
	protected static abstract class Init<T extends Init<T>> extends DescriptionBase.Init<T> {

		private String id;
		private String name;

		@Override
		public DeviceDescription build() {
			return new DeviceDescription(this);
		}

		public T id(String id) {
			this.id = id;
			return self();
		}

		public T name(String name) {
			this.name = name;
			return self();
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

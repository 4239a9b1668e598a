package com.hp.lft.sdk.java;

/**
 * Describes a SpinBox object to LeanFT.
 */
@SuppressWarnings("unchecked")
public class SpinBoxDescription extends UiObjectBaseDescription {

    public SpinBoxDescription() {
    }

    /**
     * Every builder field is applied, even one that was never set, in which case null is passed to
     * the setter.
     */
    protected SpinBoxDescription(SpinBoxDescription.Init<?> builder) {
        super(builder);
        setValue(builder.value);
        setMax(builder.max);
        setMin(builder.min);
    }

    /**
     * Gets the "value" of the SpinBox object,
     * or {@code null} if not defined.
     *
     * @return the "value" defined for the SpinBox object,
     * or {@code null} if not defined.
     */
    public Integer getValue() {
        // The cast expects the stored "value" to be an Integer. Any other stored type would throw
        // a ClassCastException.
        return (Integer) getValueAs("value");
    }

    /**
     * Sets the "value" of the SpinBox object.
     *
     * @param value New value to set.
     */
    public void setValue(Integer value) {
        insertValue("value", value);
    }

    /**
     * Gets the "max" of the SpinBox object,
     * or {@code null} if not defined.
     *
     * @return the "max" defined for the SpinBox object,
     * or {@code null} if not defined.
     */
    public Integer getMax() {
        return (Integer) getValueAs("max");
    }

    /**
     * Sets the "max" of the SpinBox object.
     *
     * @param max New max to set.
     */
    public void setMax(Integer max) {
        insertValue("max", max);
    }

    /**
     * Gets the "min" of the SpinBox object,
     * or {@code null} if not defined.
     *
     * @return the "min" defined for the SpinBox object,
     * or {@code null} if not defined.
     */
    public Integer getMin() {
        return (Integer) getValueAs("min");
    }

    /**
     * Sets the "min" of the SpinBox object.
     *
     * @param min New min to set.
     */
    public void setMin(Integer min) {
        insertValue("min", min);
    }

    /**
     * The {@code Builder} class used to build a new {@code SpinBoxDescription}.
     *
     * @param <T> Inheritor via Curiously recurring template pattern.
     */
    protected static abstract class Init<T extends Init<T>> extends UiObjectBaseDescription.Init<T> {

        /**
         * Fields left unset stay null and are still passed on to the description.
         */
        private Integer value;
        private Integer max;
        private Integer min;

        /**
         * Constructs a custom {@code SpinBoxDescription} using the specified builder.
         *
         * @return A custom {@code SpinBoxDescription}.
         */
        @Override
        public SpinBoxDescription build() {
            // This always builds a plain SpinBoxDescription, so a subclass builder must override
            // it to produce its own type.
            return new SpinBoxDescription(this);
        }

        /**
         * Sets the "value" of the SpinBox object.
         *
         * @param value New value to set.
         * @return The current builder so that you may continue setting properties.
         */
        public T value(Integer value) {
            this.value = value;
            // self() returns the concrete builder type T, so chained calls keep the subclass's
            // methods available.
            return self();
        }

        /**
         * Sets the "max" of the SpinBox object.
         *
         * @param max New max to set.
         * @return The current builder so that you may continue setting properties.
         */
        public T max(Integer max) {
            this.max = max;
            return self();
        }

        /**
         * Sets the "min" of the SpinBox object.
         *
         * @param min New min to set.
         * @return The current builder so that you may continue setting properties.
         */
        public T min(Integer min) {
            this.min = min;
            return self();
        }
    }

    /**
     * A quick implementation of {@code Init} to use as a {@code Builder}.
     */
    public static class Builder extends Init<Builder> {

        /**
         * Builder closes the recursive type with itself. Returning this is what lets calls such as
         * value(1).max(5) chain.
         */
        @Override
        protected Builder self() {
            return this;
        }
    }
}

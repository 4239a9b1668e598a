package com.hp.lft.sdk.java;

import com.hp.lft.sdk.DescriptionBase;

/**
 * Describes a Java object to the engine; the base of the Java descriptions.
 */
public class UiObjectBaseDescription extends DescriptionBase {

    public UiObjectBaseDescription() {
    }

    protected UiObjectBaseDescription(UiObjectBaseDescription.Init<?> builder) {
        super(builder);
        setLabel(builder.label);
    }

    /**
     * Gets the "label" of the Java object, or {@code null} if not defined.
     */
    public String getLabel() {
        return (String) getValueAs("label");
    }

    /**
     * Sets the "label" of the Java object.
     *
     * @param label New label to set.
     */
    public void setLabel(String label) {
        insertValue("label", label);
    }

    /**
     * The {@code Builder} class used to build a new {@code UiObjectBaseDescription}.
     *
     * @param <T> Inheritor via Curiously recurring template pattern.
     */
    protected static abstract class Init<T extends Init<T>> extends DescriptionBase.Init<T> {
        private String label;

        @Override
        public UiObjectBaseDescription build() {
            return new UiObjectBaseDescription(this);
        }

        /**
         * Sets the "label" of the Java object.
         *
         * @param label New label to set.
         * @return The current builder so that you may continue setting properties.
         */
        public T label(String label) {
            this.label = label;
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

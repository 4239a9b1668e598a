package com.hp.lft.sdk.java;

/**
 * Describes a Menu object to the engine.
 */
public class MenuDescription extends UiObjectBaseDescription {

    public MenuDescription() {
    }

    protected MenuDescription(MenuDescription.Init<?> builder) {
        super(builder);
    }

    /**
     * The {@code Builder} class used to build a new {@code MenuDescription}.
     *
     * @param <T> Inheritor via Curiously recurring template pattern.
     */
    protected static abstract class Init<T extends Init<T>> extends UiObjectBaseDescription.Init<T> {
        @Override
        public MenuDescription build() {
            return new MenuDescription(this);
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

package com.hp.lft.sdk.java;

/**
 * Describes a Editor object to the engine.
 */
public class EditorDescription extends UiObjectBaseDescription {

    public EditorDescription() {
    }

    protected EditorDescription(EditorDescription.Init<?> builder) {
        super(builder);
    }

    /**
     * The {@code Builder} class used to build a new {@code EditorDescription}.
     *
     * @param <T> Inheritor via Curiously recurring template pattern.
     */
    protected static abstract class Init<T extends Init<T>> extends UiObjectBaseDescription.Init<T> {
        @Override
        public EditorDescription build() {
            return new EditorDescription(this);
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

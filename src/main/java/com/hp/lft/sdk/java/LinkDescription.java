package com.hp.lft.sdk.java;

/**
 * Describes a Link object to the engine.
 */
public class LinkDescription extends UiObjectBaseDescription {

    public LinkDescription() {
    }

    protected LinkDescription(LinkDescription.Init<?> builder) {
        super(builder);
    }

    /**
     * The {@code Builder} class used to build a new {@code LinkDescription}.
     *
     * @param <T> Inheritor via Curiously recurring template pattern.
     */
    protected static abstract class Init<T extends Init<T>> extends UiObjectBaseDescription.Init<T> {
        @Override
        public LinkDescription build() {
            return new LinkDescription(this);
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

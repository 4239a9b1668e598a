package com.hp.lft.sdk;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * DescriptionBase is the base class for all property description objects
 */
public class DescriptionBase extends PropertiesDescription {

    /**
     * Stays null unless set, so a null index and an explicit index are distinct states.
     */
    private Integer index;
    private List<VisualRelation> vri;

    // We should initialization in the constructor because we want to prevent null values for unspecified fields.
    // As the builder supports inheritance we pass the inherited builder instance to the constructor where the base
    // class fields will be initialize and the deriving builder instance will pass to its base builder till the
    // DescriptionBase builder
    protected DescriptionBase(Init<?> builder) {
        // Copies the builder's fields through the setters; the builder's vri list is stored as the
        // same reference, so later changes to that list show up here.
        setIndex(builder.index);
        setVRI(builder.vri);
    }

    /**
     * A public default constructor to enable setting values directly
     */
    public DescriptionBase() {
    }

    public void setIndex(Integer value) {
        this.index =value;
    }
    public Integer getIndex() {
        return index;
    }

    public List<VisualRelation> getVRI() {
        return vri;
    }

    public void setVRI(List<VisualRelation> value) {
        this.vri = value;
    }

    public void setVRI(VisualRelation... value) {
        // Copies into a new ArrayList so the result can grow and does not share the varargs array;
        // calling with no arguments gives an empty list, not null.
        this.vri = new ArrayList<VisualRelation>(Arrays.asList(value));
    }

    @Override
    protected void cloneTo(Object target) throws CloneNotSupportedException {
        // Base fields are copied first; this class then adds its own fields onto the same target.
        super.cloneTo(target);
        DescriptionBase copy = (DescriptionBase)target;
        copy.setIndex(getIndex());
        // Each relation is cloned, so the copy and the original never share VisualRelation
        // objects.
        copy.setVRI(cloneRelations());
    }

    private List<VisualRelation> cloneRelations() throws CloneNotSupportedException {
        // A null list stays null in the clone instead of becoming an empty list.
        if (vri == null) {return null;}

        ArrayList<VisualRelation> clonedVri = new ArrayList<VisualRelation>();
        for (VisualRelation relation : vri) {
            VisualRelation clonedRelation = (VisualRelation)relation.clone();
            clonedVri.add(clonedRelation);
        }

        return clonedVri;
    }


    /**
     * Self-typed builder: T is the concrete builder, so chained calls from a subclass builder keep
     * returning that subclass.
     */
    protected static abstract class Init<T extends Init<T>> {
        private Integer index;
        private List<VisualRelation> vri;

        /**
         * A self reference instance which should be used for method chaining in inheriting builders
         */
        protected abstract T self();

        public T index(Integer value) {
            index = value;
            return self();
        }

        public T vri(List<VisualRelation> value) {
            this.vri = value;
            return self();
        }

        public T vri(VisualRelation... value) {
            this.vri = new ArrayList<VisualRelation>(Arrays.asList(value));
            return self();
        }

        /**
         * Always builds a plain DescriptionBase; a deriving builder needs its own build to produce
         * its own type.
         */
        public DescriptionBase build() {
            return new DescriptionBase(this);
        }
    }

    public static class Builder extends Init<Builder
            > {
        @Override
        protected Builder self() {
            return this;
        }
    }
}

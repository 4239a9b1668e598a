package com.hp.lft.sdk;

/**
 * Identifies an object by where it lies relative to another test object: to its side, above or
 * below it, or nearest to it. At least one of the three relations must be set.
 */
public class VisualRelation implements CloneableObject, Cloneable {

    /**
     * Where the object lies across from the related one.
     */
    public enum HorizontalRelation {
        LEFT(1), RIGHT(2), LEFT_AND_INLINE(3), RIGHT_AND_INLINE(4);

        private final int value;

        HorizontalRelation(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Where the object lies above or below the related one.
     */
    public enum VerticalRelation {
        ABOVE(1), BELOW(2), ABOVE_AND_INLINE(3), BELOW_AND_INLINE(4);

        private final int value;

        VerticalRelation(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Which of the matching objects is taken: the nearest along an axis or overall.
     */
    public enum ProximityRelation {
        CLOSEST_ON_X_AXIS(1), CLOSEST_ON_Y_AXIS(2), CLOSEST_ON_BOTH_AXES(3);

        private final int value;

        ProximityRelation(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    private TestObject testObject;
    private HorizontalRelation horizontalRelation;
    private VerticalRelation verticalRelation;
    private ProximityRelation proximityRelation;

    public VisualRelation() {
    }

    public VisualRelation(TestObject testObject, HorizontalRelation horizontalRelation, VerticalRelation verticalRelation, ProximityRelation proximityRelation) {
        this.testObject = testObject;
        this.horizontalRelation = horizontalRelation;
        this.verticalRelation = verticalRelation;
        this.proximityRelation = proximityRelation;
    }

    public TestObject getTestObject() {
        return testObject;
    }

    public void setTestObject(TestObject testObject) {
        this.testObject = testObject;
    }

    public HorizontalRelation getHorizontalRelation() {
        return horizontalRelation;
    }

    public void setHorizontalRelation(HorizontalRelation horizontalRelation) {
        this.horizontalRelation = horizontalRelation;
    }

    public VerticalRelation getVerticalRelation() {
        return verticalRelation;
    }

    public void setVerticalRelation(VerticalRelation verticalRelation) {
        this.verticalRelation = verticalRelation;
    }

    public ProximityRelation getProximityRelation() {
        return proximityRelation;
    }

    public void setProximityRelation(ProximityRelation proximityRelation) {
        this.proximityRelation = proximityRelation;
    }

    /**
     * The copy refers to the same test object.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}

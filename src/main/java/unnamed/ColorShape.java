package unnamed;

/**
 * The shapes of the colour picker's wheel.
 */
public class ColorShape {
    public enum Type {
        /** Round dots in rings. */
        DEFAULT
    }
}

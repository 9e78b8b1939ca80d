package unnamed;

/**
 * Marks an object that wraps an activity.
 */
public interface ActivityCallback {
}

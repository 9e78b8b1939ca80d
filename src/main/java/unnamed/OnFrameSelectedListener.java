/*
 * A callback taking the position of a chosen frame in its list.
 */
package unnamed;

public interface OnFrameSelectedListener {
    void onFrameSelected(int position);
}

/*
 * Receives the list position of the asset picture the user tapped.
 */
package unnamed;

public interface OnBgSelectedListener {
    void onBgSelected(int position);
}

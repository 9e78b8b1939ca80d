/*
 * Holds the TextActivity that adds it to the colour picker's change listeners.
 */
package lanlaro.couplephotosuit.Activity;

final class TextColorListener{
    final TextActivity activity;

    TextColorListener(TextActivity activity) {
        this.activity = activity;
    }

}

/*
 * Each public method builds a 4×5 colour matrix and sets it as the ImageView's colour filter
 * through apply, so only the last effect chosen shows and the bitmap itself is not changed;
 * applyOriginal clears the filter. Each row gives one output channel as a weighted sum of red,
 * green, blue and alpha plus an offset, clamped to 0..255. Every matrix here leaves alpha as it
 * is.
 */
package unnamed;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.widget.ImageView;

/**
 * The editor's colour effects: each one sets a colour matrix on an ImageView's picture, replacing
 * the one before; the original removes it.
 */
public class EffectHighlighter {

    private static void apply(ImageView view, float[] matrix) {
        view.setColorFilter(new ColorMatrixColorFilter(matrix));
    }

    /** Multiplies red, green and blue by their factors, then adds offset to each. */
    private static float[] scale(float red, float green, float blue, float offset) {
        // Rows are the red, green, blue and alpha outputs, in that order. For example, high
        // contrast (1.6 and -80) maps 50 to 0, 100 to 80 and 200 to 255 after clamping, and keeps
        // about 133 fixed.
        return new float[]{
                red, 0, 0, 0, offset,
                0, green, 0, 0, offset,
                0, 0, blue, 0, offset,
                0, 0, 0, 1, 0};
    }

    private static float[] saturation(float saturation) {
        ColorMatrix matrix = new ColorMatrix();
        // 0 gives grey, 1 leaves the picture as it is, and values above 1 push colours away from
        // grey.
        matrix.setSaturation(saturation);
        return matrix.getArray();
    }

    public static void applyOriginal(ImageView view) {
        view.clearColorFilter();
    }

    /** Greyscale. */
    public static void applyEffect1(ImageView view) {
        apply(view, saturation(0));
    }

    /** Sepia. */
    public static void applyEffect2(ImageView view) {
        // White comes out as 255, 255 and 239: the red and green sums exceed 1 and clamp, while
        // blue's sum is 0.937.
        apply(view, new float[]{
                0.393f, 0.769f, 0.189f, 0, 0,
                0.349f, 0.686f, 0.168f, 0, 0,
                0.272f, 0.534f, 0.131f, 0, 0,
                0, 0, 0, 1, 0});
    }

    /** Negative. */
    public static void applyEffect4(ImageView view) {
        // Each channel becomes 255 minus itself, so 200 turns into 55.
        apply(view, scale(-1, -1, -1, 255));
    }

    /** Warm. */
    public static void applyEffect5(ImageView view) {
        apply(view, scale(1.2f, 1, 0.7f, 0));
    }

    /** Cool. */
    public static void applyEffect6(ImageView view) {
        apply(view, scale(0.7f, 1, 1.3f, 0));
    }

    /** High contrast. */
    public static void applyEffect7(ImageView view) {
        apply(view, scale(1.6f, 1.6f, 1.6f, -80));
    }

    /** Brighter. */
    public static void applyEffect9(ImageView view) {
        // 200 plus 70 clamps to 255, so light areas flatten to white.
        apply(view, scale(1, 1, 1, 70));
    }

    /** Darker. */
    public static void applyEffect14(ImageView view) {
        apply(view, scale(0.55f, 0.55f, 0.55f, 0));
    }

    /** Vivid. */
    public static void applyEffect15(ImageView view) {
        apply(view, saturation(2.2f));
    }

    /** Faded. */
    public static void applyEffect16(ImageView view) {
        apply(view, saturation(0.4f));
    }

    /** Red, green and blue taken from blue, red and green. */
    public static void applyEffect17(ImageView view) {
        apply(view, new float[]{
                0, 0, 1, 0, 0,
                1, 0, 0, 0, 0,
                0, 1, 0, 0, 0,
                0, 0, 0, 1, 0});
    }

    /** Green tint. */
    public static void applyEffect18(ImageView view) {
        apply(view, scale(0.7f, 1.25f, 0.7f, 0));
    }

    /** Purple tint. */
    public static void applyEffect19(ImageView view) {
        apply(view, scale(1.15f, 0.6f, 1.25f, 0));
    }

    /** Hard black and white. */
    public static void applyEffect20(ImageView view) {
        // All three rows are equal, so the output is grey. The weights sum to 2, so grey 64 goes
        // to 0, 128 stays 128 and 192 clamps to 255.
        apply(view, new float[]{
                0.6f, 1.2f, 0.2f, 0, -128,
                0.6f, 1.2f, 0.2f, 0, -128,
                0.6f, 1.2f, 0.2f, 0, -128,
                0, 0, 0, 1, 0});
    }

    /** Instant-film look. */
    public static void applyEffect21(ImageView view) {
        apply(view, new float[]{
                1.438f, -0.062f, -0.062f, 0, -8,
                -0.122f, 1.378f, -0.122f, 0, 13,
                -0.016f, -0.016f, 1.483f, 0, -5,
                0, 0, 0, 1, 0});
    }

    /** Night blue. */
    public static void applyEffect22(ImageView view) {
        apply(view, scale(0.35f, 0.5f, 1.1f, 0));
    }
}

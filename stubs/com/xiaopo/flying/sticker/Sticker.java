package com.xiaopo.flying.sticker;

import android.graphics.Canvas;
import android.graphics.Matrix;

/**
 * Stand-in for the sticker library, which no registry here serves: a picture that a StickerView
 * places with its matrix.
 */
public abstract class Sticker {
    /** Where the view puts the sticker: from the sticker's own frame to the view's. */
    final Matrix matrix = new Matrix();

    /** Draws the sticker in its own frame, from (0, 0) to its width and height. */
    public abstract void draw(Canvas canvas);

    public abstract int getWidth();

    public abstract int getHeight();
}

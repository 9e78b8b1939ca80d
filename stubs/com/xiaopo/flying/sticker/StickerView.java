package com.xiaopo.flying.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

/**
 * Stand-in for the sticker library, which no registry here serves: draws its stickers over what
 * lies below it and lets a finger drag the one it touches. A touch on no sticker is not taken, so
 * the views below get it.
 */
public class StickerView extends View {
    /** True hides the frame around the selected sticker. */
    public boolean frameHidden;

    private final ArrayList<Sticker> stickers = new ArrayList<>();
    private Sticker selected;
    private float lastX, lastY;
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(3);
        framePaint.setColor(Color.WHITE);
    }

    /** Adds the sticker in the middle of the view, shrunk to fit it, and selects it. */
    public void addSticker(Sticker sticker) {
        float fit = Math.min(1, Math.min(getWidth() / (float) sticker.getWidth(), getHeight() / (float) sticker.getHeight()));
        sticker.matrix.setScale(fit, fit);
        sticker.matrix.postTranslate((getWidth() - sticker.getWidth() * fit) / 2, (getHeight() - sticker.getHeight() * fit) / 2);
        stickers.add(sticker);
        selected = sticker;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (Sticker sticker : stickers) {
            canvas.save();
            canvas.concat(sticker.matrix);
            sticker.draw(canvas);
            canvas.restore();
        }
        if (selected != null && !frameHidden) {
            RectF bounds = new RectF(0, 0, selected.getWidth(), selected.getHeight());
            selected.matrix.mapRect(bounds);
            canvas.drawRect(bounds, framePaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                Sticker touched = stickerAt(event.getX(), event.getY());
                if (touched == null) {
                    return false;
                }
                selected = touched;
                break;
            case MotionEvent.ACTION_MOVE:
                selected.matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                break;
        }
        lastX = event.getX();
        lastY = event.getY();
        invalidate();
        return true;
    }

    /** The topmost sticker under the point, or null. */
    private Sticker stickerAt(float x, float y) {
        for (int i = stickers.size() - 1; i >= 0; i--) {
            Sticker sticker = stickers.get(i);
            Matrix inverse = new Matrix();
            sticker.matrix.invert(inverse);
            float[] point = {x, y};
            inverse.mapPoints(point);
            if (point[0] >= 0 && point[1] >= 0 && point[0] <= sticker.getWidth() && point[1] <= sticker.getHeight()) {
                return sticker;
            }
        }
        return null;
    }
}

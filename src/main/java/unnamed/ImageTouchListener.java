package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

/**
 * Lets a picture be looked at closely: one finger drags the view it is set on, two fingers zoom
 * it. Touches are taken in the parent's frame, since the view's own frame moves and grows with it.
 */
public class ImageTouchListener implements View.OnTouchListener {
    private final ScaleGestureDetector scaleDetector;
    private View view;
    private float lastX, lastY;

    public ImageTouchListener(Context context) {
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float scale = view.getScaleX() * detector.getScaleFactor();
                view.setScaleX(scale);
                view.setScaleY(scale);
                return true;
            }
        });
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        this.view = view;
        MotionEvent parentEvent = MotionEvent.obtain(event);
        parentEvent.transform(view.getMatrix());
        scaleDetector.onTouchEvent(parentEvent);
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_MOVE && event.getPointerCount() == 1) {
            view.setTranslationX(view.getTranslationX() + parentEvent.getX() - lastX);
            view.setTranslationY(view.getTranslationY() + parentEvent.getY() - lastY);
        }
        // With a finger more or less, the drag goes on from the first finger that stays.
        int first = action == MotionEvent.ACTION_POINTER_UP && event.getActionIndex() == 0 ? 1 : 0;
        lastX = parentEvent.getX(first);
        lastY = parentEvent.getY(first);
        parentEvent.recycle();
        return true;
    }
}

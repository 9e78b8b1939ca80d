package unnamed;

import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;

import lanlaro.couplephotosuit.MyTouch.Vector2D;

/**
 * Moves the view it is set on: one finger drags it, two fingers scale and rotate it. Each move is
 * measured from where the gesture started, in the parent's frame, since the view's own frame moves
 * with it.
 */
public class TouchHandler implements View.OnTouchListener {
    private boolean twoFingers;
    private final PointF startFocus = new PointF();
    private final Vector2D startVector = new Vector2D();
    private float startTranslationX, startTranslationY, startScale, startRotation;

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        MotionEvent parentEvent = MotionEvent.obtain(event);
        parentEvent.transform(view.getMatrix());
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_MOVE) {
            move(view, parentEvent);
        } else if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_POINTER_DOWN
                || action == MotionEvent.ACTION_POINTER_UP) {
            // A finger more or less starts the gesture anew from where the view is now; a finger
            // going up is left out.
            int lifted = action == MotionEvent.ACTION_POINTER_UP ? event.getActionIndex() : -1;
            twoFingers = measure(parentEvent, lifted, startFocus, startVector);
            startTranslationX = view.getTranslationX();
            startTranslationY = view.getTranslationY();
            startScale = view.getScaleX();
            startRotation = view.getRotation();
        }
        parentEvent.recycle();
        return true;
    }

    private void move(View view, MotionEvent event) {
        PointF focus = new PointF();
        Vector2D vector = new Vector2D();
        if (measure(event, -1, focus, vector) && twoFingers) {
            float scale = startScale * vector.length() / startVector.length();
            view.setScaleX(scale);
            view.setScaleY(scale);
            // getAngleBetweenVectors normalizes its arguments, so the start vector goes as a copy.
            Vector2D from = new Vector2D();
            from.set(startVector);
            view.setRotation(startRotation + Vector2D.getAngleBetweenVectors(from, vector));
        }
        view.setTranslationX(startTranslationX + focus.x - startFocus.x);
        view.setTranslationY(startTranslationY + focus.y - startFocus.y);
    }

    /**
     * Puts the middle of the first two pointers other than skip into focus and the line from the
     * first to the second into vector, and returns true; with one pointer, puts that pointer into
     * focus and returns false.
     */
    private static boolean measure(MotionEvent event, int skip, PointF focus, Vector2D vector) {
        int first = skip == 0 ? 1 : 0;
        int second = first + 1 == skip ? first + 2 : first + 1;
        if (second >= event.getPointerCount()) {
            focus.set(event.getX(first), event.getY(first));
            return false;
        }
        vector.set(event.getX(second) - event.getX(first), event.getY(second) - event.getY(first));
        focus.set(event.getX(first) + vector.x / 2, event.getY(first) + vector.y / 2);
        return true;
    }
}

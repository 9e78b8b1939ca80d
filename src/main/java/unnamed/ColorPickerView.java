package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

/**
 * A wheel of colour dots in rings: white in the middle, the hue going round, the saturation
 * growing outwards. A touch selects the dot nearest to it; a ring round the wheel shows the
 * selected colour.
 */
public class ColorPickerView extends View {
    /** Listeners that the picker's users keep with it. */
    public final ArrayList colorChangedListeners = new ArrayList();
    /** How many rings of dots, the middle one included. */
    int density = 10;
    int selectedColor = Color.WHITE;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ColorPickerView(Context context) {
        super(context);
    }

    /** The colour of a dot of a ring; ring r holds 6 * r dots, the middle one a single dot. */
    private int dotColor(int ring, int dot) {
        if (ring == 0) {
            return Color.WHITE;
        }
        return Color.HSVToColor(new float[]{360f * dot / (6 * ring), ring / (float) (density - 1), 1});
    }

    private float ringStep() {
        return Math.min(getWidth(), getHeight()) / 2f / density;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (getResources().getDisplayMetrics().density * 280.0f);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float step = ringStep();
        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;
        paint.setStyle(Paint.Style.FILL);
        for (int ring = 0; ring < density; ring++) {
            int dots = Math.max(1, 6 * ring);
            for (int dot = 0; dot < dots; dot++) {
                double angle = 2 * Math.PI * dot / dots;
                paint.setColor(dotColor(ring, dot));
                canvas.drawCircle(centerX + (float) (Math.cos(angle) * ring * step),
                        centerY + (float) (Math.sin(angle) * ring * step), step * 0.4f, paint);
            }
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(step * 0.3f);
        paint.setColor(selectedColor);
        canvas.drawCircle(centerX, centerY, (density - 0.3f) * step, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX() - getWidth() / 2f;
        float y = event.getY() - getHeight() / 2f;
        int ring = Math.min(density - 1, Math.round((float) Math.hypot(x, y) / ringStep()));
        double turn = (Math.atan2(y, x) / (2 * Math.PI) + 1) % 1;
        selectedColor = dotColor(ring, (int) Math.round(turn * 6 * ring) % Math.max(1, 6 * ring));
        invalidate();
        return true;
    }
}

package lanlaro.couplephotosuit.MyTouch;

import android.graphics.PointF;

public class Vector2D extends PointF{

    /**
     * Both arguments are normalized in place, so callers' vectors change. A zero-length vector
     * yields NaN components.
     */
    public static float getAngleBetweenVectors(Vector2D vector2D, Vector2D vector2D2) {
        vector2D.normalize();
        vector2D2.normalize();
        // Radians to degrees
        return (float) ((Math.atan2(vector2D2.y, vector2D2.x) - Math.atan2(vector2D.y, vector2D.x)) * 57.29577951308232);
    }

    private void normalize() {
        float length = (float)Math.sqrt((this.x * this.x) + (this.y * this.y));
        this.x /= length;
        this.y /= length;
    }


}

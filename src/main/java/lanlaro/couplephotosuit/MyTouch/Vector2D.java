/*
 * Extends PointF as a 2D vector whose static helper returns the signed angle in degrees from one
 * vector to another; (1,0) to (0,1) gives 90.
 */
package lanlaro.couplephotosuit.MyTouch;

import android.graphics.PointF;

public class Vector2D extends PointF{

    public static float getAngleBetweenVectors(Vector2D from, Vector2D to) {
        // Normalizing rescales both arguments' own x and y.
        from.normalize();
        to.normalize();
        // Radians to degrees
        return (float) ((Math.atan2(to.y, to.x) - Math.atan2(from.y, from.x)) * 57.29577951308232);
    }

    private void normalize() {
        float length = (float)Math.sqrt((this.x * this.x) + (this.y * this.y));
        this.x /= length;
        this.y /= length;
    }


}

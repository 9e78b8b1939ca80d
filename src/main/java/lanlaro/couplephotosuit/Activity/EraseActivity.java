package lanlaro.couplephotosuit.Activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import lanlaro.couplephotosuit.R;
import unnamed.AppState;
import unnamed.BaseActivity;

/**
 * Shows the cut-out from the crop screen; a finger drag erases the pixels under it. Done hands the
 * result to the editor through AppState.croppedBitmap; Back hands on nothing.
 */
public class EraseActivity extends BaseActivity {
    private Bitmap bitmap;
    private float lastX, lastY;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_erase);
        // The cut-out is taken over here, so that only Done hands a picture on.
        bitmap = AppState.croppedBitmap.copy(Bitmap.Config.ARGB_8888, true);
        AppState.croppedBitmap = null;
        final ImageView image = findViewById(R.id.erase_image);
        image.setImageBitmap(bitmap);
        final Paint eraser = new Paint(Paint.ANTI_ALIAS_FLAG);
        eraser.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        eraser.setStyle(Paint.Style.STROKE);
        eraser.setStrokeCap(Paint.Cap.ROUND);
        eraser.setStrokeWidth(40);
        image.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // Touches come in the view's frame, and the picture is fitted into it.
                Matrix toBitmap = new Matrix();
                image.getImageMatrix().invert(toBitmap);
                float[] point = {event.getX(), event.getY()};
                toBitmap.mapPoints(point);
                if (event.getActionMasked() != MotionEvent.ACTION_DOWN) {
                    new Canvas(bitmap).drawLine(lastX, lastY, point[0], point[1], eraser);
                    image.invalidate();
                }
                lastX = point[0];
                lastY = point[1];
                return true;
            }
        });
        findViewById(R.id.erase_done).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppState.croppedBitmap = bitmap;
                finish();
            }
        });
    }
}

/*
 * Scales the picked bitmap in 10% steps to fit the screen, then places it in a CropView sized to
 * match, so the traced points are in the scaled bitmap's pixel coordinates. Done turns the
 * CropView's static point list into a path, draws it with a blurred paint, and keeps only the
 * image pixels under it with SRC_IN. A task posted 100 ms later redraws the same path and bitmap
 * on a canvas the size of rootLayout, trims the result to its visible pixels, and opens
 * EraseActivity with the crop in AppState. Reset and an empty result both add a fresh CropView
 * over the same scaled bitmap.
 */
package lanlaro.couplephotosuit.Activity;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.Snackbar;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import lanlaro.couplephotosuit.R;

import unnamed.AppState;
import unnamed.BaseActivity;
import unnamed.CropView;

/**
 * Lets the user trace a free-form area on EditActivity.pickedBitmap, cuts it out with a soft edge,
 * and passes the result to EraseActivity.
 */
public class CropImgActivity extends BaseActivity implements View.OnClickListener
{
    private Bitmap bitmap;
    private CropView cropView;
    private RelativeLayout cropContainer;
    private LinearLayout resetButton;
    private LinearLayout doneButton;
    private RelativeLayout closeView;
    private ImageView resultImage;
    private RelativeLayout rootLayout;
    private ProgressDialog progressDialog;
    private ImageView resetIcon;
    private ImageView doneIcon;
    /**
     * These start as the picked bitmap's size and end as the size of the scaled bitmap.
     */
    private int imageWidth;
    private int imageHeight;
    private int screenWidth;
    private int screenHeight;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_cropview);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // EditActivity.pickedBitmap must be set before launch; a null here fails at getWidth below.
        this.bitmap = EditActivity.pickedBitmap;
        this.cropContainer = findViewById(R.id.crop_it);
        this.resetButton = findViewById(R.id.reset);
        this.resetButton.setOnClickListener(this);
        this.doneButton = findViewById(R.id.done);
        this.doneButton.setOnClickListener(this);
        this.closeView = findViewById(R.id.closeView);
        this.closeView.setOnClickListener(this);
        this.resultImage = findViewById(R.id.our_image);
        this.rootLayout = findViewById(R.id.rootRelative);
        // INVISIBLE, not GONE, so the layout still gets measured and has a size when renderCrop
        // draws it later.
        this.rootLayout.setVisibility(View.INVISIBLE);
        this.resetIcon = findViewById(R.id.iv_reset);
        this.doneIcon = findViewById(R.id.iv_done);
        this.imageWidth = this.bitmap.getWidth();
        this.imageHeight = this.bitmap.getHeight();
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        this.screenWidth = displayMetrics.widthPixels;
        this.screenHeight = displayMetrics.heightPixels;
        float density = getResources().getDisplayMetrics().density;
        // Leaves one density unit horizontally and 60 dp vertically; at density 3 on a 1080x1920
        // screen, the limits are 1077x1740.
        int maxWidth = this.screenWidth - ((int) density);
        int maxHeight = this.screenHeight - ((int) (density * 60.0f));
        // Scale the image in steps until it fits the available screen area.
        if (imageWidth >= maxWidth || imageHeight >= maxHeight) {
            // Each step cuts both sides by 10% and truncates. For example, 2000x1500 against
            // 1077x1740 goes 1800x1350, 1620x1215, 1458x1093, 1312x983, 1180x884, 1062x795, and
            // stops there.
            while (imageWidth > maxWidth || imageHeight > maxHeight) {
                imageWidth = (int) (imageWidth * 0.9d);
                imageHeight = (int) (imageHeight * 0.9d);
                System.out.println("mImageWidth" + imageWidth + "mImageHeight" + imageHeight);
            }
            this.bitmap = Bitmap.createScaledBitmap(this.bitmap, imageWidth, imageHeight, true);
            System.out.println("mImageWidth" + imageWidth + "mImageHeight" + imageHeight);
        } else {
            // Grows both sides while both are under their limits. For example, a width of 500
            // against a limit of 1057 goes 550, 605, 665, 731, 804, 884, 972, 1069. The loop stops
            // at the first size that reaches a bound, so the last step can pass it.
            while (imageWidth < maxWidth - 20 && imageHeight < maxHeight) {
                imageWidth = (int) (imageWidth * 1.1d);
                imageHeight = (int) (imageHeight * 1.1d);
                System.out.println("mImageWidth" + imageWidth + "mImageHeight" + imageHeight);
            }
            this.bitmap = Bitmap.createScaledBitmap(this.bitmap, imageWidth, imageHeight, true);
            System.out.println("mImageWidth" + imageWidth + "mImageHeight" + imageHeight);
        }
        addCropView();
    }

    @Override
    @SuppressLint({"WrongConstant"})
    public void onClick(View view) {
        int id = view.getId();
        if (id != R.id.closeView) {
            switch (id) {
                case R.id.done:
                    this.doneIcon.setColorFilter(getResources().getColor(R.color.white));
                    this.rootLayout.setVisibility(View.VISIBLE);
                    // An empty point list means nothing was traced, so the user is asked to crop
                    // instead.
                    if (CropView.points.size() != 0) {
                        CropView.finishCrop();
                        System.out.println("boolean_valuetrue");
                        System.out.println("ImageCrop=-=-=-=-=-");
                        // This preview canvas takes the screen's size and the bitmap's config. The
                        // bitmap is drawn at the origin, so the points line up with its pixels.
                        Bitmap cutOut = Bitmap.createBitmap(this.screenWidth, this.screenHeight, this.bitmap.getConfig());
                        Canvas canvas = new Canvas(cutOut);
                        Paint paint = new Paint();
                        // The 40-pixel normal blur feathers the mask's edge. Under SRC_IN at the
                        // next draw, the image keeps that fading alpha near the outline.
                        paint.setMaskFilter(new BlurMaskFilter(40.0f, BlurMaskFilter.Blur.NORMAL));
                        paint.setAntiAlias(true);
                        // With no moveTo, the path starts at (0,0), so the origin is the first
                        // vertex of the filled shape.
                        Path path = new Path();
                        for (int i = 0; i < CropView.points.size(); i++) {
                            path.lineTo(CropView.points.get(i).x, CropView.points.get(i).y);
                        }
                        System.out.println("points" + CropView.points.size());
                        canvas.drawPath(path, paint);
                        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
                        canvas.drawBitmap(this.bitmap, 0.0f, 0.0f, paint);
                        this.resultImage.setImageBitmap(cutOut);
                        // The heavy work runs 100 ms later on the main thread, which gives the
                        // dialog and the now-visible rootLayout a chance to be drawn first.
                        this.progressDialog = ProgressDialog.show(this, "Please Wait", "Image is saving");
                        new Handler().postDelayed(new SaveAndExitTask(), 100);
                        return;
                    }
                    Snackbar snackbar = Snackbar.make(this.rootLayout, "Please Crop it", Snackbar.LENGTH_SHORT);
                    ((TextView) snackbar.getView().findViewById(R.id.snackbar_text)).setTextColor(Color.WHITE);
                    snackbar.show();
                    return;
                case R.id.reset:
                    // addCropView adds a new CropView without removing the old one, so earlier
                    // views stay in the container beneath it.
                    this.resetIcon.setColorFilter(getResources().getColor(R.color.white));
                    this.resultImage.setImageBitmap(null);
                    addCropView();
                    return;
                default:
                    return;
            }
        } else {
            this.closeView.setVisibility(View.GONE);
        }
    }

    /**
     * Runs on the main thread. Renders the cut-out, hands it over through AppState, opens
     * EraseActivity, then closes this screen; a cut-out with no visible pixel only clears the
     * outline.
     */
    final class SaveAndExitTask implements Runnable
    {
        @Override
        public final void run() {
            Bitmap cropped = renderCrop(rootLayout);
            // Null when the rendered area has no visible pixel (a tap or a line outlines no
            // area): the erase screen needs a picture, so this screen stays for a new outline.
            if (cropped == null) {
                resultImage.setImageBitmap(null);
                addCropView();
                progressDialog.dismiss();
                return;
            }
            // The crop is handed to EraseActivity through this static field rather than through
            // the intent.
            AppState.croppedBitmap = cropped;
            Intent intent = new Intent(CropImgActivity.this, EraseActivity.class);
            // Forwards the "btnselected" extra unchanged; it is null if this screen was started
            // without it.
            intent.putExtra("btnselected", getIntent().getStringExtra("btnselected"));
            startActivity(intent);
            resultImage.setImageBitmap(null);
            addCropView();
            progressDialog.dismiss();
            finish();
        }
    }

    // Draws the selected area of the image onto a bitmap of the view's size and trims it.
    private Bitmap renderCrop(View view) {
        // rootLayout is used only for its size. ARGB_8888 keeps a per-pixel alpha, which
        // cropToContent then reads.
        Bitmap result = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        paint.setMaskFilter(new BlurMaskFilter(40.0f, BlurMaskFilter.Blur.NORMAL));
        paint.setAntiAlias(true);
        Path path = new Path();
        for (int i = 0; i < CropView.points.size(); i++) {
            path.lineTo(CropView.points.get(i).x, CropView.points.get(i).y);
        }
        canvas.drawPath(path, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(this.bitmap, 0.0f, 0.0f, paint);
        return cropToContent(result);
    }

    // Trims the bitmap to the bounds of its non-transparent pixels, or returns null if there are none.
    private static Bitmap cropToContent(Bitmap bitmap) {
        // The smallest visible x and y start at the full size.
        int left = bitmap.getWidth();
        int top = bitmap.getHeight();
        int right = -1;
        int bottom = -1;
        for (int y = 0; y < bitmap.getHeight(); y++) {
            for (int x = 0; x < bitmap.getWidth(); x++) {
                // The shift sign-extends, so alpha 255 gives -1 and alpha 0 gives 0; any nonzero
                // alpha counts as visible.
                if ((bitmap.getPixel(x, y) >> 24) != 0) {
                    if (x < left) {
                        left = x;
                    }
                    if (x > right) {
                        right = x;
                    }
                    if (y < top) {
                        top = y;
                    }
                    if (y > bottom) {
                        bottom = y;
                    }
                }
            }
        }
        // With no visible pixel, right stays -1, which is below left.
        if (right < left || bottom < top) {
            return null;
        }
        // The bounds are inclusive, so visible pixels at x = 10 through 19 give a width of 10.
        return Bitmap.createBitmap(bitmap, left, top, (right - left) + 1, (bottom - top) + 1);
    }

    private void addCropView() {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.cropContainer.getLayoutParams();
        // The container takes the scaled bitmap's exact size, so CropView touch coordinates match
        // bitmap pixels one to one.
        layoutParams.height = this.bitmap.getHeight();
        layoutParams.width = this.bitmap.getWidth();
        this.cropContainer.setLayoutParams(layoutParams);
        this.cropView = new CropView(this, this.bitmap);
        this.cropContainer.addView(this.cropView);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}

/*
 * Robolectric tests of the photo path. A gallery button opens a picker, and its answer, a green
 * PNG, leads to a crop request with that button's request code. Tracing an outline and tapping
 * Done cuts the shape out into AppState.croppedBitmap and opens the erase screen. A drag there
 * erases pixels, and Done hands the picture back for the editor to show on its next resume. The
 * RealMediaStoreImages shadow makes the picked file really decode, so the colour checks see the
 * green picture.
 */
package lanlaro.couplephotosuit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;

import lanlaro.couplephotosuit.Activity.CropImgActivity;
import lanlaro.couplephotosuit.Activity.EditActivity;
import lanlaro.couplephotosuit.Activity.EraseActivity;
import unnamed.AppState;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = RealMediaStoreImages.class)
public class PhotosTest {
    /**
     * Opaque, so the checks can compare its RGB and its alpha on their own.
     */
    static final int GREEN = Color.rgb(40, 200, 60);

    /** Taps a gallery button and answers the picker with a green picture file; returns the crop request. */
    static ShadowActivity.IntentForResult pickPhoto(EditActivity editor, int galleryButton) throws Exception {
        editor.findViewById(galleryButton).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        Bitmap photo = Bitmap.createBitmap(200, 150, Bitmap.Config.ARGB_8888);
        photo.eraseColor(GREEN);
        File file = new File(editor.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Delivers the picker's result to the editor. Whatever the editor starts for a result in
        // answer is the crop request returned next.
        shadowOf(editor).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        return shadowOf(editor).getNextStartedActivityForResult();
    }

    /** Closes the hint, traces a rectangle from (20, 20) to (170, 130) over the picture and taps Done. */
    static void traceAndCrop(CropImgActivity crop) {
        crop.findViewById(R.id.closeView).performClick();
        View screen = crop.findViewById(android.R.id.content);
        // The trace is a 150 × 110 rectangle with corners at (20, 20) and (170, 130). The finger
        // lifts at the last corner, without going back to the start.
        Screens.touch(screen, MotionEvent.ACTION_DOWN, 20, 20);
        Screens.touch(screen, MotionEvent.ACTION_MOVE, 170, 20);
        Screens.touch(screen, MotionEvent.ACTION_MOVE, 170, 130);
        Screens.touch(screen, MotionEvent.ACTION_MOVE, 20, 130);
        Screens.touch(screen, MotionEvent.ACTION_UP, 20, 130);
        crop.findViewById(R.id.done).performClick();
        // Runs the work queued by Done, such as showing a snackbar or starting the next screen.
        Screens.idle();
    }

    /** Drags a finger across the middle of the erase screen's picture and taps Done. */
    static Bitmap eraseAndFinish(EraseActivity erase) {
        ImageView image = erase.findViewById(R.id.erase_image);
        // A straight line across the full width of the image view, at half its height.
        Screens.drag(image, 0, image.getHeight() / 2f, image.getWidth(), image.getHeight() / 2f);
        // Read before Done, so the caller can check that Done hands on this very object.
        Bitmap result = ((BitmapDrawable) image.getDrawable()).getBitmap();
        erase.findViewById(R.id.erase_done).performClick();
        return result;
    }

    @Test
    public void tracedShapeIsCutOutAndOpensTheEraseScreenWhileNothingTracedAsksForIt() throws Exception {
        EditActivity editor = Robolectric.buildActivity(EditActivity.class).setup().get();
        ShadowActivity.IntentForResult request = pickPhoto(editor, R.id.imgglry1);
        assertEquals(CropImgActivity.class.getName(), request.intent.getComponent().getClassName());
        // The first gallery button asks with request code 6.
        assertEquals(6, request.requestCode);

        CropImgActivity crop = Robolectric.buildActivity(CropImgActivity.class, request.intent).setup().get();
        crop.findViewById(R.id.closeView).performClick();
        assertEquals(View.GONE, crop.findViewById(R.id.closeView).getVisibility());
        // Done with nothing traced must show the snackbar and keep the screen open.
        crop.findViewById(R.id.done).performClick();
        Screens.idle();
        assertEquals("Please Crop it", ((TextView) crop.findViewById(R.id.snackbar_text)).getText().toString());
        assertFalse(crop.isFinishing());
        // A tap outlines no area: nothing is cut out, and the screen stays for a new outline.
        View screen = crop.findViewById(android.R.id.content);
        // Clears the queue, so the null check below covers only what follows the tap.
        shadowOf(crop).clearNextStartedActivities();
        Screens.touch(screen, MotionEvent.ACTION_DOWN, 100, 100);
        Screens.touch(screen, MotionEvent.ACTION_UP, 100, 100);
        crop.findViewById(R.id.done).performClick();
        Screens.idle();
        assertNull(shadowOf(crop).getNextStartedActivity());
        assertFalse(crop.isFinishing());

        traceAndCrop(crop);
        Bitmap cut = AppState.croppedBitmap;
        // The picture spans 320 x 239 on this screen; the cut-out is trimmed to the shape and its
        // soft edge, which reaches past the picture's corner at (0, 0).
        assertTrue(cut.getWidth() < 250 && cut.getHeight() < 200);
        // A point well inside the traced rectangle comes out opaque and keeps the picture's green.
        int middle = cut.getPixel(95, 75);
        assertTrue(Color.alpha(middle) > 250);
        // Only the RGB is compared; the alpha was checked on its own above.
        assertEquals(GREEN & 0xFFFFFF, middle & 0xFFFFFF);
        // The bottom-right corner of the trimmed bitmap lies in the soft-edge margin outside the
        // shape, so it is fully transparent.
        assertEquals(0, Color.alpha(cut.getPixel(cut.getWidth() - 1, cut.getHeight() - 1)));
        assertEquals(EraseActivity.class.getName(), shadowOf(crop).getNextStartedActivity().getComponent().getClassName());
        assertTrue(crop.isFinishing());
    }

    @Test
    public void dragErasesPixelsAndOnlyDoneHandsThePictureOn() {
        Bitmap cut = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        cut.eraseColor(GREEN);
        // Put straight into AppState, so the erase screen opens without going through cropping.
        AppState.croppedBitmap = cut;
        EraseActivity erase = Robolectric.buildActivity(EraseActivity.class).setup().get();

        Bitmap result = eraseAndFinish(erase);
        // (50, 50) lies on the drag line and is erased; (50, 5), far from the line, keeps its
        // green.
        assertEquals(0, Color.alpha(result.getPixel(50, 50)));
        assertEquals(GREEN, result.getPixel(50, 5));
        // Done hands on the very bitmap that was erased.
        assertSame(result, AppState.croppedBitmap);
        assertTrue(erase.isFinishing());

        EraseActivity left = Robolectric.buildActivity(EraseActivity.class).setup().get();
        // Leaving with back on a new erase screen clears croppedBitmap, so nothing reaches the
        // editor.
        left.onBackPressed();
        assertNull(AppState.croppedBitmap);
    }

    @Test
    public void eachGalleryButtonsPickEndsInItsOwnPhoto() throws Exception {
        // The controller is kept so the editor can be paused and resumed after the other screens
        // finish, which is when the test expects it to pick the picture up.
        ActivityController<EditActivity> controller = Robolectric.buildActivity(EditActivity.class).setup();
        EditActivity editor = controller.get();
        // Each row holds the gallery button, its request code, the image view that must get the
        // photo and the one that must stay empty.
        int[][] cases = {{R.id.imgglry1, 6, R.id.img1, R.id.img2}, {R.id.imgglry2, 7, R.id.img2, R.id.img1}};
        for (int[] c : cases) {
            ((ImageView) editor.findViewById(R.id.img1)).setImageDrawable(null);
            ((ImageView) editor.findViewById(R.id.img2)).setImageDrawable(null);
            ShadowActivity.IntentForResult request = pickPhoto(editor, c[0]);
            assertEquals(c[1], request.requestCode);
            CropImgActivity crop = Robolectric.buildActivity(CropImgActivity.class, request.intent).setup().get();
            traceAndCrop(crop);
            // The erase screen is built from the intent that the crop screen started, as it would
            // be in the app.
            Intent eraseIntent = shadowOf(crop).getNextStartedActivity();
            Bitmap erased = eraseAndFinish(Robolectric.buildActivity(EraseActivity.class, eraseIntent).setup().get());
            controller.pause().resume();

            assertSame(erased, ((BitmapDrawable) ((ImageView) editor.findViewById(c[2])).getDrawable()).getBitmap());
            assertNull(((ImageView) editor.findViewById(c[3])).getDrawable());
            // Once: a later resume puts nothing more in.
            ((ImageView) editor.findViewById(c[2])).setImageDrawable(null);
            // Cleared and resumed again, to prove that the picture is handed on only once.
            controller.pause().resume();
            assertNull(((ImageView) editor.findViewById(c[2])).getDrawable());
        }
    }
}

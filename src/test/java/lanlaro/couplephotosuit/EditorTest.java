/*
 * Robolectric tests of the photo editor, each started the way the app starts it: by tapping a suit
 * on the suit screen and building the editor from the intent that the tap started. They check that
 * the chosen suit is shown and can be dragged, scaled and rotated. They also check that the
 * background and frame lists swap only their own layer, and that every effect tints the layers
 * differently and highlights only its own thumbnail. Assets are compared with sameAs, which
 * compares pixels, whenever the screen may hold its own decoded copy.
 */
package lanlaro.couplephotosuit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.HashSet;
import java.util.Set;

import lanlaro.couplephotosuit.Activity.EditActivity;
import lanlaro.couplephotosuit.Activity.SuitActivity;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorTest {
    /** The effect thumbnails in the order they show. */
    static final int[] EFFECTS = {R.id.ef_original, R.id.ef1, R.id.ef2, R.id.ef4, R.id.ef5, R.id.ef6, R.id.ef7,
            R.id.ef9, R.id.ef14, R.id.ef15, R.id.ef16, R.id.ef17, R.id.ef18, R.id.ef19, R.id.ef20, R.id.ef21, R.id.ef22};

    /** Opens the suit choice, taps the suit at position and opens the editor that it starts. */
    static EditActivity openEditorWithSuit(int position) {
        SuitActivity suits = Robolectric.buildActivity(SuitActivity.class).setup().get();
        Screens.tapItem((RecyclerView) suits.findViewById(R.id.suit_grid), position);
        // The editor is built from the very intent that the tap started, so whatever the suit
        // screen hands on reaches it as it would in the app.
        Intent next = shadowOf(suits).getNextStartedActivity();
        return Robolectric.buildActivity(EditActivity.class, next).setup().get();
    }

    static Bitmap asset(EditActivity editor, String folder, int position) throws Exception {
        // position indexes the folder's entries in the order AssetManager.list returns them. The
        // tests compare that entry with the list item at the same position.
        return BitmapFactory.decodeStream(editor.getAssets().open(folder + "/" + editor.getAssets().list(folder)[position]));
    }

    @Test
    public void tappedSuitOpensTheEditorShowingIt() throws Exception {
        EditActivity editor = openEditorWithSuit(1);

        assertTrue(asset(editor, "frames", 1).sameAs(SuitActivity.frameBitmap));
        ImageView frame = editor.findViewById(R.id.img_frame);
        // assertSame, not sameAs: the frame view shows the exact bitmap object the suit screen
        // left in SuitActivity.frameBitmap.
        assertSame(SuitActivity.frameBitmap, ((BitmapDrawable) frame.getDrawable()).getBitmap());
    }

    @Test
    public void oneFingerDragsTheFrameAndTwoFingersScaleAndRotateIt() {
        EditActivity editor = openEditorWithSuit(0);
        View area = editor.findViewById(R.id.mainframlayout);
        View frame = editor.findViewById(R.id.img_frame);

        // Drags by (+50, +30), which the frame's translation must match.
        Screens.drag(area, 100, 100, 150, 130);
        assertEquals(50, frame.getTranslationX(), 0.5);
        assertEquals(30, frame.getTranslationY(), 0.5);

        // The fingers turn a quarter round their middle, then spread to twice their distance.
        Screens.touch(area, MotionEvent.ACTION_DOWN, 150, 200);
        // The fingers start 100 px apart horizontally, so their middle is at (200, 200).
        Screens.touch(area, MotionEvent.ACTION_POINTER_DOWN, 150, 200, 250, 200);
        // The middle is still (200, 200) and the distance is still 100, but the line is now
        // vertical: a 90° turn with no change of scale.
        Screens.touch(area, MotionEvent.ACTION_MOVE, 200, 150, 200, 250);
        // The distance is now 200 around the same middle, so the scale is 200 / 100 = 2 and the
        // rotation stays at 90.
        Screens.touch(area, MotionEvent.ACTION_MOVE, 200, 100, 200, 300);
        Screens.touch(area, MotionEvent.ACTION_POINTER_UP, 200, 100, 200, 300);
        Screens.touch(area, MotionEvent.ACTION_UP, 200, 100);
        assertEquals(2, frame.getScaleX(), 0.01);
        assertEquals(2, frame.getScaleY(), 0.01);
        assertEquals(90, frame.getRotation(), 0.5);
        // The fingers' middle never moved, so the translation left by the earlier drag is
        // unchanged.
        assertEquals(50, frame.getTranslationX(), 0.5);
        assertEquals(30, frame.getTranslationY(), 0.5);
    }

    @Test
    public void backgroundTapShowsThatPictureAndTheFirstEntryClearsIt() throws Exception {
        EditActivity editor = openEditorWithSuit(0);
        View button = editor.findViewById(R.id.bgbtn);
        View panel = editor.findViewById(R.id.linearlayout);
        RecyclerView list = editor.findViewById(R.id.bglistview);
        // One tap shows the list, also after another list took its place or a save closed the panel.
        button.performClick();
        assertEquals(View.VISIBLE, panel.getVisibility());
        // The sticker button puts its own list into the panel, which hides the background list.
        editor.findViewById(R.id.sticker).performClick();
        assertEquals(View.GONE, list.getVisibility());
        button.performClick();
        assertEquals(View.VISIBLE, list.getVisibility());
        // Saving closes the panel, and the next background tap must open it again together with
        // the list.
        editor.findViewById(R.id.btn_save).performClick();
        assertEquals(View.GONE, panel.getVisibility());
        button.performClick();
        assertEquals(View.VISIBLE, panel.getVisibility());
        assertEquals(View.VISIBLE, list.getVisibility());
        ImageView background = editor.findViewById(R.id.bgimageview);

        Screens.tapItem(list, 2);
        assertTrue(asset(editor, "bg", 2).sameAs(((BitmapDrawable) background.getDrawable()).getBitmap()));
        Screens.tapItem(list, 0);
        // Entry 0 leaves a BitmapDrawable holding no bitmap, rather than another picture.
        assertNull(((BitmapDrawable) background.getDrawable()).getBitmap());
    }

    @Test
    public void frameListSwapsTheSuitAndKeepsTheOtherLayers() throws Exception {
        EditActivity editor = openEditorWithSuit(0);
        ImageView background = editor.findViewById(R.id.bgimageview);
        ImageView photo = editor.findViewById(R.id.img1);
        // The other layers are set first, so the test can check that a frame swap leaves each of
        // them as it was.
        Screens.tapItem(StickersSaveTest.openList(editor, R.id.bgbtn, R.id.bglistview), 2);
        Screens.tapItem(StickersSaveTest.openList(editor, R.id.sticker, R.id.stickerlistview), 3);
        Bitmap picked = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
        photo.setImageBitmap(picked);
        View stickers = editor.findViewById(R.id.sticker_view);
        // The colour at the middle of the sticker layer, recorded to compare with after the swap.
        int sticker = Screens.render(stickers).getPixel(stickers.getWidth() / 2, stickers.getHeight() / 2);

        RecyclerView frames = StickersSaveTest.openList(editor, R.id.frame, R.id.framelistview);
        assertEquals(View.VISIBLE, frames.getVisibility());
        assertEquals(View.GONE, editor.findViewById(R.id.bglistview).getVisibility());
        Screens.tapItem(frames, 2);

        ImageView frame = editor.findViewById(R.id.img_frame);
        assertTrue(asset(editor, "frames", 2).sameAs(((BitmapDrawable) frame.getDrawable()).getBitmap()));
        assertTrue(asset(editor, "bg", 2).sameAs(((BitmapDrawable) background.getDrawable()).getBitmap()));
        // The very same photo bitmap object stays in place, not just a copy with the same pixels.
        assertSame(picked, ((BitmapDrawable) photo.getDrawable()).getBitmap());
        assertEquals(sticker, Screens.render(stickers).getPixel(stickers.getWidth() / 2, stickers.getHeight() / 2));
        editor.findViewById(R.id.bgbtn).performClick();
        // Opening the background list hides the frame list in turn.
        assertEquals(View.GONE, frames.getVisibility());
    }

    @Test
    public void eachEffectChangesTheLayersAndHighlightsOnlyItsThumbnail() {
        EditActivity editor = openEditorWithSuit(0);
        editor.findViewById(R.id.effect).performClick();
        assertEquals(View.VISIBLE, editor.findViewById(R.id.horizontalscroll).getVisibility());
        View area = editor.findViewById(R.id.mainframlayout);
        // The middle of the area shows the suit's own colour, between its two see-through places.
        int original = Screens.render(area).getPixel(area.getWidth() / 2, area.getHeight() / 2);
        // Collects the middle pixel of each effect. ef_original comes first, so the original
        // colour is already in the set when the other effects are checked against it.
        Set<Integer> seen = new HashSet<>();

        for (int effect : EFFECTS) {
            editor.findViewById(effect).performClick();
            int pixel = Screens.render(area).getPixel(area.getWidth() / 2, area.getHeight() / 2);
            if (effect == R.id.ef_original) {
                assertEquals(original, pixel);
            } else {
                assertNotEquals(original, pixel);
                // Every effect other than the original sets a colour filter on all four image
                // layers.
                for (int layer : new int[]{R.id.bgimageview, R.id.img_frame, R.id.img1, R.id.img2}) {
                    assertNotNull(((ImageView) editor.findViewById(layer)).getColorFilter());
                }
            }
            // add returns false for a colour already seen, so no two effects may give the same
            // middle pixel.
            assertTrue("each effect looks different", seen.add(pixel));
            for (int other : EFFECTS) {
                // White marks the tapped thumbnail; every other thumbnail must be transparent.
                int background = ((ColorDrawable) editor.findViewById(other).getBackground()).getColor();
                assertEquals(other == effect ? Color.WHITE : Color.TRANSPARENT, background);
            }
        }
        editor.findViewById(R.id.ef_original).performClick();
        // Tapping the original again removes the filter that the last effect left.
        assertNull(((ImageView) editor.findViewById(R.id.img_frame)).getColorFilter());
    }
}

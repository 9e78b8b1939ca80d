/*
 * Robolectric tests, with native graphics so that text is measured and drawn as real pixels, drive
 * the text screen. Each test builds TextActivity, answers the entry dialog it shows on start
 * through enterText, then clicks tools and checks the TextView, the toasts and the dialogs. The
 * last test starts the text screen from the editor's own intent. It then checks that the static
 * TextActivity.trimmedBitmap shrinks to the drawn pixels and comes back in the editor's sticker
 * view after the editor resumes. pickColour uses find to reach the wheel inside the picker dialog.
 */
package lanlaro.couplephotosuit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import lanlaro.couplephotosuit.Activity.EditActivity;
import lanlaro.couplephotosuit.Activity.TextActivity;
import unnamed.AppState;
import unnamed.ColorPickerView;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TextTest {

    /** Answers the dialog that the text screen opens with at once. */
    static void enterText(String text) {
        // enterText relies on the entry dialog being the most recently shown one, so it must run
        // before any other dialog opens.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.etForEnterText)).setText(text);
        dialog.findViewById(R.id.ivDoneForEnterText).performClick();
    }

    static TextActivity openWithText(String text) {
        // setup() takes the activity through create, start and resume, and the entry dialog is
        // already showing when it returns.
        TextActivity screen = Robolectric.buildActivity(TextActivity.class).setup().get();
        enterText(text);
        return screen;
    }

    /** Opens the colour picker with the given button, touches its wheel at (dx, dy) rings from the middle and taps OK. */
    static void pickColour(TextActivity screen, int button, int dx, int dy) {
        screen.findViewById(button).performClick();
        Screens.idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        View wheel = find(dialog.getWindow().getDecorView(), ColorPickerView.class);
        // Density 12: the outermost ring, fully saturated, is 11 ring steps out.
        float step = Math.min(wheel.getWidth(), wheel.getHeight()) / 2f / 12;
        float x = wheel.getWidth() / 2f + dx * step;
        float y = wheel.getHeight() / 2f + dy * step;
        // A down and an up at the same point make a tap with no drag between them.
        Screens.touch(wheel, MotionEvent.ACTION_DOWN, x, y);
        Screens.touch(wheel, MotionEvent.ACTION_UP, x, y);
        // The positive button commits the touched colour, and idling afterwards lets any posted
        // work reach the text view before the caller checks it.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.idle();
    }

    /**
     * Searches depth first and returns the first match in child order, the root itself included,
     * or null when no view in the tree has the type.
     */
    static View find(View view, Class<?> type) {
        if (type.isInstance(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void textIsAskedForAtOnceAndEveryToolRefusesWhileItIsEmpty() {
        TextActivity screen = Robolectric.buildActivity(TextActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        EditText field = dialog.findViewById(R.id.etForEnterText);
        dialog.findViewById(R.id.ivDoneForEnterText).performClick();
        // An empty field gets an error message instead of closing the dialog.
        assertEquals("Please Add Text First", field.getError().toString());
        assertTrue(dialog.isShowing());

        // The toast count must rise by one per click, so each of the five tools shows its own
        // refusal rather than one shared toast.
        int[] tools = {R.id.ivDone, R.id.ivSize, R.id.ivFont, R.id.ivOpacity, R.id.ivTextColor};
        for (int i = 0; i < tools.length; i++) {
            screen.findViewById(tools[i]).performClick();
            assertEquals(i + 1, ShadowToast.shownToastCount());
            assertEquals("Please Add Text First", ShadowToast.getTextOfLatestToast());
        }
        assertFalse(screen.isFinishing());
        // No tool opened a dialog of its own while the text was empty.
        assertEquals(dialog, ShadowDialog.getLatestDialog());

        field.setText("Hello");
        dialog.findViewById(R.id.ivDoneForEnterText).performClick();
        assertEquals("Hello", ((TextView) screen.findViewById(R.id.tvEnterText)).getText().toString());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void sizeOpacityAndFontChangeTheText() throws Exception {
        TextActivity screen = openWithText("Hello");
        TextView text = screen.findViewById(R.id.tvEnterText);
        SeekBar size = screen.findViewById(R.id.sbSize);
        SeekBar opacity = screen.findViewById(R.id.sbOpacity);

        screen.findViewById(R.id.ivSize).performClick();
        assertEquals(View.VISIBLE, size.getVisibility());
        size.setProgress(60);
        // Progress is taken as a size in sp: 60 becomes 60 × scaledDensity pixels.
        assertEquals(60 * screen.getResources().getDisplayMetrics().scaledDensity, text.getTextSize(), 0.01);

        screen.findViewById(R.id.ivOpacity).performClick();
        assertEquals(View.VISIBLE, opacity.getVisibility());
        assertEquals(View.GONE, size.getVisibility());
        opacity.setProgress(51);
        // The alpha works out to progress over 255: 51 / 255 = 0.2.
        assertEquals(0.2f, text.getAlpha(), 0.001);

        screen.findViewById(R.id.ivFont).performClick();
        Dialog fonts = ShadowDialog.getLatestDialog();
        GridView grid = fonts.findViewById(R.id.gvFontList);
        float before = text.getPaint().measureText("Hello");
        // The expected paint copies the text paint and swaps in only the typeface loaded from the
        // second file of the fonts asset folder. Matching widths therefore show that position 1
        // applied that font, and the inequality shows it differs from the font used before.
        grid.performItemClick(null, 1, 1);
        Paint expected = new Paint(text.getPaint());
        expected.setTypeface(Typeface.createFromAsset(screen.getAssets(), "fonts/" + screen.getAssets().list("fonts")[1]));
        assertNotEquals(before, text.getPaint().measureText("Hello"), 0.01);
        assertEquals(expected.measureText("Hello"), text.getPaint().measureText("Hello"), 0.01);
        assertFalse(fonts.isShowing());
    }

    @Test
    public void pickerSetsTheTextColourAndTheShadowButtonsPickSetsTheShadowColour() {
        TextActivity screen = openWithText("Hello");
        TextView text = screen.findViewById(R.id.tvEnterText);

        // The outermost ring: red at the right, cyan at the left.
        pickColour(screen, R.id.ivTextColor, 11, 0);
        assertEquals(Color.RED, text.getCurrentTextColor());

        // Another tool closes the shadow bar; the shadow button still shows and opens it again.
        screen.findViewById(R.id.ivSize).performClick();
        assertTrue(screen.findViewById(R.id.ivShadowColor).isShown());
        pickColour(screen, R.id.ivShadowColor, -11, 0);
        assertTrue(screen.findViewById(R.id.sbTextShadow).isShown());
        ((SeekBar) screen.findViewById(R.id.sbTextShadow)).setProgress(10);
        // The shadow colour appears once the shadow bar moves, its radius equals the progress of
        // 10, and the earlier red text colour survives the shadow pick.
        assertEquals(Color.CYAN, text.getShadowColor());
        assertEquals(10, text.getShadowRadius(), 0);
        assertEquals(Color.RED, text.getCurrentTextColor());
    }

    @Test
    public void doneWithNoVisiblePixelAsksForTextAndStaysOpen() {
        // Three spaces draw no visible pixel, so Done must refuse them just as it refuses empty
        // text.
        TextActivity screen = openWithText("   ");
        // Idling lets layout and drawing finish before Done looks at the drawn pixels.
        Screens.idle();
        screen.findViewById(R.id.ivDone).performClick();
        assertEquals("Please Add Text First", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void doneTrimsTheTextToItsPixelsAndTheEditorShowsItAsASticker() {
        ActivityController<EditActivity> editor = Robolectric.buildActivity(EditActivity.class).setup();
        editor.get().findViewById(R.id.textbtn).performClick();
        // The editor's text button started an intent, and the text screen is built from that
        // intent so that it runs as the editor launches it.
        TextActivity screen = Robolectric.buildActivity(TextActivity.class, shadowOf(editor.get()).getNextStartedActivity()).setup().get();
        enterText("Hello");
        Screens.idle();
        Bitmap drawn = Screens.render(screen.findViewById(R.id.tvEnterText));
        // Left and top start past the far edge and right and bottom at -1, so the first opaque
        // pixel sets all four. For example, opaque columns 3 to 52 give a width of 52 - 3 + 1 =
        // 50.
        int left = drawn.getWidth(), top = drawn.getHeight(), right = -1, bottom = -1;
        for (int x = 0; x < drawn.getWidth(); x++) {
            for (int y = 0; y < drawn.getHeight(); y++) {
                if (drawn.getPixel(x, y) != Color.TRANSPARENT) {
                    left = Math.min(left, x);
                    right = Math.max(right, x);
                    top = Math.min(top, y);
                    bottom = Math.max(bottom, y);
                }
            }
        }

        screen.findViewById(R.id.ivDone).performClick();
        assertTrue(screen.isFinishing());
        // trimmedBitmap is static, so the editor can still read it after the text screen finishes.
        assertEquals(right - left + 1, TextActivity.trimmedBitmap.getWidth());
        assertEquals(bottom - top + 1, TextActivity.trimmedBitmap.getHeight());

        // Pausing and resuming runs the editor's resume path, which must place the text in the
        // sticker view and leave AppState.stickerBitmap null.
        editor.pause().resume();
        assertNull(AppState.stickerBitmap);
        View stickers = editor.get().findViewById(R.id.sticker_view);
        Bitmap shown = Screens.render(stickers);
        // This is the top-left corner the bitmap would have if it sat centred in the sticker view
        // at its own size.
        int x = stickers.getWidth() / 2 - TextActivity.trimmedBitmap.getWidth() / 2;
        int y = stickers.getHeight() / 2 - TextActivity.trimmedBitmap.getHeight() / 2;
        // The text is white on nothing: its first column holds a white pixel.
        boolean found = false;
        for (int dy = 0; dy < TextActivity.trimmedBitmap.getHeight(); dy++) {
            // Column x + 1, one pixel inside the left edge, is checked for a pixel that is both
            // bright red and mostly opaque.
            found |= Color.red(shown.getPixel(x + 1, y + dy)) > 200 && Color.alpha(shown.getPixel(x + 1, y + dy)) > 200;
        }
        assertTrue(found);
    }
}

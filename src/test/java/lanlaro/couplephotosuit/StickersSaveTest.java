/*
 * Robolectric tests of stickers and saving in the editor. A tapped sticker appears at the middle
 * of the sticker layer, and a drag moves it there without moving the frame. Saving writes the
 * editing area as a JPEG into the app's folder under external storage and starts the share screen.
 * If the folder can't be made, a toast is shown and no share screen starts. The share screen shows
 * the saved picture and sends its file as a content URI with read permission.
 */
package lanlaro.couplephotosuit;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

import lanlaro.couplephotosuit.Activity.EditActivity;
import lanlaro.couplephotosuit.Activity.ShareActivity;
import unnamed.AppState;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StickersSaveTest {

    /** Opens the tool panel on the list of the given button with one tap. */
    static RecyclerView openList(EditActivity editor, int button, int list) {
        // A single tap is enough, since EditorTest shows that one tap always shows the list.
        editor.findViewById(button).performClick();
        return editor.findViewById(list);
    }

    @Test
    public void stickerTapAddsThatStickerAndADragMovesIt() {
        EditActivity editor = EditorTest.openEditorWithSuit(0);
        Screens.tapItem(openList(editor, R.id.sticker, R.id.stickerlistview), 3);
        View stickers = editor.findViewById(R.id.sticker_view);
        int x = stickers.getWidth() / 2;
        int y = stickers.getHeight() / 2;
        // Position 3 shows drawable s4. Its pixel (48, 48), the middle of a 96-pixel sticker, must
        // appear at the middle of the sticker layer, where a new sticker is placed.
        int colour = BitmapFactory.decodeResource(editor.getResources(), R.drawable.s4).getPixel(48, 48);
        assertEquals(colour, Screens.render(stickers).getPixel(x, y));

        // The drag goes to the editing area, starting on the sticker and moving 100 px right.
        Screens.drag(editor.findViewById(R.id.mainframlayout), x, y, x + 100, y);
        Bitmap moved = Screens.render(stickers);
        assertEquals(colour, moved.getPixel(x + 100, y));
        // The sticker's old place is now fully transparent.
        assertEquals(0, Color.alpha(moved.getPixel(x, y)));
        // The sticker took the touch: the frame below stayed where it was.
        assertEquals(0, editor.findViewById(R.id.img_frame).getTranslationX(), 0);
    }

    /** Puts a background and a sticker on the suit, then taps save. */
    static EditActivity saveAPicture() {
        EditActivity editor = EditorTest.openEditorWithSuit(0);
        // Background 1 and sticker 0 give the saved picture content beyond the suit alone.
        Screens.tapItem(openList(editor, R.id.bgbtn, R.id.bglistview), 1);
        Screens.tapItem(openList(editor, R.id.sticker, R.id.stickerlistview), 0);
        editor.findViewById(R.id.btn_save).performClick();
        return editor;
    }

    @Test
    public void saveWritesTheAreaAsJpegInTheAppFolderWithoutTheSelectionFrame() {
        EditActivity editor = saveAPicture();
        View area = editor.findViewById(R.id.mainframlayout);
        File saved = new File(AppState.savedImagePath);

        assertEquals(new File(Environment.getExternalStorageDirectory(), AppState.folderName), saved.getParentFile());
        Bitmap picture = BitmapFactory.decodeFile(saved.getPath());
        // The picture is the editing area's size, pixel for pixel.
        assertEquals(area.getWidth(), picture.getWidth());
        assertEquals(area.getHeight(), picture.getHeight());
        // The sticker (a red square inside its 96-pixel box) shows; the white frame round its box does not.
        int x = area.getWidth() / 2;
        int y = area.getHeight() / 2;
        int sticker = picture.getPixel(x, y);
        // JPEG is lossy, so the colours are checked against thresholds rather than for exact
        // values.
        assertTrue(Color.red(sticker) > 200 && Color.green(sticker) < 100);
        // (x - 48, y - 48) is the corner of the sticker's 96-pixel box, where the white selection
        // frame would be drawn.
        int corner = picture.getPixel(x - 48, y - 48);
        assertTrue("no selection frame", Color.red(corner) < 200);
        assertEquals(ShareActivity.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void saveThatCannotWriteTheFileSaysSoAndOpensNoShareScreen() throws Exception {
        // A file stands where the app's folder goes, so the folder can't be made.
        assertTrue(new File(Environment.getExternalStorageDirectory(), AppState.folderName).createNewFile());
        EditActivity editor = saveAPicture();
        assertEquals("Image could not be saved", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(editor).getNextStartedActivity());
    }

    @Test
    public void shareShowsThePictureAndSendsItsFileThroughTheFileProvider() throws Exception {
        EditActivity editor = saveAPicture();
        Intent next = shadowOf(editor).getNextStartedActivity();
        ShareActivity share = Robolectric.buildActivity(ShareActivity.class, next).setup().get();
        // Bitmap keeps Object's equals, so this checks that the share screen shows
        // AppState.finalBitmap itself.
        assertEquals(AppState.finalBitmap, ((BitmapDrawable) ((ImageView) share.findViewById(R.id.share_image)).getDrawable()).getBitmap());

        share.findViewById(R.id.share_button).performClick();
        Intent chooser = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/jpeg", send.getType());
        // The receiving app needs this flag to read the content URI.
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        // Robolectric does not start content providers on its own. The provider is created from
        // the manifest entry for the URI's authority, with its meta-data, so openInputStream can
        // reach it.
        Robolectric.buildContentProvider(GenericFileProvider.class).create(share.getPackageManager()
                .resolveContentProvider(uri.getAuthority(), PackageManager.GET_META_DATA));
        try (InputStream in = share.getContentResolver().openInputStream(uri)) {
            // The bytes behind the content URI must match the saved file exactly.
            assertArrayEquals(Files.readAllBytes(new File(AppState.savedImagePath).toPath()), in.readAllBytes());
        }
    }
}

/*
 * Robolectric tests of the collection screen and the grid class it uses. The first test saves two
 * pictures through the editor and adds two files that must not be listed. It then checks that the
 * grid lists just the saved paths and that a tapped item opens in a preview whose image follows a
 * one-finger drag and a two-finger spread. The other tests check the back button, which closes the
 * preview before it leaves, and ExpandableGridView measuring either to its limit or to all its
 * rows.
 */
package lanlaro.couplephotosuit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.HashSet;

import lanlaro.couplephotosuit.Activity.CollectionActivity;
import lanlaro.couplephotosuit.Splashexit5.View.ExpandableGridView;
import lanlaro.couplephotosuit.Splashexit5.activity.Splash2Activity;
import unnamed.AppState;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CollectionTest {

    /** Saves two pictures from the editor, a second apart since their names go by the second. */
    static String[] saveTwoPictures() throws Exception {
        StickersSaveTest.saveAPicture();
        // The path is read now because the next save puts its own path into
        // AppState.savedImagePath.
        String first = AppState.savedImagePath;
        // Slightly over a second, so the two saves fall in different seconds; with one shared name
        // the count of 2 below could not hold.
        Thread.sleep(1100);
        StickersSaveTest.saveAPicture();
        return new String[]{first, AppState.savedImagePath};
    }

    @Test
    public void listsTheSavedPicturesAndTheTappedOneOpensInAPreviewThatDragsAndZooms() throws Exception {
        String[] saved = saveTwoPictures();
        File folder = new File(Environment.getExternalStorageDirectory(), AppState.folderName);
        // The count of 2 below only holds if the listing leaves out both extra files: a .jpg whose
        // 100 zero bytes are no picture, and a 4000-byte file that is not named as a picture.
        try (FileOutputStream out = new FileOutputStream(new File(folder, "tiny.jpg"))) {
            out.write(new byte[100]);
        }
        try (FileOutputStream out = new FileOutputStream(new File(folder, "notes.txt"))) {
            out.write(new byte[4000]);
        }

        CollectionActivity screen = Robolectric.buildActivity(CollectionActivity.class).setup().get();
        RecyclerView grid = screen.findViewById(R.id.rv_sticker);
        assertEquals(2, grid.getAdapter().getItemCount());
        // Compared as sets, so the test does not depend on the order the screen lists the paths
        // in.
        assertEquals(new HashSet<>(Arrays.asList(saved)), new HashSet<>(CollectionActivity.imagePaths));

        Screens.tapItem(grid, 1);
        View preview = screen.findViewById(R.id.image_previews);
        ImageView image = screen.findViewById(R.id.iv_image);
        assertEquals(View.VISIBLE, preview.getVisibility());
        // sameAs compares pixels, so the decoded file and the shown bitmap match even though they
        // are different objects. Reading imagePaths.get(1) ties the preview to the tapped
        // position, whatever the order.
        assertTrue(BitmapFactory.decodeFile(CollectionActivity.imagePaths.get(1))
                .sameAs(((BitmapDrawable) image.getDrawable()).getBitmap()));

        // Runs the layout passes first, so the preview has its size before the touches arrive.
        Screens.idle();
        // The finger travels (+50, +20) in four steps. The image's translation must equal that
        // travel, within half a pixel for float rounding.
        Screens.drag(preview, 100, 100, 150, 120);
        assertEquals(50, image.getTranslationX(), 0.5);
        assertEquals(20, image.getTranslationY(), 0.5);
        Screens.touch(preview, MotionEvent.ACTION_DOWN, 60, 200);
        // The fingers start 200 apart. Each move below widens the gap by 2 × spread, so the last
        // move leaves them 300 apart, 1.5 times the start.
        Screens.touch(preview, MotionEvent.ACTION_POINTER_DOWN, 60, 200, 260, 200);
        for (int spread = 10; spread <= 50; spread += 10) {
            Screens.touch(preview, MotionEvent.ACTION_MOVE, 60 - spread, 200, 260 + spread, 200);
        }
        Screens.touch(preview, MotionEvent.ACTION_POINTER_UP, 10, 200, 310, 200);
        Screens.touch(preview, MotionEvent.ACTION_UP, 10, 200);
        // Checking only for more than 1.2 leaves room for how the screen turns 1.5 times the
        // finger distance into a scale.
        assertTrue(image.getScaleX() > 1.2f);
        assertEquals(image.getScaleX(), image.getScaleY(), 0);
    }

    @Test
    public void backClosesThePreviewFirstAndThenGoesHome() {
        Activity screen = Robolectric.buildActivity(CollectionActivity.class).setup().get();
        View preview = screen.findViewById(R.id.image_previews);
        // Shown directly instead of by tapping an item, so this test needs no saved pictures.
        preview.setVisibility(View.VISIBLE);

        screen.onBackPressed();
        assertEquals(View.GONE, preview.getVisibility());
        // The first back only hides the preview and starts nothing.
        assertNull(shadowOf(screen).getNextStartedActivity());
        screen.onBackPressed();
        assertEquals(Splash2Activity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void expandedGridMeasuresAsTallAsAllItsRows() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ExpandableGridView grid = new ExpandableGridView(activity);
        grid.setNumColumns(2);
        grid.setLayoutParams(new ViewGroup.LayoutParams(200, 100));
        // Twenty items in 2 columns make 10 rows of 50 px. getView is overridden, so layout
        // resource 0 and the null items are never used.
        grid.setAdapter(new ArrayAdapter<Integer>(activity, 0, new Integer[20]) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View item = new View(activity);
                item.setLayoutParams(new AbsListView.LayoutParams(100, 50));
                return item;
            }
        });
        int width = View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY);
        // AT_MOST 100 lets an unexpanded grid take at most 100 px.
        int height = View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.AT_MOST);

        grid.measure(width, height);
        assertEquals(100, grid.getMeasuredHeight());
        grid.expanded = true;
        grid.measure(width, height);
        // Expanded, the grid measures all 10 rows, 10 × 50 = 500 px, past the 100 px limit, and it
        // also writes that height into its layout params.
        assertEquals(10 * 50, grid.getMeasuredHeight());
        assertEquals(10 * 50, grid.getLayoutParams().height);
    }
}

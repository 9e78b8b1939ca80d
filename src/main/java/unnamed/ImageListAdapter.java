/*
 * Decodes each file path at a reduced size into its thumbnail and passes taps on to the given
 * listener by position.
 */
package unnamed;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import java.util.ArrayList;

/**
 * Thumbnails of picture files, given by their paths.
 */
public class ImageListAdapter extends ThumbnailAdapter {

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private final ArrayList<String> imagePaths;
    private final OnItemClickListener listener;

    public ImageListAdapter(Context context, ArrayList<String> imagePaths, OnItemClickListener listener) {
        this.imagePaths = imagePaths;
        this.listener = listener;
    }

    @Override
    void showItem(ImageView image, int position) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // A quarter of each side is enough for a thumbnail.
        options.inSampleSize = 4;
        image.setImageBitmap(BitmapFactory.decodeFile(imagePaths.get(position), options));
    }

    @Override
    void onItemClick(int position) {
        listener.onItemClick(position);
    }

    @Override
    public int getItemCount() {
        return imagePaths.size();
    }
}

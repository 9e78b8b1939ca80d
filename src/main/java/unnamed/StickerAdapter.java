/*
 * Shows each drawable resource id as a thumbnail and reports a tap as a position in that list, so
 * the listener needs the same list to find the id.
 */
package unnamed;

import android.widget.ImageView;

import java.util.ArrayList;

/**
 * Thumbnails of the sticker drawables.
 */
public class StickerAdapter extends ThumbnailAdapter {

    public interface OnStickerSelectedListener {
        void onStickerSelected(int position);
    }

    private final ArrayList<Integer> drawableIds;
    private final OnStickerSelectedListener listener;

    public StickerAdapter(ArrayList<Integer> drawableIds, OnStickerSelectedListener listener) {
        this.drawableIds = drawableIds;
        this.listener = listener;
    }

    @Override
    void showItem(ImageView image, int position) {
        // The drawable is loaded by resource id on the UI thread at bind time.
        image.setImageResource(drawableIds.get(position));
    }

    @Override
    void onItemClick(int position) {
        listener.onStickerSelected(position);
    }

    @Override
    public int getItemCount() {
        return drawableIds.size();
    }
}

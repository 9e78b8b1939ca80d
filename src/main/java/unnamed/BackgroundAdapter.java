package unnamed;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * Thumbnails of pictures in the assets, given by their paths there ("bg/a.png").
 */
public class BackgroundAdapter extends ThumbnailAdapter {
    private final Context context;
    private final ArrayList<String> assetPaths;
    private final OnBgSelectedListener listener;

    public BackgroundAdapter(Context context, ArrayList<String> assetPaths, OnBgSelectedListener listener) {
        this.context = context;
        this.assetPaths = assetPaths;
        this.listener = listener;
    }

    @Override
    void showItem(ImageView image, int position) {
        try (InputStream in = context.getAssets().open(assetPaths.get(position))) {
            image.setImageBitmap(BitmapFactory.decodeStream(in));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    void onItemClick(int position) {
        listener.onBgSelected(position);
    }

    @Override
    public int getItemCount() {
        return assetPaths.size();
    }
}

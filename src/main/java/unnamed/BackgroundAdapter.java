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

    /**
     * The paths of the files in an assets folder. Asset names come back without the folder, so each
     * gets the folder as prefix to be openable through getAssets().open. For example, "a.png" in
     * "bg" becomes "bg/a.png". If listing fails, the list stays empty and the adapter has no entries.
     */
    public static ArrayList<String> assetPaths(Context context, String folder) {
        ArrayList<String> paths = new ArrayList<>();
        try {
            for (String name : context.getAssets().list(folder)) {
                paths.add(folder + "/" + name);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return paths;
    }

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

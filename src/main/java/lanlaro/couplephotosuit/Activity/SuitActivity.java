package lanlaro.couplephotosuit.Activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import lanlaro.couplephotosuit.R;
import unnamed.BackgroundAdapter;
import unnamed.BaseActivity;
import unnamed.MarginDecoration;
import unnamed.OnBgSelectedListener;

/**
 * A grid of the suit pictures in the assets' frames folder; a tap opens the editor with that suit.
 */
public class SuitActivity extends BaseActivity implements OnBgSelectedListener {
    /** The chosen suit, which the editor shows as its frame. */
    public static Bitmap frameBitmap;
    /** Lets the editor show its timed interstitial. */
    public static boolean adsEnabled = true;
    private ArrayList<String> framePaths;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_suit);
        framePaths = BackgroundAdapter.assetPaths(this, "frames");
        RecyclerView grid = findViewById(R.id.suit_grid);
        grid.setLayoutManager(new GridLayoutManager(this, 2));
        grid.addItemDecoration(new MarginDecoration());
        grid.setAdapter(new BackgroundAdapter(this, framePaths, this));
    }

    @Override
    public void onBgSelected(int position) {
        try (InputStream in = getAssets().open(framePaths.get(position))) {
            frameBitmap = BitmapFactory.decodeStream(in);
            startActivity(new Intent(this, EditActivity.class));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}

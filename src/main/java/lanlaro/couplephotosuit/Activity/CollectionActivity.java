/*
 * Shows the images found in a folder on external storage as a three-column grid, with a full-size
 * preview laid over the grid when an item is tapped. onCreate clears the static imagePaths list,
 * refills it through loadImages, and hands that same list to the adapter, whose click callback
 * indexes back into it. Each onResume builds and loads a new interstitial and, unless one was
 * already dismissed, schedules it to show four seconds later; onPause cancels that pending show.
 * Back closes an open preview first, and otherwise opens Splash2Activity and finishes.
 */
package lanlaro.couplephotosuit.Activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import lanlaro.couplephotosuit.R;
import lanlaro.couplephotosuit.Splashexit5.activity.Splash2Activity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import java.io.File;
import java.util.ArrayList;

import unnamed.AppState;
import unnamed.ImageListAdapter;
import unnamed.ImageTouchListener;
import unnamed.MarginDecoration;

public class CollectionActivity extends Activity
{
    /**
     * Static, so it outlives the activity instance; it is cleared at the start of each onCreate so
     * that grid positions match list indexes.
     */
    public static ArrayList<String> imagePaths = new ArrayList<>();
    RelativeLayout previewLayout;
    ImageView previewImage;
    private ImageListAdapter adapter;
    RecyclerView recyclerView;
    private LinearLayout adContainer;
    InterstitialAd interstitialAd;
    /**
     * Once true, it stays true for this instance, and later resumes load the ad without scheduling
     * a timed show.
     */
    boolean adDismissed = false;
    /**
     * Shows the ad only if it finished loading before the delay ran out; otherwise this resume
     * shows nothing.
     */
    Runnable showAdRunnable = new Runnable() {
        @Override
        public final void run() {
            if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                interstitialAd.show();
            }
        }
    };
    Handler handler = new Handler();

    @Override
    protected void onResume() {
        super.onResume();
        // A fresh ad object replaces the previous one on every resume, and showAdRunnable reads
        // whichever object is current.
        this.interstitialAd = new InterstitialAd(this, getResources().getString(R.string.fb_interstitial));
        this.interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public final void onInterstitialDismissed(Ad ad) {
                // Reloads the ad and drops any still-pending timed show, so a closed ad is not
                // shown again during this visit.
                interstitialAd.loadAd();
                handler.removeCallbacks(showAdRunnable);
                adDismissed = true;
            }

            @Override
            public final void onLoggingImpression(Ad ad) {
            }

            @Override
            public final void onError(Ad ad, AdError adError) {
            }

            @Override
            public final void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public final void onAdClicked(Ad ad) {
            }

            @Override
            public final void onAdLoaded(Ad ad) {
            }
        });
        this.interstitialAd.loadAd();
        if (!adDismissed) {
            this.handler.postDelayed(this.showAdRunnable, 4000);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // onResume posts the timed show again.
        this.handler.removeCallbacks(this.showAdRunnable);
    }

    @Override
    @SuppressLint({"ShowToast"})
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.collections);
        this.recyclerView = findViewById(R.id.rv_sticker);
        this.previewImage = findViewById(R.id.iv_image);
        this.previewImage.setOnTouchListener(new ImageTouchListener(this));
        this.previewLayout = findViewById(R.id.image_previews);
        imagePaths.clear();
        // The ad container is made visible only when a network connection is active or being set
        // up; otherwise it keeps its layout visibility.
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        boolean isConnected = activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
        if (isConnected) {
            this.adContainer = findViewById(R.id.ccc);
            this.adContainer.setVisibility(View.VISIBLE);
        }
        // Setting a listener makes the preview layout clickable, so taps on the open preview stay
        // on it instead of reaching the views behind it.
        this.previewLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        File file = new File(Environment.getExternalStorageDirectory() + "/" + AppState.folderName + "/");
        loadImages(file);
        this.adapter = new ImageListAdapter(this, imagePaths, new ImageListAdapter.OnItemClickListener() {
            @Override
            public final void onItemClick(int position) {
                // If the file was removed after listing, the preview still opens but keeps
                // whatever image it showed last.
                File file = new File(CollectionActivity.imagePaths.get(position));
                CollectionActivity.this.previewLayout.setVisibility(View.VISIBLE);
                if (file.exists()) {
                    CollectionActivity.this.previewImage.setImageBitmap(BitmapFactory.decodeFile(file.getAbsolutePath()));
                }
            }
        });
        this.recyclerView.setLayoutManager(new GridLayoutManager(getApplicationContext(), 3));
        this.recyclerView.addItemDecoration(new MarginDecoration());
        this.recyclerView.setAdapter(this.adapter);
    }

    // Collects the image files larger than 1 KB, newest listing entry first.
    private static void loadImages(File file) {
        File[] listFiles = file.listFiles();
        if (listFiles != null) {
            // Walks the listing from last to first, so the grid shows the entries in reverse
            // listing order.
            for (int i = listFiles.length - 1; i >= 0; i--) {
                String path = listFiles[i].toString();
                File imageFile = listFiles[i];
                Log.d(imageFile.length() + "", imageFile.length() + "");
                // Files of 1024 bytes or fewer are skipped and logged; for example, a 900-byte
                // file never reaches the list.
                if (imageFile.length() > 1024) {
                    // The check uses contains and is case-sensitive, so "a.jpg.bak" passes and
                    // "A.JPG" does not.
                    if (imageFile.toString().contains(".jpg") || imageFile.toString().contains(".png") || imageFile.toString().contains(".jpeg") ) {
                        imagePaths.add(path);
                    }
                } else {
                    Log.e("Invalid Image", "Delete Image");
                }
                System.out.println(path);
            }
            return;
        }
        // Reached when listFiles returns null, such as for a folder that does not exist;
        // imagePaths then stays empty and the grid shows nothing.
        System.out.println("Empty Folder");
    }

    @Override
    public void onBackPressed() {
        // Back first closes the preview, and only a second press leaves.
        if (this.previewLayout.getVisibility() == View.VISIBLE) {
            this.previewLayout.setVisibility(View.GONE);
            return;
        }
        startActivity(new Intent(this, Splash2Activity.class));
        finish();
    }
}

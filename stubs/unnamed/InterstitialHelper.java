package unnamed;

import android.content.Context;

/**
 * Stand-in for the AdMob SDK, an ad service that is not rebuilt here: it uses no network, reports
 * loaded after loadAd, and on show tells its listener that the ad was shown and closed at once.
 */
public class InterstitialHelper {

    /** The load state of the ad that the helper wraps. */
    public static class LoadState {
        boolean loaded;

        public boolean isLoaded() {
            return loaded;
        }
    }

    public final LoadState delegate = new LoadState();
    private AdListenerAdapter listener;

    public InterstitialHelper(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListenerAdapter listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        delegate.loaded = true;
    }

    public void show() {
        delegate.loaded = false;
        if (listener != null) {
            listener.onAdFinished();
        }
    }
}

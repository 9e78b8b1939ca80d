/*
 * Builds one composed picture from a frame image placed over two photos, a background image,
 * stickers and one of seventeen colour effects, and saves the result. onCreate binds the views,
 * fills horizontal lists from the asset folders "bg" and "frames" and from 23 sticker drawables,
 * and sends most taps to onClick. onClick opens at most one list panel at a time, applies an
 * effect to four views at once, starts a gallery pick, or draws the main layout into a JPEG on
 * external storage and opens ShareActivity. A picked image goes to CropImgActivity through the
 * static fields pickedImageUri, pickedBitmap and cropPending, and onResume later puts
 * AppState.croppedBitmap into the photo that was picked. onResume also adds any waiting
 * AppState.stickerBitmap as a sticker and schedules a timed interstitial ad.
 */
package lanlaro.couplephotosuit.Activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.xiaopo.flying.sticker.StickerView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import lanlaro.couplephotosuit.R;
import unnamed.ActivityCallback;
import unnamed.AppState;
import unnamed.BackgroundAdapter;
import unnamed.BaseActivity;
import unnamed.DrawableSticker;
import unnamed.EffectAdapter;
import unnamed.EffectHighlighter;
import unnamed.OnBgSelectedListener;
import unnamed.OnFrameSelectedListener;
import unnamed.SpacingDecoration;
import unnamed.StickerAdapter;
import unnamed.TouchHandler;

/**
 * The three interfaces make this activity the target of every tap routed here: button taps reach
 * onClick, the frame list reports to onFrameSelected through a method reference, and the
 * background list reports to onBgSelected because the activity itself is passed as its listener.
 */
public class EditActivity extends BaseActivity implements View.OnClickListener, OnFrameSelectedListener, OnBgSelectedListener {

    /**
     * Wraps a reference to the activity as an ActivityCallback. In this file the only instance is
     * the one stored in the callback field when the activity is constructed, and it keeps the
     * activity reachable for as long as that field is held.
     */
    final class ActivityHolder implements ActivityCallback {
        /**
         * Set once in the constructor and never reassigned, since the field is final.
         */
        final EditActivity activity;

        public ActivityHolder(EditActivity activity) {
            this.activity = activity;
        }
    }

    /**
     * The first of the two photos. It is filled from the gallery and crop path when pickingPhoto1
     * is true at resume time, and every effect tap is applied to it.
     */
    ImageView photo1;
    /**
     * The second photo, filled when pickingPhoto1 is false at resume time, which includes the case
     * where pickingPhoto2 is true.
     */
    ImageView photo2;
    ImageView backButton;


    /**
     * Holds the last picture made by the save tap. Being static, it can be read from another class
     * without a reference to this instance, and it stays set after this activity finishes until
     * the next save replaces it.
     */
    public static Bitmap savedBitmap;


    ImageView saveButton;
    /**
     * The frame image drawn over the photos. It starts with SuitActivity.frameBitmap, can be
     * replaced from the frame list, and each effect is applied to it as well.
     */
    ImageView frameView;
    /**
     * The layout that the save tap draws into a bitmap. Its width and height at the moment of the
     * tap become the size of the saved image.
     */
    FrameLayout mainFrame;
    /**
     * Holds the row of effect buttons; it is shown only while the effect panel is open.
     */
    HorizontalScrollView effectScroll;
    /**
     * toolPanel is the container that is visible while any one of the four lists is open; every
     * close path sets it to GONE.
     */
    LinearLayout toolPanel, optionsPanel;


    /**
     * bgImage is the background layer. It keeps its white background colour even when its image is
     * cleared, so a cleared background still saves as white.
     */
    ImageView bgImage, flipButton, frameButton, textButton, effectButton, bgButton, stickerButton;
    /**
     * Set by the two gallery buttons so that after a tap exactly one of them is true. Both start
     * false, and both are read again after the crop screen returns, in onActivityResult and in
     * onResume.
     */
    boolean pickingPhoto1 = false, pickingPhoto2 = false;
    /**
     * Set from the gallery result just before CropImgActivity starts. It is static, so another
     * activity can read it without an Intent extra; the crop Intent here carries no extras.
     */
    public static Uri pickedImageUri;
    /**
     * The full-size decoded gallery image, set right before CropImgActivity starts and held
     * statically for the same reason as pickedImageUri.
     */
    public static Bitmap pickedBitmap;
    /**
     * Asset paths read from the "frames" folder. The index of a path is the adapter position
     * reported to onFrameSelected.
     */
    ArrayList<String> framePaths;
    /**
     * Asset paths read from the "bg" folder, indexed by the position that onBgSelected receives.
     * Position 0 clears the image instead of loading entry 0.
     */
    ArrayList<String> bgPaths;
    /**
     * Marks that a picked image is on its way through the crop screen. It is set before decoding,
     * so it is also true when decoding throws. onResume clears it only together with using
     * AppState.croppedBitmap.
     */
    public static boolean cropPending;
    FrameLayout frameContainer;
    /**
     * Three horizontal lists that share the tool panel; only one is visible at a time through the
     * toggles in onClick.
     */
    RecyclerView bgList, stickerList, frameList;


    /**
     * The seventeen effect buttons. Each shows its own effect on itself from onCreate, and each
     * maps to one index from 0 to 16 in highlightEffect, in the order declared here.
     */
    private ImageView originalEffectButton, effect1Button, effect2Button, effect4Button, effect5Button, effect6Button,
            effect7Button, effect9Button, effect14Button, effect15Button, effect16Button, effect17Button, effect18Button, effect19Button, effect20Button, effect21Button, effect22Button;
    /**
     * Built in onCreate from the same sticker id list as the sticker adapter.
     */
    EffectAdapter effectAdapter;
    BackgroundAdapter bgAdapter;
    /**
     * Each of these three is set to true whenever its panel is opened or closed.
     */
    boolean bgRefresh = true;
    boolean effectRefresh = true;
    boolean stickerRefresh = true;
    /**
     * The layer that receives stickers, both from the sticker list and from AppState.stickerBitmap
     * in onResume. Its frameHidden field is set before the save capture.
     */
    StickerView stickerView;
    /**
     * Created when the activity is constructed, wrapping this activity.
     */
    ActivityCallback callback = new ActivityHolder(this);
    private StickerAdapter stickerAdapter;
    /**
     * Drawable ids in list order. A sticker list position is used directly as the index into this
     * list, so position 0 is R.drawable.s1 and position 22 is R.drawable.s23.
     */
    ArrayList<Integer> stickerIds = new ArrayList<>();
    public int defaultSize = 30;
    /**
     * The AdMob interstitial. It is shown after a save when it has finished loading, and its
     * listener reloads it after every close.
     */
    private com.google.android.gms.ads.InterstitialAd adMobInterstitialAd;
    /**
     * The Facebook interstitial. onResume replaces it with a new instance each time, and
     * showAdRunnable reads this field when it runs, so it always uses the newest one.
     */
    InterstitialAd interstitialAd;


    /**
     * Binds every view, sets up both ad sources, fills the three lists and registers the click
     * listeners. Nothing is loaded from a saved state; every run starts from
     * SuitActivity.frameBitmap and a white background.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit);

        // Ad mob setup
        final com.google.android.gms.ads.InterstitialAd adMobInterstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        // The ad unit id comes from a string resource, so it can be changed without editing code.
        adMobInterstitialAd.setAdUnitId(getString(R.string.AdMob_InterstitialAd));
        // Loading again when the ad is closed means that an ad already used at one save can be
        // replaced by a fresh one before the next save.
        adMobInterstitialAd.setAdListener(new AdListener() {
            @Override
            public final void onAdClosed() {
                loadAd();
            }
        });
        // The field must be set before loadAd() on the next line, because loadAd() reads
        // this.adMobInterstitialAd and not the local variable. Swapping the two lines would throw a
        // NullPointerException in onCreate.
        this.adMobInterstitialAd = adMobInterstitialAd;
        loadAd();
        // The sticker view is looked up first, so it is ready before the sticker adapter's
        // listener can add stickers to it.
        stickerView = findViewById(R.id.sticker_view);
        frameView = findViewById(R.id.img_frame);
        // frameView, photo1 and photo2 each get a new TouchHandler, not one shared instance; the
        // touch handling of one view never sees the events of another.
        frameView.setOnTouchListener(new TouchHandler());
        photo1 = findViewById(R.id.img1);
        photo2 = findViewById(R.id.img2);
        photo1.setOnTouchListener(new TouchHandler());
        photo2.setOnTouchListener(new TouchHandler());
        // The background layer starts with a plain white colour and no image.
        bgImage = findViewById(R.id.bgimageview);
        bgImage.setBackgroundColor(Color.WHITE);
        flipButton = findViewById(R.id.btn_flip);
        effectScroll = findViewById(R.id.horizontalscroll);
        toolPanel = findViewById(R.id.linearlayout);
        optionsPanel = findViewById(R.id.ll);
        frameContainer = findViewById(R.id.framelayout);
        mainFrame = findViewById(R.id.mainframlayout);
        stickerList = findViewById(R.id.stickerlistview);
        bgList = findViewById(R.id.bglistview);
        frameList = findViewById(R.id.framelistview);
        // The tool panel starts hidden, which matches the four open flags all starting false.
        toolPanel.setVisibility(View.GONE);
        frameButton = findViewById(R.id.frame);
        bgButton = findViewById(R.id.bgbtn);
        stickerButton = findViewById(R.id.sticker);
        textButton = findViewById(R.id.textbtn);
        effectButton = findViewById(R.id.effect);
        backButton = findViewById(R.id.ic_back);
        saveButton = findViewById(R.id.btn_save);
        originalEffectButton = findViewById(R.id.ef_original);
        effect1Button = findViewById(R.id.ef1);
        effect2Button = findViewById(R.id.ef2);
        effect4Button = findViewById(R.id.ef4);
        effect5Button = findViewById(R.id.ef5);
        effect6Button = findViewById(R.id.ef6);
        effect7Button = findViewById(R.id.ef7);
        effect9Button = findViewById(R.id.ef9);
        effect14Button = findViewById(R.id.ef14);
        effect15Button = findViewById(R.id.ef15);
        effect16Button = findViewById(R.id.ef16);
        effect17Button = findViewById(R.id.ef17);
        effect18Button = findViewById(R.id.ef18);
        effect19Button = findViewById(R.id.ef19);
        effect20Button = findViewById(R.id.ef20);
        effect21Button = findViewById(R.id.ef21);
        effect22Button = findViewById(R.id.ef22);
        // Each effect button gets the same effect applied to itself as onClick later applies to
        // the four composition views, so the button shows a preview of that effect.
        EffectHighlighter.applyOriginal(originalEffectButton);
        EffectHighlighter.applyEffect1(effect1Button);
        EffectHighlighter.applyEffect2(effect2Button);
        EffectHighlighter.applyEffect4(effect4Button);
        EffectHighlighter.applyEffect5(effect5Button);
        EffectHighlighter.applyEffect6(effect6Button);
        EffectHighlighter.applyEffect7(effect7Button);
        EffectHighlighter.applyEffect9(effect9Button);
        EffectHighlighter.applyEffect14(effect14Button);
        EffectHighlighter.applyEffect15(effect15Button);
        EffectHighlighter.applyEffect16(effect16Button);
        EffectHighlighter.applyEffect17(effect17Button);
        EffectHighlighter.applyEffect18(effect18Button);
        EffectHighlighter.applyEffect19(effect19Button);
        EffectHighlighter.applyEffect20(effect20Button);
        EffectHighlighter.applyEffect21(effect21Button);
        EffectHighlighter.applyEffect22(effect22Button);
        // Starts with whatever bitmap SuitActivity.frameBitmap holds when this activity is
        // created; picking from the frame list replaces it.
        this.frameView.setImageBitmap(SuitActivity.frameBitmap);
        // The list order returned here defines which path each background position loads in
        // onBgSelected.
        bgPaths = BackgroundAdapter.assetPaths(this, "bg");

        // A horizontal LinearLayoutManager, not reversed, so position 0 is the leftmost item.
        this.bgList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        this.bgList.addItemDecoration(new SpacingDecoration());
        // The activity is passed as the selection listener, so a tap on a background item arrives
        // in onBgSelected.
        this.bgAdapter = new BackgroundAdapter(this, this.bgPaths, this);
        this.bgList.setAdapter(this.bgAdapter);

        // Loaded before the frame adapter is made, because onFrameSelected indexes this list with
        // the adapter's positions.
        framePaths = BackgroundAdapter.assetPaths(this, "frames");
        this.frameList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        this.frameList.addItemDecoration(new SpacingDecoration());
        // The same adapter class is used for frames, but the listener is a method reference to
        // onFrameSelected, so frame taps never reach onBgSelected.
        this.frameList.setAdapter(new BackgroundAdapter(this, this.framePaths, this::onFrameSelected));


        // Twenty-three drawables, s1 through s23, in order. Adding, removing or moving an entry
        // changes which drawable each list position adds as a sticker.
        this.stickerIds.add(R.drawable.s1);
        this.stickerIds.add(R.drawable.s2);
        this.stickerIds.add(R.drawable.s3);
        this.stickerIds.add(R.drawable.s4);
        this.stickerIds.add(R.drawable.s5);
        this.stickerIds.add(R.drawable.s6);
        this.stickerIds.add(R.drawable.s7);
        this.stickerIds.add(R.drawable.s8);
        this.stickerIds.add(R.drawable.s9);
        this.stickerIds.add(R.drawable.s10);
        this.stickerIds.add(R.drawable.s11);
        this.stickerIds.add(R.drawable.s12);
        this.stickerIds.add(R.drawable.s13);
        this.stickerIds.add(R.drawable.s14);
        this.stickerIds.add(R.drawable.s15);
        this.stickerIds.add(R.drawable.s16);
        this.stickerIds.add(R.drawable.s17);
        this.stickerIds.add(R.drawable.s18);
        this.stickerIds.add(R.drawable.s19);
        this.stickerIds.add(R.drawable.s20);
        this.stickerIds.add(R.drawable.s21);
        this.stickerIds.add(R.drawable.s22);
        this.stickerIds.add(R.drawable.s23);
        // Built from the sticker ids, like the sticker adapter.
        this.effectAdapter = new EffectAdapter(this, this.stickerIds);

        // Every tap adds a new DrawableSticker built from the drawable at that position, so
        // tapping the same item twice adds two separate stickers. For example, position 4 reads
        // stickerIds.get(4), which is R.drawable.s5.
        this.stickerAdapter = new StickerAdapter(this.stickerIds, new StickerAdapter.OnStickerSelectedListener() {
            @Override
            public final void onStickerSelected(int position) {
                stickerView.addSticker(new DrawableSticker(ContextCompat.getDrawable(EditActivity.this, EditActivity.this.stickerIds.get(position))));

            }
        });
        this.stickerList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        this.stickerList.addItemDecoration(new SpacingDecoration());
        this.stickerList.setAdapter(this.stickerAdapter);
        // These buttons all go through onClick, which tells them apart by view id.
        frameButton.setOnClickListener(this);
        bgButton.setOnClickListener(this);
        stickerButton.setOnClickListener(this);
        // The text button has its own listener, so its taps start TextActivity instead of reaching
        // onClick. When this activity resumes and AppState.stickerBitmap is set, onResume adds
        // that bitmap as a sticker.
        textButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(EditActivity.this, TextActivity.class));
            }
        });
        effectButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
        saveButton.setOnClickListener(this);
        flipButton.setOnClickListener(this);
        // Every effect button is routed to onClick, where its id picks both the effect and the
        // index to highlight.
        originalEffectButton.setOnClickListener(this);
        effect1Button.setOnClickListener(this);
        effect2Button.setOnClickListener(this);
        effect4Button.setOnClickListener(this);
        effect5Button.setOnClickListener(this);
        effect6Button.setOnClickListener(this);
        effect7Button.setOnClickListener(this);
        effect9Button.setOnClickListener(this);
        effect14Button.setOnClickListener(this);
        effect15Button.setOnClickListener(this);
        effect16Button.setOnClickListener(this);
        effect17Button.setOnClickListener(this);
        effect18Button.setOnClickListener(this);
        effect19Button.setOnClickListener(this);
        effect20Button.setOnClickListener(this);
        effect21Button.setOnClickListener(this);
        effect22Button.setOnClickListener(this);
        // The two gallery buttons. onClick sets the matching pick flag before opening the picker.
        findViewById(R.id.imgglry1).setOnClickListener(this);
        findViewById(R.id.imgglry2).setOnClickListener(this);
    }


    /**
     * Open flags for the four list panels. At most one is true, because opening any panel clears
     * the other three, and save clears all four.
     */
    private boolean bgPanelOpen = false;
    private boolean stickerPanelOpen = false;
    private boolean effectPanelOpen = false;
    private boolean framePanelOpen = false;
    /**
     * Builds a new AdRequest on every call. It reads the field, not a local, so it works only
     * after onCreate has assigned adMobInterstitialAd.
     */
    final void loadAd() {
        adMobInterstitialAd.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Routes taps by view id. The background button is checked first, then every id except save
     * goes into one large branch of nested checks and switches, and save alone reaches the last
     * else. Each effect case returns straight after highlighting, so only one action runs per tap.
     */
    @Override
    @SuppressLint("WrongConstant")
    public void onClick(View view) {
        // Each list button keeps its own open flag. When the flag is false, the tap sets it, clears
        // the other buttons' flags and shows the tool panel with only this list. When it is true,
        // the tap clears it and hides the panel and all four lists.
        if (view.getId() == R.id.bgbtn) {
            if (!this.bgPanelOpen) {
                this.bgPanelOpen = true;
                stickerPanelOpen = effectPanelOpen = framePanelOpen = false;
                toolPanel.setVisibility(View.VISIBLE);
                stickerList.setVisibility(View.GONE);
                effectScroll.setVisibility(View.GONE);
                frameList.setVisibility(View.GONE);
                bgList.setVisibility(View.VISIBLE);
                // Set in both the opening and the closing path.
                bgRefresh = true;
                return;
            }
            this.bgPanelOpen = false;
            toolPanel.setVisibility(View.GONE);
            stickerList.setVisibility(View.GONE);
            effectScroll.setVisibility(View.GONE);
            frameList.setVisibility(View.GONE);
            bgList.setVisibility(View.GONE);
            bgRefresh = true;
        } else if (view.getId() != R.id.btn_save) {
            if (view.getId() == R.id.ic_back) {
                // Runs the normal back handling of the base class and then finishes the activity
                // as well.
                super.onBackPressed();
                finish();
            } else if (view.getId() == R.id.sticker) {
                // The sticker toggle follows the same open and close pattern as the background
                // toggle above it.
                if (!this.stickerPanelOpen) {
                    this.stickerPanelOpen = true;
                    bgPanelOpen = effectPanelOpen = framePanelOpen = false;
                    toolPanel.setVisibility(View.VISIBLE);
                    effectScroll.setVisibility(View.GONE);
                    bgList.setVisibility(View.GONE);
                    frameList.setVisibility(View.GONE);
                    stickerList.setVisibility(View.VISIBLE);
                    stickerRefresh = true;
                    return;
                }
                this.stickerPanelOpen = false;
                toolPanel.setVisibility(View.GONE);
                effectScroll.setVisibility(View.GONE);
                bgList.setVisibility(View.GONE);
                frameList.setVisibility(View.GONE);
                stickerList.setVisibility(View.GONE);
                stickerRefresh = true;
            } else if (view.getId() != R.id.textbtn) {
                // The effect cases apply one effect to the background, the frame and both photos,
                // then highlight its button. The highlight index follows button order, not the
                // number in the id: ef14 gives 8 and ef22 gives 16. Ids not listed here drop into
                // the nested switch under default.
                switch (view.getId()) {
                    // ef1 maps to index 1.
                    case R.id.ef1:
                        EffectHighlighter.applyEffect1(this.bgImage);
                        EffectHighlighter.applyEffect1(this.frameView);
                        EffectHighlighter.applyEffect1(this.photo1);
                        EffectHighlighter.applyEffect1(this.photo2);
                        highlightEffect(1);
                        return;
                    // ef14 is the ninth button in order, so its index is 8.
                    case R.id.ef14:
                        EffectHighlighter.applyEffect14(this.bgImage);
                        EffectHighlighter.applyEffect14(this.frameView);
                        EffectHighlighter.applyEffect14(this.photo1);
                        EffectHighlighter.applyEffect14(this.photo2);
                        highlightEffect(8);
                        return;
                    case R.id.ef15:
                        EffectHighlighter.applyEffect15(this.bgImage);
                        EffectHighlighter.applyEffect15(this.frameView);
                        EffectHighlighter.applyEffect15(this.photo1);
                        EffectHighlighter.applyEffect15(this.photo2);
                        highlightEffect(9);
                        return;
                    case R.id.ef16:
                        EffectHighlighter.applyEffect16(this.bgImage);
                        EffectHighlighter.applyEffect16(this.frameView);
                        EffectHighlighter.applyEffect16(this.photo1);
                        EffectHighlighter.applyEffect16(this.photo2);
                        highlightEffect(10);
                        return;
                    case R.id.ef17:
                        EffectHighlighter.applyEffect17(this.bgImage);
                        EffectHighlighter.applyEffect17(this.frameView);
                        EffectHighlighter.applyEffect17(this.photo1);
                        EffectHighlighter.applyEffect17(this.photo2);
                        highlightEffect(11);
                        return;
                    case R.id.ef18:
                        EffectHighlighter.applyEffect18(this.bgImage);
                        EffectHighlighter.applyEffect18(this.frameView);
                        EffectHighlighter.applyEffect18(this.photo1);
                        EffectHighlighter.applyEffect18(this.photo2);
                        highlightEffect(12);
                        return;
                    case R.id.ef19:
                        EffectHighlighter.applyEffect19(this.bgImage);
                        EffectHighlighter.applyEffect19(this.frameView);
                        EffectHighlighter.applyEffect19(this.photo1);
                        EffectHighlighter.applyEffect19(this.photo2);
                        highlightEffect(13);
                        return;
                    // ef2 maps to index 2, which comes after ef19 in this switch but is listed in
                    // button order in highlightEffect.
                    case R.id.ef2:
                        EffectHighlighter.applyEffect2(this.bgImage);
                        EffectHighlighter.applyEffect2(this.frameView);
                        EffectHighlighter.applyEffect2(this.photo1);
                        EffectHighlighter.applyEffect2(this.photo2);
                        highlightEffect(2);
                        return;
                    case R.id.ef20:
                        EffectHighlighter.applyEffect20(this.bgImage);
                        EffectHighlighter.applyEffect20(this.frameView);
                        EffectHighlighter.applyEffect20(this.photo1);
                        EffectHighlighter.applyEffect20(this.photo2);
                        highlightEffect(14);
                        return;
                    case R.id.ef21:
                        EffectHighlighter.applyEffect21(this.bgImage);
                        EffectHighlighter.applyEffect21(this.frameView);
                        EffectHighlighter.applyEffect21(this.photo1);
                        EffectHighlighter.applyEffect21(this.photo2);
                        highlightEffect(15);
                        return;
                    case R.id.ef22:
                        EffectHighlighter.applyEffect22(this.bgImage);
                        EffectHighlighter.applyEffect22(this.frameView);
                        EffectHighlighter.applyEffect22(this.photo1);
                        EffectHighlighter.applyEffect22(this.photo2);
                        highlightEffect(16);
                        return;
                    default:
                        // Second level of the dispatch: the lower-numbered effects, the original,
                        // the effect toggle and the frame toggle. Ids not listed go down one more
                        // level.
                        switch (view.getId()) {
                            // ef4 is the fourth button, so its index is 3.
                            case R.id.ef4:
                                EffectHighlighter.applyEffect4(this.bgImage);
                                EffectHighlighter.applyEffect4(this.frameView);
                                EffectHighlighter.applyEffect4(this.photo1);
                                EffectHighlighter.applyEffect4(this.photo2);
                                highlightEffect(3);
                                return;
                            case R.id.ef5:
                                EffectHighlighter.applyEffect5(this.bgImage);
                                EffectHighlighter.applyEffect5(this.frameView);
                                EffectHighlighter.applyEffect5(this.photo1);
                                EffectHighlighter.applyEffect5(this.photo2);
                                highlightEffect(4);
                                return;
                            case R.id.ef6:
                                EffectHighlighter.applyEffect6(this.bgImage);
                                EffectHighlighter.applyEffect6(this.frameView);
                                EffectHighlighter.applyEffect6(this.photo1);
                                EffectHighlighter.applyEffect6(this.photo2);
                                highlightEffect(5);
                                return;
                            case R.id.ef7:
                                EffectHighlighter.applyEffect7(this.bgImage);
                                EffectHighlighter.applyEffect7(this.frameView);
                                EffectHighlighter.applyEffect7(this.photo1);
                                EffectHighlighter.applyEffect7(this.photo2);
                                highlightEffect(6);
                                return;
                            case R.id.ef9:
                                EffectHighlighter.applyEffect9(this.bgImage);
                                EffectHighlighter.applyEffect9(this.frameView);
                                EffectHighlighter.applyEffect9(this.photo1);
                                EffectHighlighter.applyEffect9(this.photo2);
                                highlightEffect(7);
                                return;
                            // Applying the original to all four views and highlighting index 0
                            // turns the effect choice back to its starting state.
                            case R.id.ef_original:
                                EffectHighlighter.applyOriginal(this.bgImage);
                                EffectHighlighter.applyOriginal(this.frameView);
                                EffectHighlighter.applyOriginal(this.photo1);
                                EffectHighlighter.applyOriginal(this.photo2);
                                highlightEffect(0);
                                return;
                            // The effect toggle works like the background and sticker toggles,
                            // showing only the effect row while it is open.
                            case R.id.effect:
                                if (!this.effectPanelOpen) {
                                    this.effectPanelOpen = true;
                                    bgPanelOpen = stickerPanelOpen = framePanelOpen = false;
                                    toolPanel.setVisibility(View.VISIBLE);
                                    stickerList.setVisibility(View.GONE);
                                    bgList.setVisibility(View.GONE);
                                    frameList.setVisibility(View.GONE);
                                    effectScroll.setVisibility(View.VISIBLE);
                                    effectRefresh = true;
                                    return;
                                }
                                this.effectPanelOpen = false;
                                toolPanel.setVisibility(View.GONE);
                                stickerList.setVisibility(View.GONE);
                                bgList.setVisibility(View.GONE);
                                frameList.setVisibility(View.GONE);
                                effectScroll.setVisibility(View.GONE);
                                effectRefresh = true;
                                return;
                            case R.id.frame:
                                // Same toggle again, for the list of suits.
                                framePanelOpen = !framePanelOpen;
                                // Unlike the other three toggles, this one flips the flag and then
                                // sets both the panel and the frame list from the new value. The
                                // other flags are cleared in both directions.
                                bgPanelOpen = stickerPanelOpen = effectPanelOpen = false;
                                toolPanel.setVisibility(framePanelOpen ? View.VISIBLE : View.GONE);
                                stickerList.setVisibility(View.GONE);
                                bgList.setVisibility(View.GONE);
                                effectScroll.setVisibility(View.GONE);
                                frameList.setVisibility(framePanelOpen ? View.VISIBLE : View.GONE);
                                return;
                            default:
                                // Third level of the dispatch: the two gallery buttons.
                                switch (view.getId()) {
                                    // Only the first photo's flag stays set, so the result of the
                                    // pick goes to photo1.
                                    case R.id.imgglry1:
                                        this.pickingPhoto1 = true;
                                        this.pickingPhoto2 = false;
                                        openImagePicker();
                                        return;
                                    // Only the second photo's flag stays set, so the result of the
                                    // pick goes to photo2.
                                    case R.id.imgglry2:
                                        this.pickingPhoto2 = true;
                                        this.pickingPhoto1 = false;
                                        openImagePicker();
                                        return;
                                    // Any other id routed here is ignored.
                                    default:
                                        return;
                                }
                        }
                }
            } else {
                // Reached only for the textbtn id; see the note above the switch.
                toolPanel.setVisibility(View.GONE);
                effectScroll.setVisibility(View.GONE);
                bgList.setVisibility(View.GONE);
                stickerList.setVisibility(View.GONE);
            }
        } else {
            // The sticker view's frameHidden field is set and the view is invalidated before the
            // capture below is drawn.
            this.stickerView.frameHidden = true;
            this.stickerView.invalidate();
            // Saving closes every panel, so the next list button tap opens its list instead of
            // closing it.
            bgPanelOpen = stickerPanelOpen = effectPanelOpen = framePanelOpen = false;
            toolPanel.setVisibility(View.GONE);
            // The bitmap takes the layout's current size at four bytes per pixel. For a 1080 by
            // 1080 layout that is 1080 * 1080 * 4 = 4,665,600 bytes. A zero width or height makes
            // createBitmap throw IllegalArgumentException, and that happens before the try, so
            // nothing is written.
            Bitmap capture = Bitmap.createBitmap(mainFrame.getWidth(), mainFrame.getHeight(), Bitmap.Config.ARGB_8888);
            // Draws the layout and all its child views into the new bitmap through a Canvas backed
            // by it.
            mainFrame.draw(new Canvas(capture));
            savedBitmap = capture;

            // AppState.finalBitmap refers to the same bitmap object as savedBitmap, not a copy.
            AppState.finalBitmap = savedBitmap;
            Log.v("TAG", "saveImageInCache is called");
            // Images go to a folder named by AppState.folderName directly under the external
            // storage root.
            File storageRoot = Environment.getExternalStorageDirectory();
            File folder = new File(storageRoot.getAbsolutePath() + "/" + AppState.folderName);
            // mkdirs does nothing when the folder already exists. If the folder cannot be made,
            // opening the stream below throws, and the catch reports it.
            folder.mkdirs();
            // The name is the current local time as year, month, day, an underscore, then hour,
            // minute and second. Two saves within the same second get the same name, and the
            // second one overwrites the first, since FileOutputStream replaces an existing file.
            String name = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) + ".jpeg";
            File imageFile = new File(folder, name);
            // This file URI string is only written to the log.
            String uri = "file://" + storageRoot.getAbsolutePath() + "/" + AppState.folderName + "/" + name;
            // The path is stored before the write is tried, so it is also set when the write
            // fails.
            AppState.savedImagePath = storageRoot.getAbsolutePath() + "/" + AppState.folderName + "/" + name;
            Log.d("cache uri=", uri);
            // try-with-resources closes the stream on success and on failure, so the file handle
            // is released either way.
            try (FileOutputStream fileOutputStream = new FileOutputStream(imageFile)) {
                // Quality 100 keeps the highest JPEG quality; JPEG has no alpha channel, so any
                // transparent pixels in the capture are not kept as transparency.
                savedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                fileOutputStream.flush();
                // The media scanner broadcast asks the system to index the new file, so it shows
                // up in the device gallery.
                getApplicationContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(imageFile)));
                // These are cleared only when every step above succeeds. If anything in the try
                // throws, the exception is logged, the user is told and both keep their values.
                AppState.cachedImage = null;
                AppState.stickerBitmap = null;
            } catch (Exception e) {
                // Logs the stack trace before the message is shown.
                e.printStackTrace();
                // Nothing was written, so there is no file to share.
                Toast.makeText(this, "Image could not be saved", Toast.LENGTH_SHORT).show();
                return;
            }

            // ShareActivity starts only once the file is written.
            startActivity(new Intent(this, ShareActivity.class));
            // The ad is shown only after it has finished loading; if it hasn't, this save shows no
            // AdMob ad.
            if (adMobInterstitialAd != null && adMobInterstitialAd.isLoaded()) {
                adMobInterstitialAd.show();
            }
        }
    }

    /**
     * Replaces the frame image with the asset at index i of framePaths. The index lookup happens
     * inside the try, so an index out of range is caught along with I/O errors and the frame stays
     * unchanged. A file that cannot be decoded gives a null bitmap, which clears the frame.
     */
    @Override
    public final void onFrameSelected(int i) {
        // The stream is closed by try-with-resources after decoding.
        try (InputStream in = getAssets().open(String.valueOf(this.framePaths.get(i)))) {
            this.frameView.setImageBitmap(BitmapFactory.decodeStream(in));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Gives a white background to the button at the given index and a transparent one to the other
     * sixteen. The order is original 0, then ef1, ef2, ef4, ef5, ef6, ef7, ef9, ef14 to ef22 as 1
     * to 16; for example, 13 highlights effect19Button. Any value outside 0 to 16 changes nothing.
     */
    private void highlightEffect(int effect) {
        switch (effect) {
            // Index 0 belongs to originalEffectButton.
            case 0:
                originalEffectButton.setBackgroundColor(getResources().getColor(R.color.white));
                effect1Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect2Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect4Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect5Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect6Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect7Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect9Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect14Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect15Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect16Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect17Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect18Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect19Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect20Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect21Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect22Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                return;
            // Index 1 belongs to effect1Button.
            case 1:
                originalEffectButton.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect1Button.setBackgroundColor(getResources().getColor(R.color.white));
                effect2Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect4Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect5Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect6Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect7Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect9Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect14Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect15Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect16Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect17Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect18Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect19Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect20Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect21Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect22Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                return;
            // Index 2 belongs to effect2Button.
            case 2:
                originalEffectButton.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect1Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect2Button.setBackgroundColor(getResources().getColor(R.color.white));
                effect4Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect5Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect6Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect7Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect9Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect14Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect15Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect16Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect17Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect18Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect19Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect20Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect21Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect22Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                return;
            // Index 3 belongs to effect4Button, since there is no button for effect 3.
            case 3:
                originalEffectButton.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect1Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect2Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect4Button.setBackgroundColor(getResources().getColor(R.color.white));
                effect5Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect6Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect7Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect9Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect14Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect15Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect16Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect17Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect18Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect19Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect20Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect21Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect22Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                return;
            // Index 4 belongs to effect5Button.
            case 4:
                originalEffectButton.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect1Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect2Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect4Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect5Button.setBackgroundColor(getResources().getColor(R.color.white));
                effect6Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect7Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect9Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect14Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect15Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect16Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect17Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect18Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect19Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect20Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect21Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect22Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                return;
            // Index 5 belongs to effect6Button.
            case 5:
                originalEffectButton.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect1Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect2Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect4Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect5Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect6Button.setBackgroundColor(getResources().getColor(R.color.white));
                effect7Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect9Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect14Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect15Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect16Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect17Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect18Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect19Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect20Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect21Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect22Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                return;
            // Index 6 belongs to effect7Button.
            case 6:
                originalEffectButton.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect1Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect2Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect4Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect5Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect6Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect7Button.setBackgroundColor(getResources().getColor(R.color.white));
                effect9Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect14Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect15Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect16Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect17Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect18Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect19Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect20Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect21Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect22Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                return;
            // Index 7 belongs to effect9Button, since there is no button for effect 8.
            case 7:
                originalEffectButton.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect1Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect2Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect4Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect5Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect6Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect7Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect9Button.setBackgroundColor(getResources().getColor(R.color.white));
                effect14Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect15Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect16Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect17Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect18Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect19Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect20Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect21Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect22Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                return;
            // Index 8 belongs to effect14Button, the first button after effect9Button.
            case 8:
                originalEffectButton.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect1Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect2Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect4Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect5Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect6Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect7Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect9Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect14Button.setBackgroundColor(getResources().getColor(R.color.white));
                effect15Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect16Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect17Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect18Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect19Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect20Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect21Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect22Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                return;
            // Index 9 belongs to effect15Button.
            case 9:
                originalEffectButton.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect1Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect2Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect4Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect5Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect6Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect7Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect9Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect14Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect15Button.setBackgroundColor(getResources().getColor(R.color.white));
                effect16Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect17Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect18Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect19Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect20Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect21Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect22Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                return;
            // Index 10 belongs to effect16Button.
            case 10:
                originalEffectButton.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect1Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect2Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect4Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect5Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect6Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect7Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect9Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect14Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect15Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect16Button.setBackgroundColor(getResources().getColor(R.color.white));
                effect17Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect18Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect19Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect20Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect21Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect22Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                return;
            // Index 11 belongs to effect17Button.
            case 11:
                originalEffectButton.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect1Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect2Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect4Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect5Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect6Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect7Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect9Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect14Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect15Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect16Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect17Button.setBackgroundColor(getResources().getColor(R.color.white));
                effect18Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect19Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect20Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect21Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect22Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                return;
            // Index 12 belongs to effect18Button.
            case 12:
                originalEffectButton.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect1Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect2Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect4Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect5Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect6Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect7Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect9Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect14Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect15Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect16Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect17Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect18Button.setBackgroundColor(getResources().getColor(R.color.white));
                effect19Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect20Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect21Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect22Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                return;
            // Index 13 belongs to effect19Button. effect22Button is made transparent twice here,
            // which ends in the same state as once.
            case 13:
                effect22Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                originalEffectButton.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect1Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect2Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect4Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect5Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect6Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect7Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect9Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect14Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect15Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect16Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect17Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect18Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect19Button.setBackgroundColor(getResources().getColor(R.color.white));
                effect20Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect21Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect22Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                return;
            // Index 14 belongs to effect20Button.
            case 14:
                originalEffectButton.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect1Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect2Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect4Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect5Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect6Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect7Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect9Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect14Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect15Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect16Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect17Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect18Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect19Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect20Button.setBackgroundColor(getResources().getColor(R.color.white));
                effect21Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect22Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                return;
            // Index 15 belongs to effect21Button.
            case 15:
                originalEffectButton.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect1Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect2Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect4Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect5Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect6Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect7Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect9Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect14Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect15Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect16Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect17Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect18Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect19Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect20Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect21Button.setBackgroundColor(getResources().getColor(R.color.white));
                effect22Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                return;
            // Index 16 belongs to effect22Button, the last button.
            case 16:
                originalEffectButton.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect1Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect2Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect4Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect5Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect6Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect7Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect9Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect14Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect15Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect16Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect17Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect18Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect19Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect20Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect21Button.setBackgroundColor(getResources().getColor(R.color.transparent));
                effect22Button.setBackgroundColor(getResources().getColor(R.color.white));
                return;
            // Unknown indexes leave every button's background as it was.
            default:
                return;
        }
    }

    /**
     * Opens the system picker for images in external media storage, with request code 1.
     * onActivityResult does not compare request codes; it branches only on resultCode and the two
     * pick flags.
     */
    private void openImagePicker() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        intent.setData(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, 1);
    }

    /**
     * Handles a returned pick: it stores the URI, decodes the full image and starts the crop
     * screen with the code that matches the flag.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Logs every result's request code and result code, whatever the outcome.
        Log.e("----reeee", "" + requestCode + "::" + resultCode);
        // A cancelled pick does nothing. The pick flags choose the crop request code: 6 for the
        // first photo, 7 for the second. If neither flag is set, the data is read and then ignored.
        if (resultCode == RESULT_OK) {
            // The URI from the pick is kept in the static field before CropImgActivity starts.
            pickedImageUri = data.getData();
            if (this.pickingPhoto1) {
                try {
                    // Set before decoding, so a decode failure still leaves it true; it is cleared
                    // in onResume only once a cropped bitmap has arrived.
                    cropPending = true;
                    // Loads the whole image at full size into memory; a failure is caught below
                    // and the crop screen is then not started.
                    pickedBitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), pickedImageUri);
                    Log.e("---uri", "" + pickedImageUri);
                    // Request code 6 marks a crop for the first photo.
                    startActivityForResult(new Intent(this, CropImgActivity.class), 6);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (this.pickingPhoto2) {
                try {
                    cropPending = true;
                    pickedBitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), pickedImageUri);
                    // Request code 7 marks a crop for the second photo.
                    startActivityForResult(new Intent(this, CropImgActivity.class), 7);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Position 0 clears the background image and leaves the white background colour. Any other
     * position loads bgPaths at that same index; for example, position 3 loads bgPaths.get(3), so
     * entry 0 of bgPaths is never loaded as an image.
     */
    @Override
    public final void onBgSelected(int position) {
        if (position == 0) {
            bgImage.setImageBitmap(null);
            return;
        }
        // The index lookup is inside the try, so an index out of range is caught with I/O errors
        // and the background stays unchanged.
        try (InputStream in = getAssets().open(String.valueOf(bgPaths.get(position)))) {
            bgImage.setImageBitmap(BitmapFactory.decodeStream(in));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only hands over to the base class; the back button on screen adds finish() on top of this.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Runs on every return to the activity. It makes a new Facebook interstitial, starts loading
     * it and may schedule a timed show, then takes any waiting sticker or cropped photo from
     * AppState.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Each resume builds a new ad object and replaces the field, so an older object's listener
        // can still fire for an ad loaded earlier.
        interstitialAd = new InterstitialAd(this, getResources().getString(R.string.fb_interstitial));
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdLoaded(Ad ad) {

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            // After a dismissal it loads a new ad, cancels any pending timed show and sets
            // adDismissed, so later resumes stop scheduling shows.
            @Override
            public void onInterstitialDismissed(Ad ad) {
                interstitialAd.loadAd();
                handler.removeCallbacks(showAdRunnable);
                adDismissed = true;
            }
        });
        // Loading starts at once, and the timed show gives it three seconds to finish.
        interstitialAd.loadAd();
        // For example, the first resume posts a show for 3000 ms later. Once an ad has been
        // dismissed, adDismissed stays true for the life of this activity instance, and no later
        // resume posts another show.
        if (!adDismissed) {
            handler.postDelayed(showAdRunnable, 3000);
        }
        // A waiting sticker bitmap is added once as a new sticker and then cleared, so the next
        // resume does not add it again.
        if (AppState.stickerBitmap != null) {
            BitmapDrawable bd = new BitmapDrawable(getResources(), AppState.stickerBitmap);
            stickerView.addSticker(new DrawableSticker(bd));
            AppState.stickerBitmap = null;
        }
        // The erase screen's Done leaves the finished photo in AppState.croppedBitmap; it goes
        // once into the photo whose gallery button started the pick.
        if (cropPending && AppState.croppedBitmap != null) {
            (pickingPhoto1 ? photo1 : photo2).setImageBitmap(AppState.croppedBitmap);
            // Clearing both means a later resume, such as the return from the share screen, does
            // not put the same image in again.
            AppState.croppedBitmap = null;
            cropPending = false;
        }
    }

    /**
     * Cancels the pending timed show so that it cannot run while the activity is paused.
     */
    @Override
    protected void onPause() {
        super.onPause();
        // onResume posts the timed show again.
        handler.removeCallbacks(showAdRunnable);
    }

    /**
     * Only calls the base class; the handler callbacks are already removed in onPause.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Becomes true at the first dismissal of the Facebook ad and is never reset in this file.
     */
    boolean adDismissed = false;
    /**
     * Shows the current Facebook interstitial only when SuitActivity.adsEnabled is true and the ad
     * has finished loading. If the ad isn't loaded after three seconds, nothing is shown and the
     * show isn't tried again until the next resume.
     */
    Runnable showAdRunnable = new Runnable() {
        @Override
        public final void run() {
            if (SuitActivity.adsEnabled) {
                if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                    interstitialAd.show();
                }
            }
        }
    };
    /**
     * Created when the activity is constructed, on the main thread, so the posted runnable runs on
     * the main thread as well.
     */
    Handler handler = new Handler();
}

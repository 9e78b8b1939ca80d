/*
 * Lets the user type a line of text, style it, and return it as a bitmap cropped to its drawn
 * pixels. On creation a text entry dialog opens, and its done button is routed to the same onClick
 * as the toolbar, so every tap goes through one switch. The size, opacity and shadow buttons show
 * or hide their seek bars, and each bar restyles the text view live. The font and colour buttons
 * open dialogs; pickingTextColor decides whether the picker's OK sets the text colour or the
 * stored shadow colour. Done snapshots the text view, crops it, publishes the result in two static
 * fields, sets RESULT_OK and finishes.
 */
package lanlaro.couplephotosuit.Activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import lanlaro.couplephotosuit.R;

import com.flask.colorpicker.builder.ColorPickerClickListener;

import java.io.IOException;
import java.util.ArrayList;

import unnamed.AppState;
import unnamed.BaseActivity;
import unnamed.ColorPickerBuilder;
import unnamed.ColorShape;
import unnamed.FontListAdapter;

public class TextActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Holds the cropped text image after a successful done tap, and is null before the first one;
     * the same bitmap also goes into AppState.stickerBitmap.
     */
    public static Bitmap trimmedBitmap;
    /**
     * Shadow colour picked through the shadow colour button, 0 until then; only the shadow seek
     * bar reads it, so a new colour shows at the bar's next move.
     */
    int shadowColor;
    TextView textView;
    private Dialog enterTextDialog;
    private ImageView backButton;
    private ImageView doneButton;
    private ImageView clearTextButton;
    private ImageView sizeButton;
    private ImageView fontButton;
    private ImageView opacityButton;
    private ImageView textColorButton;
    private SeekBar sizeSeekBar;
    private SeekBar opacitySeekBar;
    private LinearLayout shadowContainer;
    private ImageView shadowColorButton;
    private SeekBar shadowSeekBar;
    private EditText enterTextField;
    private ImageView doneEnterTextButton;
    Dialog fontDialog;
    private GridView fontGrid;
    private FontListAdapter fontAdapter;
    ArrayList<String> fontPaths;



    /**
     * Chooses what the colour picker's OK applies to: true for the text colour, false for the
     * shadow colour.
     */
    boolean pickingTextColor = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.garden_activity_text);

        backButton=findViewById(R.id.ivBack);
        backButton.setOnClickListener(this);

        doneButton=findViewById(R.id.ivDone);
        doneButton.setOnClickListener(this);

        textView = findViewById(R.id.tvEnterText);

        clearTextButton=findViewById(R.id.ivClearText);
        clearTextButton.setOnClickListener(this);

        sizeButton=findViewById(R.id.ivSize);
        sizeButton.setOnClickListener(this);

        fontButton=findViewById(R.id.ivFont);
        fontButton.setOnClickListener(this);

        opacityButton=findViewById(R.id.ivOpacity);
        opacityButton.setOnClickListener(this);

        sizeSeekBar = findViewById(R.id.sbSize);
        opacitySeekBar  = findViewById(R.id.sbOpacity);
        shadowContainer = findViewById(R.id.llShadowContainer);
        shadowColorButton = findViewById(R.id.ivShadowColor);
        shadowColorButton.setOnClickListener(this);
        shadowSeekBar = findViewById(R.id.sbTextShadow);


        textColorButton=findViewById(R.id.ivTextColor);
        textColorButton.setOnClickListener(this);


        pickingTextColor = false;

        // The entry dialog opens at once, so the text view gets content before any styling button
        // passes its empty-text check.
        showEnterTextDialog();



        sizeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onStartTrackingTouch(SeekBar element) {}

            public void onStopTrackingTouch(SeekBar element) {}

            public void onProgressChanged(SeekBar element, int value,
                                          boolean fromTouch) {
                // setTextSize(float) reads the progress as scaled pixels (sp), so progress 0 gives
                // size 0 and hides the text.
                textView.setTextSize(value);
            }
        });

        opacitySeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onStartTrackingTouch(SeekBar element) {}

            public void onStopTrackingTouch(SeekBar element) {}

            public void onProgressChanged(SeekBar element, int progress,
                                          boolean fromUser) {
                // Maps progress onto alpha 0..1: 255 is fully opaque and 128 gives about 0.50.
                textView.setAlpha(progress/ 255f);
            }
        });

        shadowSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onStartTrackingTouch(SeekBar element) {}

            public void onStopTrackingTouch(SeekBar element) {}

            public void onProgressChanged(SeekBar element, int progress,
                                          boolean fromUser) {
                // The progress is the blur radius, and the shadow sits one pixel left and one
                // pixel down in the current shadowColor; radius 0 removes the shadow.
                textView.setShadowLayer(progress, -1, 1, shadowColor);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Serves both the toolbar icons and the entry dialog's done button, which
        // showEnterTextDialog registers with this activity.
        switch (v.getId()){
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.ivClearText:
                // Opens a fresh entry dialog; the old text stays in the text view until new text
                // is confirmed there.
                showEnterTextDialog();
                break;
            case R.id.ivDone:
                if (textView.getText().toString().equals("")){
                    Toast.makeText(this, "Please Add Text First", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Turning the drawing cache on gives a bitmap of the text view as now drawn, with
                // its size, font, colour, alpha and shadow.
                textView.setDrawingCacheEnabled(true);
                Bitmap bitmap = textView.getDrawingCache();
                Bitmap.Config config = null;

                // Bitmap.setConfig exists only from KITKAT on, so config stays null on older
                // versions and the call below is skipped.
                if ( android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT )
                    config = Bitmap.Config.ARGB_8888;
                bitmap = Bitmap.createBitmap(bitmap);
                if (config != null)
                    bitmap.setConfig( Bitmap.Config.ARGB_8888);

                // Turned off once the bitmap has been taken, so the view does not keep a cache
                // after this.
                textView.setDrawingCacheEnabled(false);

                int height = bitmap.getHeight();
                int width = bitmap.getWidth();

                // firstX/firstY track the smallest opaque x/y. rightMargin/bottomMargin track the
                // distance from the last opaque column and row to the right and bottom edges
                // (width - 1 - x, height - 1 - y). Starting at the full size means an untouched
                // bound stays there.
                int rightMargin = width;
                int firstX = width;
                int bottomMargin = height;
                int firstY = height;

                // Find the margins around the non-transparent pixels
                for (int x = 0; x < width; x++) {
                    for (int y = 0; y < height; y++) {
                        // Any pixel not exactly transparent counts, including faint shadow or
                        // antialiased edges. The scan calls getPixel once per pixel, width times
                        // height calls in all.
                        if (bitmap.getPixel(x, y) != Color.TRANSPARENT) {

                            if (x < firstX) {
                                firstX = x;
                            }
                            // Example: width 100 with opaque columns 10..89 ends with firstX 10
                            // and rightMargin 10.
                            if (width - 1 - x < rightMargin){
                                rightMargin = width - 1 - x;
                            }
                            if (y < firstY) {
                                firstY = y;
                            }
                            if (height - 1 - y < bottomMargin){
                                bottomMargin = height - 1 - y;
                            }
                        }
                    }
                }
                // Logs the four bounds for debugging under the tag "Trimed bitmap".
                Log.d("Trimed bitmap","left:"+firstX+ " right:"+rightMargin+" top:"+firstY+" bottom:"+bottomMargin);

                // With no opaque pixel (only spaces, or size 0) all four bounds stay at full size and
                // there is nothing to place.
                if (firstX == width) {
                    Toast.makeText(this, "Please Add Text First", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The crop width is width minus both margins, and the height is height minus both
                // margins.
                trimmedBitmap = Bitmap.createBitmap(bitmap,firstX,firstY,bitmap.getWidth() - firstX - rightMargin,bitmap.getHeight() - firstY - bottomMargin);
                // Shared with the caller through AppState; the result code below carries no data
                // of its own.
                AppState.stickerBitmap = trimmedBitmap;

                // The result is set before finish so the starting activity receives RESULT_OK.
                setResult(Activity.RESULT_OK);

                finish();
                break;
            case R.id.ivFont:
                // Hides the other panels whether or not the font dialog opens.
                shadowContainer.setVisibility(View.GONE);
                opacitySeekBar.setVisibility(View.GONE);
                sizeSeekBar.setVisibility(View.GONE);

                if (textView.getText().toString().equals("")){
                    Toast.makeText(this, "Please Add Text First", Toast.LENGTH_SHORT).show();
                    return;
                }
                // A new dialog and grid are built on each tap; the previous dialog is not reused.
                fontDialog = new Dialog(this);
                fontDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                fontDialog.setContentView(R.layout.dialog_font);
                fontGrid = fontDialog.findViewById(R.id.gvFontList);
                fontGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Loads the typeface from the asset path at this grid position, then
                        // closes the dialog.
                        textView.setTypeface(Typeface.createFromAsset(getAssets(),fontPaths.get(position)));
                        fontDialog.dismiss();
                    }
                });
                // Must run before the adapter is built, because the adapter is handed the
                // fontPaths list that loadFonts creates here.
                loadFonts("fonts");
                fontAdapter = new FontListAdapter(fontPaths, this);
                fontGrid.setAdapter(fontAdapter);
                fontDialog.show();
                break;
            case R.id.ivShadowColor:
            case R.id.ivTextColor:
                // Both colour buttons share this branch; the tapped button's id picks the target
                // below.
                opacitySeekBar.setVisibility(View.GONE);
                sizeSeekBar.setVisibility(View.GONE);
                // The shadow button opens the container with its radius bar; the text colour button
                // closes it.
                shadowContainer.setVisibility(v.getId() == R.id.ivShadowColor ? View.VISIBLE : View.GONE);
                // Set before the empty-text check, so an early return leaves it as the tapped
                // button says: true for the text colour, false for the shadow colour.
                pickingTextColor = v.getId() == R.id.ivTextColor;
                if (textView.getText().toString().equals("")){
                    Toast.makeText(this, "Please Add Text First", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Picker starts at white, with the default wheel shape and density 12.
                ColorPickerBuilder colorPanel= ColorPickerBuilder.with(this)
                                .setTitle("Choose color")
                                .initialColor(getResources().getColor(R.color.white))
                                .wheelType(ColorShape.Type.DEFAULT)
                                .density(12);
                // Adds a TextColorListener that holds only this activity to the picker view's
                // change listeners.
                TextColorListener textColorListener = new TextColorListener(this);
                colorPanel.pickerView.colorChangedListeners.add(textColorListener);
                colorPanel.setPositiveButton("ok", new ColorPickerClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int lastSelectedColor, Integer[] allColors) {
                                        // Decided by the button that opened this picker, since
                                        // pickingTextColor was set just before it.
                                        if (!pickingTextColor){
                                            // Only stored: the text shadow updates at the next
                                            // shadow bar move, which reads this field.
                                            shadowColor = lastSelectedColor;
                                        }else {
                                            textView.setTextColor(lastSelectedColor);
                                            // Reset after the text colour is applied, so the flag
                                            // defaults back to the shadow target.
                                            pickingTextColor = false;
                                        }
                                        dialog.dismiss();
                                    }
                                }).setNegativeButton("cancel", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {

                                    }
                                })
                                .build()
                                .show();

                break;



            case R.id.ivOpacity:
                shadowContainer.setVisibility(View.GONE);
                sizeSeekBar.setVisibility(View.GONE);
                if (textView.getText().toString().equals("")){
                    Toast.makeText(this, "Please Add Text First", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Toggles the opacity bar: a second tap on the same button hides it.
                if (opacitySeekBar.getVisibility() == View.VISIBLE){
                    opacitySeekBar.setVisibility(View.GONE);
                }else {
                    opacitySeekBar.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.ivSize:
                shadowContainer.setVisibility(View.GONE);
                opacitySeekBar.setVisibility(View.GONE);
                if (textView.getText().toString().equals("")){
                    Toast.makeText(this, "Please Add Text First", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Same toggle for the size bar.
                if (sizeSeekBar.getVisibility() == View.VISIBLE){
                    sizeSeekBar.setVisibility(View.GONE);
                }else {
                    sizeSeekBar.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.ivDoneForEnterText:
                // An empty entry shows an error on the field and keeps the dialog open.
                if (enterTextField.getText().toString().equals("")){
                    enterTextField.setError("Please Add Text First");
                    return;
                }
                // Copies the entered text into the preview and closes the entry dialog.
                textView.setText(enterTextField.getText().toString());
                enterTextDialog.dismiss();
                break;

        }

    }

    /**
     * Replaces fontPaths with the entries of the asset folder, each prefixed "folder/", in the
     * order AssetManager.list returns them. A null listing or an IOException leaves the new list
     * empty, so the grid shows no fonts.
     */
    private void loadFonts(String folder)
    {
        fontPaths = new ArrayList<>();
        AssetManager mngr = getResources().getAssets();
        try
        {
            String[] files = mngr.list(folder);
            if (files!=null) {
                for (int i = 0; i < files.length; i++) {
                    fontPaths.add(folder + "/" + files[i]);
                }
            }
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Each call builds a new dialog and replaces enterTextDialog and enterTextField, so the done
     * case reads and dismisses the latest one. The done icon is wired to this activity's onClick.
     */
    private void showEnterTextDialog() {
        enterTextDialog = new Dialog(this);
        enterTextDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        enterTextDialog.setContentView(R.layout.dialog_for_add_text);

        enterTextField = enterTextDialog.findViewById(R.id.etForEnterText);
        doneEnterTextButton = enterTextDialog.findViewById(R.id.ivDoneForEnterText);
        doneEnterTextButton.setOnClickListener(this);

        enterTextDialog.show();
    }
}

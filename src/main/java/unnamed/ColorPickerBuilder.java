/*
 * Wraps an AlertDialog.Builder around one ColorPickerView made in the constructor. The chainable
 * setters write the view's colour and ring count or the dialog's title and buttons, and build
 * creates the dialog, so the setters come before build. The OK button reads the view's selected
 * colour at the moment it is pressed.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.flask.colorpicker.builder.ColorPickerClickListener;

/**
 * Builds a dialog that shows a ColorPickerView; its OK button hands the selected colour on.
 */
public class ColorPickerBuilder {
    private final AlertDialog.Builder dialogBuilder;
    public final ColorPickerView pickerView;

    private ColorPickerBuilder(Context context) {
        dialogBuilder = new AlertDialog.Builder(context);
        pickerView = new ColorPickerView(context);
        dialogBuilder.setView(pickerView);
    }

    public static ColorPickerBuilder with(Context context) {
        return new ColorPickerBuilder(context);
    }

    public ColorPickerBuilder setTitle(String title) {
        dialogBuilder.setTitle(title);
        return this;
    }

    public ColorPickerBuilder initialColor(int color) {
        // Written straight into the view, so it is the colour the ring shows and the one OK
        // reports if the user touches nothing.
        pickerView.selectedColor = color;
        return this;
    }

    /** The dots in rings are the only wheel there is. */
    public ColorPickerBuilder wheelType(ColorShape.Type type) {
        return this;
    }

    public ColorPickerBuilder density(int density) {
        pickerView.density = density;
        return this;
    }

    public ColorPickerBuilder setPositiveButton(String text, final ColorPickerClickListener listener) {
        dialogBuilder.setPositiveButton(text, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The colour goes out both as the selected one and as the only entry of the array.
                listener.onClick(dialog, pickerView.selectedColor, new Integer[]{pickerView.selectedColor});
            }
        });
        return this;
    }

    public ColorPickerBuilder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
        dialogBuilder.setNegativeButton(text, listener);
        return this;
    }

    public AlertDialog build() {
        return dialogBuilder.create();
    }
}

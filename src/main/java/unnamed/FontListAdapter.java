/*
 * Backs an AdapterView with one TextView per font path. The count and items come from the path
 * list and the item id is the position. Each sample loads its typeface from the assets at its path
 * when it is shown.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * A grid of font samples, each written in the font at its asset path ("fonts/a.ttf").
 */
public class FontListAdapter extends BaseAdapter {
    private final ArrayList<String> fontPaths;
    private final Context context;

    public FontListAdapter(ArrayList<String> fontPaths, Context context) {
        this.fontPaths = fontPaths;
        this.context = context;
    }

    @Override
    public int getCount() {
        return fontPaths.size();
    }

    @Override
    public Object getItem(int position) {
        return fontPaths.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView sample = new TextView(context);
        // AbsListView.LayoutParams is the type that list and grid views expect on their items.
        sample.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        sample.setGravity(Gravity.CENTER);
        // Padding is in pixels; the text size of 20 is in sp.
        sample.setPadding(8, 24, 8, 24);
        sample.setTextSize(20);
        sample.setText("Abc");
        sample.setTypeface(Typeface.createFromAsset(context.getAssets(), fontPaths.get(position)));
        return sample;
    }
}

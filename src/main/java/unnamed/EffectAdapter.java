package unnamed;

import android.content.Context;

import java.util.ArrayList;

/**
 * Holds the drawables of an effect list; the editor builds it and attaches it nowhere.
 */
public class EffectAdapter {
    private final Context context;
    private final ArrayList<Integer> drawableIds;

    public EffectAdapter(Context context, ArrayList<Integer> drawableIds) {
        this.context = context;
        this.drawableIds = drawableIds;
    }
}

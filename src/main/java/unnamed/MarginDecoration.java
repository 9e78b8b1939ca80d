package unnamed;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Keeps a margin of 4 dp on every side of each item.
 */
public class MarginDecoration extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int margin = (int) (parent.getResources().getDisplayMetrics().density * 4.0f);
        outRect.set(margin, margin, margin, margin);
    }
}

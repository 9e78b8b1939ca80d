package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * A list of square pictures, one an item; a tap on one reports its position.
 */
abstract class ThumbnailAdapter extends RecyclerView.Adapter<ThumbnailAdapter.Holder> {

    static final class Holder extends RecyclerView.ViewHolder {
        final ImageView image;

        Holder(ImageView image) {
            super(image);
            this.image = image;
        }
    }

    /** Shows the picture of the item at position in image. */
    abstract void showItem(ImageView image, int position);

    abstract void onItemClick(int position);

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView image = new ImageView(parent.getContext());
        // 80 dp a side.
        int size = (int) (parent.getResources().getDisplayMetrics().density * 80.0f);
        image.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        return new Holder(image);
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        showItem(holder.image, position);
        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClick(holder.getAdapterPosition());
            }
        });
    }
}

/*
 * Looks up a card row's Fresco image view and its CardView once, at construction, and keeps both
 * in public final fields so binding needs no further findViewById calls.
 */
package app.menu;

import android.view.View;

import androidx.cardview.widget.CardView;

import com.mivorio.dev298725.app301001.R;
import com.facebook.drawee.view.SimpleDraweeView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Card view showing a single image item.
 */
public final class ImageCardViewHolder extends RecyclerView.ViewHolder {

    public final SimpleDraweeView imageView;
    public final CardView cardView;

    public ImageCardViewHolder(View itemView) {
        super(itemView);

        imageView = itemView.findViewById(R.id.image_id);
        cardView = itemView.findViewById(R.id.myCard);
    }
}

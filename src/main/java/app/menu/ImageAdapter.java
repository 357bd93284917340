/*
 * Adapts a mixed list to a RecyclerView by mapping each element's runtime class to a view type,
 * creating the matching holder, and binding by holder class. The same mapping must hold in
 * getItemViewType, onCreateViewHolder and onBindViewHolder, because binding casts the item to the
 * type its holder implies. The adapter also holds the tap counters and viewer state that each
 * card's click listener is given, and it starts the review request when it is built.
 */
package app.menu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.ads.aq;
import com.mivorio.dev298725.app301001.ImageViewer.ActionClickListener;
import com.mivorio.dev298725.app301001.ImageViewer.ImageOverlayView;
import com.mivorio.dev298725.app301001.ImageViewer.ImageViewerBuilder;
import com.mivorio.dev298725.app301001.R;

import java.util.ArrayList;
import java.util.List;

import gallery.ReviewFlowListener;

/**
 * Grid adapter over a mixed list: ImageItem cards, MessageItem rows, the "Loading..." String row
 * (with the image source's credit) and ad views. A tap on an image opens the viewer; every
 * interstitialInterval-th tap shows the interstitial and every reviewInterval-th the in-app review.
 */
public final class ImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;
    /**
     * The list passed in is stored, not copied, and is read on every count, type lookup and bind,
     * so whoever changes it must notify this adapter.
     */
    public final List items;
    public final RecyclerView recyclerView;
    public final ArrayList<String> imageIds = new ArrayList<>();
    public ImageOverlayView overlay;
    public ImageViewerBuilder builder;
    public aq interstitialAd;
    public int interstitialCounter = 0;
    public int interstitialInterval = 4;
    public Object reviewInfo;
    public int reviewCounter = 0;
    public int reviewInterval = 6;
    public final a0.i reviewManager;

    public ImageAdapter(ArrayList items, Context context, RecyclerView recyclerView) {
        this.items = items;
        this.context = context;
        this.recyclerView = recyclerView;
        // The review info is asked for once; a later tap launches the flow with it.
        reviewManager = new a0.i(1, context);
        // Issued in the constructor, so each adapter instance makes one request before any item is
        // bound.
        reviewManager.c().addOnCompleteListener(new ReviewFlowListener(this, 0));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The checked classes do not overlap, and any other object, such as an ad view, becomes
        // type 3. Example: [ImageItem, "Loading...", MessageItem, AdView] gives 0, 1, 2, 3.
        Object item = items.get(position);
        if (item instanceof ImageItem) return 0;
        if (item instanceof String) return 1;
        if (item instanceof MessageItem) return 2;
        return 3;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        switch (viewType) {
            case 0:
                return new ImageCardViewHolder(inflater.inflate(R.layout.grid_item_image, parent, false));
            case 1:
                return new CreditViewHolder(this, inflater.inflate(R.layout.grid_item_loading, parent, false));
            case 2:
                return new ErrorViewHolder(inflater.inflate(R.layout.grid_item_message, parent, false));
            default:
                // Type 3 gets an empty FrameLayout host. The ad view is put into it at bind time,
                // so a recycled host can take a different ad.
                return new RecyclerView.ViewHolder(new FrameLayout(context));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object item = items.get(position);
        if (holder instanceof ImageCardViewHolder) {
            ImageCardViewHolder card = (ImageCardViewHolder) holder;
            ImageItem image = (ImageItem) item;
            card.imageView.setBackgroundColor(image.color);
            card.imageView.setImageURI(image.url);
            // A new listener is set on every bind, so a recycled card carries the url of the item
            // it now shows, not the one it was created for.
            card.cardView.setOnClickListener(new ActionClickListener(1, this, image.url));
        } else if (holder instanceof ErrorViewHolder) {
            ErrorViewHolder row = (ErrorViewHolder) holder;
            MessageItem message = (MessageItem) item;
            row.iconView.setImageResource(message.icon);
            row.titleView.setText(message.title);
            row.titleView.setGravity(message.gravity);
            row.hintView.setText(message.hint);
            row.hintView.setGravity(message.gravity);
        } else if (holder instanceof CreditViewHolder) {
            ((TextView) holder.itemView.findViewById(R.id.loading_text)).setText((String) item);
        } else {
            // The ad view itself becomes the row's only child.
            FrameLayout box = (FrameLayout) holder.itemView;
            View ad = (View) item;
            // Skipped when this host already holds the ad; otherwise the host is first emptied of
            // any ad it showed before.
            if (ad.getParent() != box) {
                box.removeAllViews();
                // A View can have only one parent, and addView throws if the ad is still attached
                // to another host.
                if (ad.getParent() != null) ((ViewGroup) ad.getParent()).removeView(ad);
                box.addView(ad);
            }
        }
    }
}

/*
 * Looks up an error row's title text, hint text and icon once, in the constructor, and keeps them
 * in public final fields so the row can be filled without calling findViewById again.
 */
package app.menu;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivorio.dev298725.app301001.R;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Generic error view with title, hint, and icon.
 */
public final class ErrorViewHolder extends RecyclerView.ViewHolder {

    public final TextView titleView;
    public final TextView hintView;
    public final ImageView iconView;

    public ErrorViewHolder(View itemView) {
        super(itemView);

        titleView = itemView.findViewById(R.id.id_error_title);
        hintView = itemView.findViewById(R.id.id_error_hint);
        iconView = itemView.findViewById(R.id.img_error);
    }
}

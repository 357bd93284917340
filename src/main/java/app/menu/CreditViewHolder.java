/*
 * Holds one list row and keeps the ImageAdapter that created it. The constructor attaches a
 * PasswordToggleClickListener, built with 5 and this holder, to the row's credit image, so the
 * listener can reach the owner through this holder's public field.
 */
package app.menu;

import android.view.View;
import android.widget.ImageView;

import com.mivorio.dev298725.app301001.R;
import passwordtoggle.PasswordToggleClickListener;

import androidx.recyclerview.widget.RecyclerView;

/**
 * View holder whose credit image reacts to clicks.
 */
public final class CreditViewHolder extends RecyclerView.ViewHolder {

    public final ImageAdapter owner;

    public CreditViewHolder(ImageAdapter owner, View itemView) {
        super(itemView);
        this.owner = owner;

        ((ImageView) itemView.findViewById(R.id.credit_img)).setOnClickListener(new PasswordToggleClickListener(5, this));
    }
}

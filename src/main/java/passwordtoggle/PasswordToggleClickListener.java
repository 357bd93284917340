package passwordtoggle;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.menu.CreditViewHolder;

/** Kind 3: the crop dialog's close icon dismisses it. Kind 5: the credit image opens the image source's site. */
public final class PasswordToggleClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    public PasswordToggleClickListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        if (kind == 3) {
            ((Dialog) owner).dismiss();
        } else if (kind == 5) {
            CreditViewHolder holder = (CreditViewHolder) owner;
            holder.owner.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://pixabay.com/")));
        }
    }
}

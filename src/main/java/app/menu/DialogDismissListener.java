package app.menu;

import android.content.DialogInterface;

/** A dialog's Cancel button: closes the dialog and changes nothing (kind only tells the callers apart). */
public final class DialogDismissListener implements DialogInterface.OnClickListener {

    public final int kind;

    public DialogDismissListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}

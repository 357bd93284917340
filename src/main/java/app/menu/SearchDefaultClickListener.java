/*
 * Opens a dialog on click that asks for a default search term in a single EditText that fills its
 * space. Done hands this listener, that EditText and 1 to a ChoiceDialogListener, and Cancel uses
 * a DialogDismissListener built with 1.
 */
package app.menu;

import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivorio.dev298725.app301001.HelperActivity;
import com.mivorio.dev298725.app301001.R;
import com.google.android.gms.internal.ads.c5_2;

/**
 * Default search
 */
public final class SearchDefaultClickListener implements View.OnClickListener {
    public final HelperActivity activity;
    public final TextView hintView;

    public SearchDefaultClickListener(HelperActivity activity, TextView hintView) {
        this.activity = activity;
        this.hintView = hintView;
    }

    @Override
    public final void onClick(View v) {
        c5_2 alert = new c5_2(activity, R.style.AlertDialogStyle);
        // A new EditText is made on every click, so each dialog starts empty and shows only the
        // "example: nature" hint.
        final EditText input = new EditText(activity);
        input.setGravity(Gravity.START);
        input.setHint("example: nature");
        input.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        dialog.DialogParams params = (dialog.DialogParams) alert.P;
        // The EditText becomes the dialog's custom content view.
        params.view = input;

        params.title = "Set default search";
        params.positiveText = "Done";
        // The listener gets the same input instance that is shown, so it can read whatever has
        // been typed when Done is pressed.
        params.positiveListener = new ChoiceDialogListener(this, input, 1);

        params.negativeText = "Cancel";
        params.negativeListener = new DialogDismissListener(1);

        alert.create().show();
    }
}

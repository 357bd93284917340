/*
 * Opens a single-choice orientation dialog on click. It lists the options array and preselects the
 * index given at construction, which stays fixed for this listener's life. A row pick goes to an
 * OrientationSelectionListener built with 0 and this instance, which can reach all four public
 * fields. Cancel uses a DialogDismissListener built with 2.
 */
package app.menu;

import android.view.View;
import android.widget.TextView;

import com.mivorio.dev298725.app301001.HelperActivity;
import com.mivorio.dev298725.app301001.R;
import com.google.android.gms.internal.ads.c5_2;

/**
 * Orientation
 */
public final class OrientationChoiceClickListener implements View.OnClickListener {
    public final HelperActivity activity;
    public final String[] options;
    public final int selectedIndex;
    public final TextView summaryView;

    public OrientationChoiceClickListener(HelperActivity activity, String[] options, int selectedIndex, TextView summaryView) {
        this.activity = activity;
        this.options = options;
        this.selectedIndex = selectedIndex;
        this.summaryView = summaryView;
    }

    @Override
    public final void onClick(View v) {
        c5_2 alertDialogOrientation = new c5_2(activity, R.style.AlertDialogStyle);
        dialog.DialogParams params = (dialog.DialogParams) alertDialogOrientation.P;
        params.title = "Choose orientation";
        params.items = options;
        params.itemClickListener = new OrientationSelectionListener(0, this);
        // Because selectedIndex is final, each opening preselects the construction-time index, not
        // a row picked in an earlier dialog.
        params.checkedItem = selectedIndex;
        params.singleChoice = true;
        params.positiveText = "Cancel";
        params.positiveListener = new DialogDismissListener(2);
        alertDialogOrientation.create().show();
    }
}

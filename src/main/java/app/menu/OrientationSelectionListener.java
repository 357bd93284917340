package app.menu;

import android.content.Context;
import android.content.DialogInterface;

/**
 * The safe-search dialog's choice (kind 0): row 1 ("only images suitable for all ages") turns safe
 * search on. Stores safeModeId and KeySafeMode, empties the search cache, shows the row on the card,
 * marks the settings changed and closes the dialog.
 */
public final class OrientationSelectionListener implements DialogInterface.OnClickListener {

    public final int kind;
    public final OrientationChoiceClickListener owner;

    public OrientationSelectionListener(int kind, OrientationChoiceClickListener owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        owner.activity.getSharedPreferences("sharedpref", Context.MODE_PRIVATE).edit()
                .putInt("safeModeId", which)
                .putBoolean("KeySafeMode", which == 1)
                .apply();
        // Cached pages answer for the old safe-search choice only.
        owner.activity.getSharedPreferences("sharedCachePref", Context.MODE_PRIVATE).edit().clear().apply();
        owner.summaryView.setText(owner.options[which]);
        owner.activity.hasResult = true;
        dialog.dismiss();
    }
}

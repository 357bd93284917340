package app.menu;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.widget.EditText;

import com.mivorio.dev298725.app301001.HelperActivity;

/**
 * A settings dialog's choice: kind 0 stores the orientation row (orientationId, KeyOrientation) and
 * empties the search cache, kind 1 the default search word typed in the EditText (DefaultWord, and
 * the card's hint), kind 2 the span count of the row (spanCount). Each marks the settings changed and
 * closes the dialog.
 */
public final class ChoiceDialogListener implements DialogInterface.OnClickListener {

    public final Object owner;
    public final Object data;
    public final int kind;

    public ChoiceDialogListener(Object owner, Object data, int kind) {
        this.owner = owner;
        this.data = data;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        HelperActivity activity;
        if (kind == 1) {
            SearchDefaultClickListener listener = (SearchDefaultClickListener) owner;
            activity = listener.activity;
            String word = ((EditText) data).getText().toString();
            activity.getSharedPreferences("sharedpref", Context.MODE_PRIVATE).edit().putString("DefaultWord", word).apply();
            listener.hintView.setText("Choose the default search. (current: " + word + ")");
        } else {
            activity = ((MenuOptionClickListener) owner).activity;
            SharedPreferences.Editor editor = activity.getSharedPreferences("sharedpref", Context.MODE_PRIVATE).edit();
            if (kind == 0) {
                editor.putInt("orientationId", which);
                editor.putString("KeyOrientation", ((String[]) data)[which].toLowerCase());
                // Cached pages answer for the old orientation only.
                activity.getSharedPreferences("sharedCachePref", Context.MODE_PRIVATE).edit().clear().apply();
            } else {
                editor.putInt("spanCount", ((int[]) data)[which]);
            }
            editor.apply();
        }
        activity.hasResult = true;
        dialog.dismiss();
    }
}

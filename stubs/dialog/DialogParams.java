package dialog;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertController;

/**
 * Stand-in for AppCompat's AlertController.AlertParams under named fields of its own, plus the
 * single-choice list: items, itemClickListener, checkedItem, singleChoice.
 */
public class DialogParams extends AlertController.AlertParams {

    public CharSequence title;
    public CharSequence positiveText;
    public DialogInterface.OnClickListener positiveListener;
    public CharSequence negativeText;
    public DialogInterface.OnClickListener negativeListener;
    public View view;
    public CharSequence[] items;
    public DialogInterface.OnClickListener itemClickListener;
    public int checkedItem = -1;
    public boolean singleChoice;
}

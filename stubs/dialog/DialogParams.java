package dialog;

import android.content.DialogInterface;
import android.view.View;

/**
 * Stand-in for AppCompat's AlertController.AlertParams under its named fields (one object with h.d_2),
 * plus the single-choice list: items, itemClickListener, checkedItem, singleChoice.
 */
public class DialogParams extends h.d_2 {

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

package h;

import android.content.DialogInterface;
import android.view.View;

/**
 * Stand-in for AppCompat's AlertController.AlertParams: title d, message f, positive button g/h,
 * negative button i/j, key listener k, custom view o. dialog.DialogParams is the same object under its named fields.
 */
public class d_2 {

    public CharSequence d;
    public CharSequence f;
    public CharSequence g;
    public DialogInterface.OnClickListener h;
    public CharSequence i;
    public DialogInterface.OnClickListener j;
    public DialogInterface.OnKeyListener k;
    public View o;
}

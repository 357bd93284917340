package androidx.appcompat.app;

import android.content.DialogInterface;
import android.view.View;

/** Stand-in for AppCompat's AlertController: only its params. */
public class AlertController {

    /** The dialog's params; dialog.DialogParams is the same object with its own named fields. */
    public static class AlertParams {

        public CharSequence mTitle;
        public CharSequence mMessage;
        public CharSequence mPositiveButtonText;
        public DialogInterface.OnClickListener mPositiveButtonListener;
        public CharSequence mNegativeButtonText;
        public DialogInterface.OnClickListener mNegativeButtonListener;
        public DialogInterface.OnKeyListener mOnKeyListener;
        public View mView;
    }
}

package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import dialog.DialogParams;

/** Stand-in for AppCompat's AlertDialog: the framework AlertDialog, set up from the builder's params. */
public class AlertDialog extends android.app.AlertDialog {

    private ListView list;

    public AlertDialog(Context context, int theme, AlertController.AlertParams p) {
        super(context, theme);
        CharSequence title = p.mTitle;
        CharSequence positive = p.mPositiveButtonText;
        DialogInterface.OnClickListener onPositive = p.mPositiveButtonListener;
        CharSequence negative = p.mNegativeButtonText;
        DialogInterface.OnClickListener onNegative = p.mNegativeButtonListener;
        View view = p.mView;
        if (p instanceof DialogParams) {
            final DialogParams n = (DialogParams) p;
            if (n.title != null) title = n.title;
            if (n.positiveText != null) { positive = n.positiveText; onPositive = n.positiveListener; }
            if (n.negativeText != null) { negative = n.negativeText; onNegative = n.negativeListener; }
            if (n.view != null) view = n.view;
            if (n.items != null) {
                // The rows use framework list layouts; AppCompat takes its list and single-choice
                // row layouts from the dialog theme instead.
                list = new ListView(context);
                list.setAdapter(new ArrayAdapter<>(context, n.singleChoice
                        ? android.R.layout.simple_list_item_single_choice : android.R.layout.simple_list_item_1, n.items));
                if (n.singleChoice) {
                    list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
                    if (n.checkedItem >= 0) list.setItemChecked(n.checkedItem, true);
                }
                list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View row, int position, long id) {
                        if (n.itemClickListener != null) n.itemClickListener.onClick(AlertDialog.this, position);
                        if (!n.singleChoice) dismiss();
                    }
                });
                view = list;
            }
        }
        if (title != null) setTitle(title);
        if (p.mMessage != null) setMessage(p.mMessage);
        if (positive != null) setButton(BUTTON_POSITIVE, positive, onPositive);
        if (negative != null) setButton(BUTTON_NEGATIVE, negative, onNegative);
        if (view != null) setView(view);
        if (p.mOnKeyListener != null) setOnKeyListener(p.mOnKeyListener);
    }

    @Override
    public ListView getListView() {
        return list != null ? list : super.getListView();
    }
}

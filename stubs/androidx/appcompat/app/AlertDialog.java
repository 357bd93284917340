package androidx.appcompat.app;

import h.d_2;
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

    public AlertDialog(Context context, int theme, d_2 p) {
        super(context, theme);
        CharSequence title = p.d;
        CharSequence positive = p.g;
        DialogInterface.OnClickListener onPositive = p.h;
        CharSequence negative = p.i;
        DialogInterface.OnClickListener onNegative = p.j;
        View view = p.o;
        if (p instanceof DialogParams) {
            final DialogParams n = (DialogParams) p;
            if (n.title != null) title = n.title;
            if (n.positiveText != null) { positive = n.positiveText; onPositive = n.positiveListener; }
            if (n.negativeText != null) { negative = n.negativeText; onNegative = n.negativeListener; }
            if (n.view != null) view = n.view;
            if (n.items != null) {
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
        if (p.f != null) setMessage(p.f);
        if (positive != null) setButton(BUTTON_POSITIVE, positive, onPositive);
        if (negative != null) setButton(BUTTON_NEGATIVE, negative, onNegative);
        if (view != null) setView(view);
        if (p.k != null) setOnKeyListener(p.k);
    }

    @Override
    public ListView getListView() {
        return list != null ? list : super.getListView();
    }
}

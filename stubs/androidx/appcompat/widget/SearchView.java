package androidx.appcompat.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Stand-in for AppCompat's SearchView: a one-line search box; the search action (or enter) hands a
 * non-empty query to onQueryTextSubmit, each edit goes to onQueryTextChange.
 */
public class SearchView extends EditText {

    public interface OnQueryTextListener {
        boolean onQueryTextSubmit(String query);

        boolean onQueryTextChange(String newText);
    }

    private OnQueryTextListener listener;

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        setOnEditorActionListener(new OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                String query = getText().toString();
                // A query of only spaces is submitted here; the library checks the trimmed length
                // first.
                if (listener != null && query.length() > 0) {
                    // The listener's result is ignored; the library hides the keyboard when it
                    // returns false.
                    listener.onQueryTextSubmit(query);
                }
                return true;
            }
        });
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (listener != null) {
                    listener.onQueryTextChange(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public void setOnQueryTextListener(OnQueryTextListener listener) {
        this.listener = listener;
    }
}

/*
 * Keeps a SearchView's suggestion dropdown lined up with, and sized to, its anchor view each time
 * the watched view's layout changes. kind selects the behaviour when a layout change arrives, and
 * any kind other than 0 treats target as the SearchView to adjust.
 */
package app.search;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.appcompat.widget.SearchView;

import com.mivorio.dev298725.app301001.R;

public final class SearchViewLayoutListener implements View.OnLayoutChangeListener {

    public final int kind;
    public final Object target;

    public SearchViewLayoutListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop,
            int oldRight, int oldBottom) {

        switch (this.kind) {
            case 0:
                throw null;
            default: {
                SearchView searchView = (SearchView) this.target;
                AutoCompleteTextView dropdown = searchView.J;
                // Ensure that the dropdown is wide enough to align with the text field's text,
                // but is not too wide, causing it to be cut off.
                View anchor = searchView.R;
                // Widths of 0 or 1 are skipped, so nothing is set before the anchor has a real
                // size.
                if (anchor.getWidth() > 1) {
                    Resources res = searchView.getContext().getResources();
                    int anchorPadding = searchView.L.getPaddingLeft();
                    Rect dropDownPadding = new Rect();
                    boolean isLayoutRtl = searchView.getLayoutDirection() == 1;
                    // The icon offset is the width of a dropdown item's icon plus its left text
                    // padding, or 0.
                    int iconOffset = searchView.k0
                            ? res.getDimensionPixelSize(R.dimen.abc_dropdownitem_icon_width)
                                    + res.getDimensionPixelSize(R.dimen.abc_dropdownitem_text_padding_left)
                            : 0;
                    dropdown.getDropDownBackground().getPadding(dropDownPadding);
                    // Example, left to right: anchor padding 16, dropdown left padding 8, icon
                    // offset 0 gives 16 - 8 = 8; right to left gives -8.
                    int offset = isLayoutRtl ? -dropDownPadding.left : anchorPadding - (dropDownPadding.left + iconOffset);
                    dropdown.setDropDownHorizontalOffset(offset);
                    // Example: 0 + 600 + 8 + 8 - 16 gives 600, so the dropdown matches the
                    // anchor's 600 px once its own padding is taken into account.
                    dropdown.setDropDownWidth(iconOffset + anchor.getWidth() + dropDownPadding.left + dropDownPadding.right - anchorPadding);
                }
            }
                break;
        }
    }
}

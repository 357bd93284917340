/*
 * Extends x0_2 so that applying a text appearance also applies that appearance's line height,
 * which the static helper j resolves.
 */
package c8;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.mivorio.dev298725.app301001.R;

import m.x0_2;

/**
 * {@link x0_2} that applies the line height defined by a text appearance.
 */
public final class a_2 extends x0_2 {

	/**
	 * Tries the given indices of typedArray in order and returns the first non-negative pixel
	 * size, or -1 if none gives one. A value that is a theme attribute reference is first resolved
	 * through the context's theme before its dimension is read.
	 */
	public static int j(
			Context context, TypedArray typedArray, int... attrs) {
		int dimensionPixelSize = -1;
		for (int i = 0; i < attrs.length && dimensionPixelSize < 0; i++) {
			int lineHeightAttr = attrs[i];
			TypedValue lineHeightValue = new TypedValue();
			if (typedArray.getValue(lineHeightAttr, lineHeightValue)
					&& lineHeightValue.type == TypedValue.TYPE_ATTRIBUTE) {
				TypedArray lineHeightAttributes =
						context.getTheme().obtainStyledAttributes(new int[]{lineHeightValue.data});
				dimensionPixelSize = lineHeightAttributes.getDimensionPixelSize(0, -1);
				lineHeightAttributes.recycle();
			} else {
				dimensionPixelSize = typedArray.getDimensionPixelSize(lineHeightAttr, -1);
			}
		}
		return dimensionPixelSize;
	}

	/**
	 * {@inheritDoc}
	 *
	 * <p>Also applies the line height of the given text appearance, if one is set.
	 */
	@Override
	public final void setTextAppearance(Context context, int resId) {
		super.setTextAppearance(context, resId);

		if (m6.a_2.s(context, R.attr.textAppearanceLineHeightEnabled, true)) {
			TypedArray lineHeightAttributes = context.getTheme()
					.obtainStyledAttributes(resId, a7.a_2.w);
			// Index 2 of the array read with a7.a_2.w is tried first; if it yields -1, index 4 is
			// used instead.
			int lineHeight = j(
					getContext(), lineHeightAttributes,
					2,
					4);
			lineHeightAttributes.recycle();
			// A negative result means neither index gave a size, so the current line height is
			// left untouched.
			if (lineHeight >= 0) {
				setLineHeight(lineHeight);
			}
		}
	}

	public a_2(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}
}

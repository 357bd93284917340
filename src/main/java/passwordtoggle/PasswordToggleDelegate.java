/*
 * Supplies the password-visibility end icon for a text layout: the eye drawable unless a custom
 * resource is given, a checkable state, a content description and a click listener. Both setUp and
 * onEditTextAttached call refreshEndIcon, and the attached EditText's transformation method
 * decides whether the password counts as hidden.
 */
package passwordtoggle;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import com.mivorio.dev298725.app301001.R;

public final class PasswordToggleDelegate extends IconDelegate {
   public int iconDrawableRes;
   public final PasswordToggleClickListener clickListener;
   public EditText editText;

   public PasswordToggleDelegate(IconLayout layout, int customIconRes) {
      super(layout);
      this.iconDrawableRes = R.drawable.design_password_eye;
      this.clickListener = new PasswordToggleClickListener(2, this);
      // A non-zero resource replaces the default eye icon
      if (customIconRes != 0) {
         this.iconDrawableRes = customIconRes;
      }

   }

   @Override
   public final void setUp() {
      this.refreshEndIcon();
   }

   @Override
   public final void onEditTextAttached(EditText editText) {
      // The EditText is stored before the refresh so that the refresh sees the new field.
      this.editText = editText;
      this.refreshEndIcon();
   }

   @Override
   public final int getIconContentDescription() {
      return R.string.password_toggle_content_description;
   }

   @Override
   public final int getIconDrawableRes() {
      return this.iconDrawableRes;
   }

   @Override
   public final View.OnClickListener getOnIconClickListener() {
      return this.clickListener;
   }

   @Override
   public final boolean isIconCheckable() {
      return true;
   }

   @Override
   public final boolean isPasswordHidden() {
      // Returns false whenever no EditText is attached yet.
      return this.editText != null && this.editText.getTransformationMethod() instanceof PasswordTransformationMethod;
   }

   @Override
   public final void showPasswordIfNeeded() {
      // Input types 16, 128, 144 and 224 are the password variations
      if (this.editText != null && (this.editText.getInputType() == 16 || this.editText.getInputType() == 128 || this.editText.getInputType() == 144 || this.editText.getInputType() == 224)) {
         // Other input types, or a missing EditText, leave the transformation unchanged.
         this.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
      }

   }

   @Override
   public final void hidePassword() {
      if (this.editText != null) {
         // Does nothing while no EditText is attached.
         this.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
      }

   }
}

/*
 * Holds one notification action: a title trimmed by NotificationBuilder.limitText, the intent it
 * fires, an empty extras bundle and a fixed icon whose resource id is kept when the icon reports
 * resource type.
 */
package app.notification;

import android.app.PendingIntent;
import android.graphics.drawable.Icon;
import android.os.Bundle;

import androidx.core.graphics.drawable.IconCompat;

import com.mivorio.dev298725.app301001.R;

public final class NotificationAction {
    public boolean enabled;
    public final boolean allowGeneratedReplies;
    public final PendingIntent actionIntent;
    public IconCompat icon;
    public int iconResId;
    public final CharSequence title;
    public final Bundle extras;

    public NotificationAction(String title, PendingIntent actionIntent) {
        IconCompat icon = IconCompat.a(R.drawable.common_full_open_on_phone);
        Bundle extras = new Bundle();
        this.enabled = true;
        this.icon = icon;
        int i = icon.a;
        // A stored type of -1 means the type is read instead from the platform Icon that the
        // compat icon wraps.
        if (i == -1) {
            i = ((Icon) icon.b).getType();
        }
        // type 2 is a resource icon
        if (i == 2) {
            // For any other icon type, iconResId keeps its default of 0.
            this.iconResId = icon.b();
        }
        this.title = NotificationBuilder.limitText(title);
        this.actionIntent = actionIntent;
        this.extras = extras;
        this.allowGeneratedReplies = true;
        this.enabled = true;
    }
}

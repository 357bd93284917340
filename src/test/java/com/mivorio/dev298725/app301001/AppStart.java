/*
 * Boots the application under Robolectric on a fixed 360x640dp xhdpi screen, resolves the activity
 * the package manager reports as the launcher and builds it through its full lifecycle. After
 * pumping the main looper for about four seconds so background results can post back, it walks the
 * decor view tree and prints one indented line per view, then tries to render that tree into a
 * PNG. The screenshot step sits in a catch-all so a run without native graphics still gets the
 * printed tree.
 */
package com.mivorio.dev298725.app301001;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app for a person (not a test: Surefire's includes skip this name). Runs the image-API
 * stand-in, launches the manifest's launcher activity, prints the screen's views with their text and
 * saves a screenshot (-Dscreenshot=path, default target/app-start.png) where native graphics load.
 * mvn -B -o -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("image API stand-in: " + imageapi.ImageApiServer.useIn(app));
        // getLaunchIntentForPackage reads the manifest's launcher entry; without one it returns
        // null and the next line fails with a NullPointerException.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // asSubclass makes a launcher entry that is not an Activity fail here with a
        // ClassCastException rather than inside buildActivity.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        // The search and the images load on background threads and come back through the main looper.
        for (int i = 0; i < 40; i++) {
            // Forty rounds of idle plus a 100 ms sleep give roughly four seconds of wall time: the
            // sleep lets worker threads finish and post, and the next idle delivers what they
            // posted.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        View root = activity.getWindow().getDecorView();
        System.out.println("Screen of " + launcher.getName() + ":");
        print(root, "  ");
        File png = new File(System.getProperty("screenshot", "target/app-start.png"));
        try {
            // createBitmap throws for a zero width or height, so a root that was never laid out
            // also ends in the catch below.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // getAbsoluteFile comes first so a bare relative name such as app.png still has a
            // parent directory to create.
            png.getAbsoluteFile().getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("screenshot: " + png.getAbsolutePath() + " (" + root.getWidth() + "x" + root.getHeight() + ")");
        } catch (Throwable e) {
            System.out.println("no screenshot (native graphics not available here): " + e);
        }
    }

    /**
     * Prints depth-first, one line per view: simple class name, resource entry name when the id is
     * positive, gone or invisible when not VISIBLE, and quoted text for TextViews with the hint
     * only when the text is empty. Children of a GONE group are skipped, while an INVISIBLE group
     * is still descended.
     */
    private static void print(View view, String indent) {
        String line = indent + view.getClass().getSimpleName();
        if (view.getId() > 0) line += " #" + view.getResources().getResourceEntryName(view.getId());
        if (view.getVisibility() != View.VISIBLE) line += view.getVisibility() == View.GONE ? " (gone)" : " (invisible)";
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            line += " \"" + text.getText() + "\"" + (text.length() == 0 && text.getHint() != null ? " hint \"" + text.getHint() + "\"" : "");
        }
        System.out.println(line);
        if (view instanceof ViewGroup && view.getVisibility() != View.GONE) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}

/*
 * Overlay laid over a full-screen image, with four action buttons (set wallpaper, share, favorite,
 * about) and a load-more button. Each action button goes to a FavoriteClickListener with its own
 * code from 0 to 3. Slow work such as downloading goes through runInBackground to a single-thread
 * executor. Most static helpers at the end hide the progress bar and turn the buttons back on once
 * that work reports back. The executor follows the view's attachment: it is shut down on detach
 * and replaced on the next attach. Ad state is static, so one interstitial load is shared by every
 * overlay instance.
 */
package com.mivorio.dev298725.app301001.ImageViewer;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.mivorio.dev298725.app301001.R;
import com.google.android.gms.internal.ads.aq;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.menu.ImageItem;
import dispatch.MultiTaskRunnable;
import passwordtoggle.PasswordToggleClickListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ImageOverlayView extends RelativeLayout
{
    /**
     * Static, so the loaded ad and the isAdLoading flag are shared by every overlay;
     * loadInterstitialAd checks both before it starts a request.
     */
    public static aq interstitialAd;
    public static int adLoadCount = 0;
    public static boolean isAdLoading = false;

    /**
     * Bound to the main looper, so runInBackground's fallback always runs on the UI thread.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public final Context context;
    public final Button loadMoreButton;
    public final FloatingActionButton setWallButton;
    public final FloatingActionButton shareButton;
    public final FloatingActionButton aboutButton;
    public final FloatingActionButton favButton;
    public final ProgressBar progressBar;
    public Bitmap cachedBitmap;
    public ExecutorService executor;
    public ImageItem imageInfo;
    /**
     * Reset to 1 each time setupWallpaperModeSelection prepares a dialog.
     */
    public int wallpaperMode = 1;
    /**
     * Starts as an empty list, but setFullImageList may store null, which prepareDownload checks
     * for.
     */
    public List<String> fullImageList = new ArrayList<>();
    /**
     * Saved with the list in prepareDownload so the scroll position and favorites origin survive
     * the wallpaper change.
     */
    public int scrollPosition = 0;
    public boolean isFromFavorites = false;
    public ImageOverlayView(Context context)
    {
        super(context);
        // With a single thread, background tasks run one at a time in the order they were
        // submitted.
        this.executor = Executors.newSingleThreadExecutor();
        this.context = context;
        View view = inflate(getContext(), R.layout.view_image_overlay, this);

        this.loadMoreButton = view.findViewById(R.id.loadmore_id);
        loadMoreButton.setOnClickListener(new EmptyClickListener());

        this.setWallButton = view.findViewById(R.id.id_setWall);
        this.shareButton = view.findViewById(R.id.id_share);
        this.aboutButton = view.findViewById(R.id.id_about);
        this.favButton = view.findViewById(R.id.id_fav);
        this.progressBar = view.findViewById(R.id.overlay_progress_bar);

        // The codes 0 to 3 are all that separate the four buttons' actions inside the shared
        // listener type.
        setWallButton.setOnClickListener(new FavoriteClickListener(this, 0));
        shareButton.setOnClickListener(new FavoriteClickListener(this, 1));
        favButton.setOnClickListener(new FavoriteClickListener(this, 2));
        aboutButton.setOnClickListener(new FavoriteClickListener(this, 3));
        // Each new overlay tries to load an ad, but the static guard in loadInterstitialAd stops a
        // second load while one is loaded or in progress.
        loadInterstitialAd();
    }

    /**
     * Switches the four action buttons together; the load-more button is never affected.
     */
    private void setButtonsEnabled(boolean enabled)
    {
        setWallButton.setEnabled(enabled);
        shareButton.setEnabled(enabled);
        aboutButton.setEnabled(enabled);
        favButton.setEnabled(enabled);
    }

    /**
     * Only an Activity context can count as alive, so with any other Context every action guarded
     * by this check is skipped.
     */
    public final boolean isActivityAlive()
    {
        Context context = this.context;
        if (context instanceof Activity)
        {
            Activity activity = (Activity) context;
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        return false;
    }

    // Starts loading the interstitial ad once, unless one is already loaded or loading.
    public final void loadInterstitialAd()
    {
        if (interstitialAd == null && !isAdLoading)
        {
            isAdLoading = true;
            AdRequest.Builder options = new AdRequest.Builder(1);
            AdRequest adRequest = new AdRequest(options);
            InterstitialAd.load(context, context.getString(R.string.interstitial_id), adRequest, new AdLoadCallback());
        }
    }

    /**
     * Work goes to the executor only while it accepts tasks; after a detach has shut it down, an
     * ActionRunnable built with code 0 is posted to the main thread instead of the given runnable.
     */
    public final void runInBackground(Runnable runnable)
    {
        if (executor != null && !executor.isShutdown() && !executor.isTerminated())
        {
            executor.execute(runnable);
        }
        else
        {
            mainHandler.post(new ActionRunnable(this,0));
        }
    }

    public void setFavIcon(int resId)
    {
        favButton.setImageResource(resId);
    }

    public void setUrls(ImageItem info)
    {
        this.imageInfo = info;
    }

    public void setFullImageList(List<String> list)
    {
        this.fullImageList = list;
    }

    public void setCurrentScrollPosition(int pos)
    {
        this.scrollPosition = pos;
    }

    public void setIsFromFavorites(boolean isFav)
    {
        this.isFromFavorites = isFav;
    }

    /**
     * Does nothing when the dialog has no window. Otherwise the dialog runs full screen with
     * translucent system bars, extends into short-edge display cutouts and keeps the navigation
     * bar hidden in sticky immersive mode.
     */
    private void setupDialogWindow(Dialog dialog)
    {
        if (dialog.getWindow() == null) return;
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        dialog.getWindow().getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        dialog.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    /**
     * Assumes the dialog's layout has all three mode labels and the table row. The both-screens
     * label starts highlighted at 16sp while the other two sit at 14sp.
     */
    private void setupWallpaperModeSelection(Dialog dialog)
    {
        TextView homeScreen = dialog.findViewById(R.id.home_screen);
        TextView lockScreen = dialog.findViewById(R.id.lock_screen);
        TextView bothScreen = dialog.findViewById(R.id.both_screen);
        TableRow tableRow = dialog.findViewById(R.id.table_row);
        tableRow.setVisibility(View.VISIBLE);
        Resources res = context.getResources();
        homeScreen.setTextColor(res.getColor(R.color.unselectedMode));
        lockScreen.setTextColor(res.getColor(R.color.unselectedMode));
        bothScreen.setTextColor(res.getColor(R.color.selectedMode));
        homeScreen.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        lockScreen.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        bothScreen.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        wallpaperMode = 1;
        homeScreen.setOnClickListener(new ModeClickListener(this, homeScreen, lockScreen, bothScreen, 0));
        lockScreen.setOnClickListener(new ModeClickListener(this, homeScreen, lockScreen, bothScreen, 1));
        bothScreen.setOnClickListener(new ModeClickListener(this, homeScreen, lockScreen, bothScreen, 2));
    }

    public final void hideLoadMoreButton()
    {
        loadMoreButton.setVisibility(View.GONE);
    }

    // Saves the list state so it can be restored after the wallpaper change, then starts the download.
    public final void prepareDownload(String imageUrl, int flag, Dialog dialog)
    {
        // Nothing is downloaded here; the dialog is only dismissed if it is still showing and its
        // Activity is not destroyed.
        if (!isActivityAlive())
        {
            if (dialog.isShowing() && context instanceof Activity && !((Activity) context).isDestroyed()) dialog.dismiss();
            return;
        }
        // State is saved only for a non-empty list, and imageInfo must then be set, since its
        // fields are read directly.
        if (fullImageList != null && !fullImageList.isEmpty())
        {
            // Every URL is followed by the separator, so ["a", "b"] becomes "a###b###", trailing
            // separator included.
            StringBuilder listBuilder = new StringBuilder();
            for (String url : fullImageList)
            {
                listBuilder.append(url).append("###");
            }
            String fullListString = listBuilder.toString();
            context.getSharedPreferences("WALLPAPER_RESTART_PREF", Context.MODE_PRIVATE).edit()
                    .putString("saved_img_list", fullListString)
                    .putString("saved_img_url", imageInfo.url)
                    .putString("saved_user_name", imageInfo.userName)
                    .putString("saved_pix_link", imageInfo.pixLink)
                    .putString("restore_list_state", "true")
                    .putInt("forced_scroll_pos", scrollPosition)
                    .putBoolean("from_favorites", isFromFavorites)
                    .apply();
        }
        // Assumes the dialog has a window; a null window would fail on getDecorView.
        android.view.Window window = dialog.getWindow();
        View decorView = window.getDecorView();
        ProgressBar dialogProgress = decorView.findViewById(R.id.dialog_progress_bar);
        FloatingActionButton dialogApplyBtn = decorView.findViewById(R.id.btnTest);
        // The spinner is shown and the apply button hidden before the task starts; both views go
        // to the task along with the dialog.
        if (dialogProgress != null) dialogProgress.setVisibility(View.VISIBLE);
        if (dialogApplyBtn != null) dialogApplyBtn.setVisibility(View.INVISIBLE);
        runInBackground(new WallpaperDownloadTask(this, imageUrl, flag, dialog, dialogProgress, dialogApplyBtn));
    }

    @Override
    public final void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        // Only the reference is dropped; the bitmap itself is not recycled here.
        if (cachedBitmap != null)
        {
            cachedBitmap = null;
        }
        // shutdown lets queued tasks finish but refuses new ones, so until the next attach
        // runInBackground takes its main-thread fallback.
        if (executor != null && !executor.isShutdown())
        {
            executor.shutdown();
        }
    }

    @Override
    public final void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        // Covers reattachment after a detach, such as the view being removed and added again.
        if (executor == null || executor.isShutdown())
        {
            executor = Executors.newSingleThreadExecutor();
        }
    }

    // Doubles the sample size while the halved image still covers 1920x1080.
    public static int calculateInSampleSize(BitmapFactory.Options options)
    {
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;
        int maxTarget = 1920;
        int minTarget = 1080;
        // Height is tested against 1920 and width against 1080. Example: 8000x4500 halves to
        // 4000x2250. At sample size 1, 4000>=1920 and 2250>=1080, so it becomes 2. Then 2000 and
        // 1125 still pass, so it becomes 4. Then 1000<1920 stops the loop, and 4 is returned,
        // giving 2000x1125. A 3000x2000 image halves to 1500, which is below 1920, so it keeps 1.
        if (height > maxTarget || width > minTarget)
        {
            final int halfHeight = height / 2;
            final int halfWidth = width / 2;
            while ((halfHeight / inSampleSize) >= maxTarget && (halfWidth / inSampleSize) >= minTarget)
            {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }
    /**
     * Builds the crop dialog for the current image. The image is loaded on the executor into
     * imageView through the ConsentFormLoader, while the apply and close buttons get their
     * listeners on the UI thread. Requires overlay.imageInfo to be set.
     */
    public static void showImageDialog(ImageOverlayView overlay)
    {
        Dialog dialog = new Dialog(overlay.context, R.style.CustomDStyle);
        overlay.setupDialogWindow(dialog);
        dialog.setContentView(R.layout.crop_layout);
        dialog.setCancelable(true);
        View dialogView = dialog.findViewById(android.R.id.content);
        if (dialogView != null)
        {
            // Software layer for the dialog's whole content view.
            dialogView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        ImageView imageView = dialog.findViewById(R.id.ImageView);
        FloatingActionButton btnTest = dialog.findViewById(R.id.btnTest);

        View imageClose = dialog.findViewById(R.id.imageClose);
        String imageUrl = overlay.imageInfo.url;
        ConsentFormLoader listener = new ConsentFormLoader(overlay, imageView, dialog, 0);
        overlay.runInBackground(new OverlayTask(overlay, imageUrl, listener, 1));

        btnTest.setOnClickListener(new ActionClickListener(0, overlay, dialog));
        imageClose.setOnClickListener(new PasswordToggleClickListener(3, dialog));
        // Runs before show, so each newly opened dialog starts with mode 1 and the both-screens
        // label highlighted.
        overlay.setupWallpaperModeSelection(dialog);
        dialog.show();
    }
    /**
     * Shows the toast without checking isActivityAlive, unlike showShareError.
     */
    public static void showDownloadError(ImageOverlayView overlay)
    {
        Toast.makeText(overlay.context, "Error downloading image.", Toast.LENGTH_SHORT).show();
        overlay.progressBar.setVisibility(View.GONE);
        overlay.setButtonsEnabled(true);
    }

    public static void downloadImage(ImageOverlayView overlay)
    {
        // The URL is read before the liveness check, so imageInfo must be non-null even when the
        // method returns early.
        String imageUrl = overlay.imageInfo.url;
        if (!overlay.isActivityAlive()) return;
        overlay.progressBar.setVisibility(View.VISIBLE);
        // Buttons stay disabled until a helper such as showDownloadError, shareImage,
        // showShareError or hideProgressAndEnable turns them back on.
        overlay.setButtonsEnabled(false);
        overlay.runInBackground(new MultiTaskRunnable(6,overlay,imageUrl));
    }

    public static void shareImage(ImageOverlayView overlay, Intent intent)
    {
        // The UI is restored before the liveness check, so the buttons come back even if the
        // chooser is not started.
        overlay.progressBar.setVisibility(View.GONE);
        overlay.setButtonsEnabled(true);
        if (overlay.isActivityAlive())
        {
            overlay.context.startActivity(Intent.createChooser(intent, "Share image via"));
        }
    }

    public static void showShareError(ImageOverlayView overlay)
    {
        overlay.progressBar.setVisibility(View.GONE);
        overlay.setButtonsEnabled(true);
        if (overlay.isActivityAlive())
        {
            Toast.makeText(overlay.context, "Failed to share.", Toast.LENGTH_SHORT).show();
        }
    }

    public static void hideProgressAndEnable(ImageOverlayView overlay)
    {
        overlay.progressBar.setVisibility(View.GONE);
        overlay.setButtonsEnabled(true);
    }
}

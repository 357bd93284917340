/*
 * Runs one of eighteen small jobs on two stored arguments, chosen by taskId in run(); an id
 * outside 0 to 17 takes the default branch, which hands one item to a list of consumers. Some
 * cases chain: case 3 checks a loaded bitmap and starts case 4 off the main thread, case 4 writes
 * a PNG and posts case 5 to the main handler, and case 5 shares the intent. Other cases run a
 * wrapped runnable under a priority or thread policy, pass a callable's outcome to a pending
 * result, notify listeners, or fill providers. Each case casts the arguments to its own types, so
 * a caller must pair each id with matching argument types.
 */
package dispatch;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.os.StrictMode;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import broker.ListenerBroker;

import com.mivorio.dev298725.app301001.ImageViewer.ConsentFormLoader;
import com.mivorio.dev298725.app301001.ImageViewer.DismissCallback;
import com.mivorio.dev298725.app301001.ImageViewer.ImageOverlayView;
import com.mivorio.dev298725.app301001.ImageViewer.OverlayTask;

import consumers.ItemConsumer;

import events.ItemEvent;

import fonts.TypefaceCallback;

import futures.PendingResult;

import holders.TaskHolder;

import inject.ProviderResult;

import items.ItemCollection;

import passwordtoggle.ImageLoadCallback;

import providers.LazyProvider;
import providers.SetProvider;

import serial.SerialExecutorTask;

import tasks.TaskFuture;
import tasks.ThreadPolicyTask;

import ui.ImageViewerHolder;

import work.ListenerCallback;
import work.ListenerRegistry;
import work.RequestHandle;

import com.google.android.gms.internal.ads.mq;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/** Runs one of several small tasks, chosen by taskId, on its two arguments. */
public final class MultiTaskRunnable implements Runnable {
   /**
    * Picks the branch of run(); any value other than 0 to 17 falls to the default branch.
    */
   public final int taskId;
   /**
    * Cast to a different type in each case; a mismatched pair fails with ClassCastException only
    * when run() executes.
    */
   public final Object firstArg;
   public final Object secondArg;

   public MultiTaskRunnable(int taskId, Object firstArg, Object secondArg) {
      this.taskId = taskId;
      this.firstArg = firstArg;
      this.secondArg = secondArg;
   }

   @Override
   public final void run() {
      switch(this.taskId){
         case 0: {
            // The target's action runs on the holder's own executor rather than on the thread
            // calling run().
            ImageViewerHolder holder = (ImageViewerHolder)firstArg;
            ActionTarget target = (ActionTarget)secondArg;
            holder.executor.execute(new ActionRunnable(target, holder));
            break;
         }
         case 1: {
            ConsentFormLoader loader = (ConsentFormLoader)firstArg;
            Bitmap bitmap = (Bitmap)secondArg;
            ImageOverlayView viewer = (ImageOverlayView)loader.first;
            ImageView imageView = (ImageView)loader.second;
            Dialog dialog = (Dialog)loader.third;
            // The bitmap is applied, or the failure reported, only while the viewer's activity is
            // alive; otherwise the result is dropped and the dialog is left as it is.
            if (viewer.isActivityAlive()) {
               if (bitmap != null) {
                  // The bitmap is kept in cachedBitmap as well as shown.
                  viewer.cachedBitmap = bitmap;
                  imageView.setImageBitmap(bitmap);
               } else {
                  // A null bitmap means the load failed, so the user is told and the dialog is
                  // closed.
                  Toast.makeText(viewer.context, "Failed to load image.", Toast.LENGTH_SHORT).show();
                  dialog.dismiss();
               }
            }
            break;
         }
         case 2: {
            ImageOverlayView viewer = (ImageOverlayView)firstArg;
            Dialog dialog = (Dialog)secondArg;
            // The dialog is dismissed only if it is still showing and the activity is alive.
            if (dialog.isShowing() && viewer.isActivityAlive()) {
               dialog.dismiss();
            }
            if (viewer.isActivityAlive()) {
               Toast.makeText(viewer.context, "Wallpaper set successfully!", Toast.LENGTH_SHORT).show();
               // ActionRunnable 1 runs on the main looper 2000 ms after the toast.
               new Handler(Looper.getMainLooper()).postDelayed(new com.mivorio.dev298725.app301001.ImageViewer.ActionRunnable(viewer, 1), 2000L);
            }
            break;
         }
         case 3: {
            ImageLoadCallback callback = (ImageLoadCallback)firstArg;
            Bitmap bitmap = (Bitmap)secondArg;
            ImageOverlayView viewer = (ImageOverlayView)callback.owner;
            Handler handler = viewer.mainHandler;
            // Three outcomes: a dead activity posts ActionRunnable 2, a null bitmap posts
            // ActionRunnable 3, and only a live activity with a bitmap goes on to case 4 in the
            // background.
            if (!viewer.isActivityAlive()) {
               handler.post(new com.mivorio.dev298725.app301001.ImageViewer.ActionRunnable(viewer, 2));
            } else if (bitmap == null) {
               handler.post(new com.mivorio.dev298725.app301001.ImageViewer.ActionRunnable(viewer, 3));
            } else {
               viewer.runInBackground(new MultiTaskRunnable(4, viewer, bitmap));
            }
            break;
         }
         case 4: {
            ImageOverlayView viewer = (ImageOverlayView)firstArg;
            Bitmap bitmap = (Bitmap)secondArg;
            Handler handler = viewer.mainHandler;
            // Writes the bitmap to the cache and hands a share intent back to the main thread
            try {
               // The millisecond timestamp gives each share its own file name, in the form
               // wallpaper_share_<millis>.png.
               File file = new File(viewer.context.getExternalCacheDir(),
                       "wallpaper_share_" + System.currentTimeMillis() + ".png");
               // Try-with-resources closes the stream before the URI is built, so the file is
               // complete when shared; PNG is lossless, so the quality value of 100 has no effect.
               try (FileOutputStream stream = new FileOutputStream(file)) {
                  bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
               }
               Uri uri = FileProvider.d(viewer.getContext(), file);
               // The read-URI grant lets the app that receives the intent read the content URI.
               Intent intent = new Intent("android.intent.action.SEND").setType("image/png")
                       .putExtra("android.intent.extra.STREAM", uri).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
               // Case 5 then starts the share on the main thread.
               handler.post(new MultiTaskRunnable(5, viewer, intent));
            } catch (Exception e) {
               // Any exception from the cache directory, the write or the URI lookup ends here and
               // is reported through ActionRunnable 4 instead of reaching the worker thread.
               handler.post(new com.mivorio.dev298725.app301001.ImageViewer.ActionRunnable(viewer, 4));
            }
            break;
         }
         case 5:
            ImageOverlayView.shareImage((ImageOverlayView)firstArg, (Intent)secondArg);
            break;
         case 6: {
            ImageOverlayView viewer = (ImageOverlayView)firstArg;
            String url = (String)secondArg;
            ImageLoadCallback callback = new ImageLoadCallback(2, viewer);
            // The URL is loaded off the main thread through OverlayTask, which is handed the new
            // callback.
            viewer.runInBackground(new OverlayTask(viewer, url, callback, 2));
            break;
         }
         case 7: {
            DismissCallback callback = (DismissCallback)firstArg;
            Dialog dialog = (Dialog) secondArg;
            ImageOverlayView viewer = callback.owner;
            if (viewer.isActivityAlive()) {
               // The download starts from the viewer's current image URL and wallpaper mode and
               // reuses the given dialog.
               viewer.prepareDownload(viewer.imageInfo.url, viewer.wallpaperMode, dialog);
            }
            // The interstitial is cleared and the next one requested whether or not the download
            // started.
            ImageOverlayView.interstitialAd = null;
            viewer.loadInterstitialAd();
            break;
         }
         case 8: {
            TypefaceCallback fontCallback = (TypefaceCallback)firstArg;
            Typeface typeface = (Typeface)secondArg;
            fontCallback.onFontLoaded(typeface);
            break;
         }
         case 9: {
            SerialExecutorTask task = (SerialExecutorTask)this.firstArg;
            Runnable runnable = (Runnable)this.secondArg;
            try {
               // The finally block calls scheduleNext even when the runnable throws; the exception
               // still propagates afterwards.
               runnable.run();
            } finally {
               task.scheduleNext();
            }
            break;
         }
         case 10: {
            Runnable runnable = (Runnable)secondArg;
            try {
               // A failure to change priority is swallowed so the runnable still runs; firstArg is
               // not used in this case.
               Process.setThreadPriority(10);
            } catch (Throwable unused) {
            }
            runnable.run();
            break;
         }
         case 11: {
            ListenerRegistry registry = (ListenerRegistry)firstArg;
            ItemEvent event = (ItemEvent)secondArg;
            // Every listener gets onEvent with false while the registry lock is held; the size is
            // read once before the loop.
            synchronized (registry.lock) {
               ArrayList listeners = registry.listeners;
               int size = listeners.size();
               int index = 0;
               while (index < size) {
                  Object listener = listeners.get(index);
                  index++;
                  ((ListenerCallback)listener).onEvent(event, false);
               }
            }
            break;
         }
         case 12: {
            LazyProvider lazyProvider = (LazyProvider) this.firstArg;
            ProviderResult result = (ProviderResult) this.secondArg;
            // Only a provider still holding the UNSET marker accepts a result; otherwise
            // IllegalStateException is thrown and nothing changes.
            if (lazyProvider.result != LazyProvider.UNSET) {
               throw new IllegalStateException("provide() can be called only once.");
            } else {
               synchronized (lazyProvider) {
                  // Clearing pending and storing the result happen together under the provider's
                  // monitor.
                  lazyProvider.pending = null;
                  lazyProvider.result = result;
               }
               break;
            }
         }
         case 13: {
            SetProvider setProvider = (SetProvider) this.firstArg;
            ProviderResult result = (ProviderResult) this.secondArg;
            synchronized (setProvider) {
               // A null values set means it is not built yet, so the result is queued in pending;
               // otherwise its value is fetched at once and added.
               if (setProvider.values == null) {
                  setProvider.pending.add(result);
               } else {
                  setProvider.values.add(result.get());
               }
               break;
            }
         }
         case 14: {
            mq owner = (mq) firstArg;
            RequestHandle handle = (RequestHandle) secondArg;
            ((ListenerBroker) owner.c).dispatch(handle, 3);
            break;
         }
         case 15: {
            ThreadPolicyTask policyTask = (ThreadPolicyTask)this.firstArg;
            Runnable runnable = (Runnable)this.secondArg;
            // Priority is always set; the StrictMode policy is applied only when one is given,
            // leaving the thread's current policy otherwise.
            Process.setThreadPriority(policyTask.priority);
            StrictMode.ThreadPolicy policy = policyTask.policy;
            if(policy != null){
               StrictMode.setThreadPolicy(policy);
            }
            runnable.run();
            break;
         }
         case 16: {
            Callable callable = (Callable) this.firstArg;
            // The TaskFuture held by the TaskHolder receives the outcome.
            PendingResult pendingResult = (TaskFuture) ((TaskHolder) this.secondArg).source;
            try {
               // The callable's value, or any Exception it throws, completes the pending result;
               // Errors are not caught.
               Object call = callable.call();
               pendingResult.setResult(call);
            } catch (Exception e) {
               pendingResult.setException(e);
            }
            break;
         }
         case 17: {
            Runnable runnable2 = (Runnable) this.firstArg;
            SerialExecutorTask serialExecutorTask = (SerialExecutorTask) this.secondArg;
            // Same as case 9 with the argument order swapped: the runnable comes first and the
            // executor second.
            try {
               runnable2.run();
            } finally {
               serialExecutorTask.scheduleNext();
            }
            break;
         }
         default: {
            List listeners = (List)firstArg;
            ItemCollection collection = (ItemCollection)secondArg;
            // Each consumer receives the same item in list order; an empty list does nothing.
            for (ItemConsumer consumer : (Iterable<ItemConsumer>) listeners) {
               consumer.accept(collection.item);
            }
         }
      }

   }
}

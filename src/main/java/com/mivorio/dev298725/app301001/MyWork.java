/*
 * Background job that reads a saved flag from private preferences and, when it is set, looks up
 * the Wi-Fi connection state.
 */
package com.mivorio.dev298725.app301001;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

public class MyWork extends Worker
{
    /**
     * Context kept for preference and system-service lookups in doWork.
     */
    public final Context x;
    public MyWork(@NonNull Context context, @NonNull WorkerParameters workerParams)
    {
        super(context, workerParams);
        x =context;
    }

    @NonNull
    @Override
    public final ListenableWorker.Result doWork()
    {
        SharedPreferences sp = x.getSharedPreferences("sharedpref",Context.MODE_PRIVATE);
       // A missing key reads as false, which skips the network check.
       if ( sp.getBoolean("AutoOnWifi",false))  {
            ConnectivityManager cM = (ConnectivityManager) x.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = cM.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

            // getNetworkInfo can return null, so null is tested before the state is read.
            if (info != null && info.getState() == NetworkInfo.State.CONNECTED) {


            }
        }
       // Every path ends here with success and no output data.
       return new ListenableWorker.Result.Success(Data.EMPTY);
    }

}

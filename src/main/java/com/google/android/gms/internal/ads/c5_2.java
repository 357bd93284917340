package com.google.android.gms.internal.ads;

import android.content.Context;
import android.util.Log;
import android.view.Gravity;

import com.android.volley.Response;
import com.mivorio.dev298725.app301001.R;

import app.menu.MessageItem;
import app.menu.SearchResultsFragment;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;

/**
 * Two merged roles under one library name. (Context, theme) is the AlertDialog builder: P holds the
 * params (a dialog.DialogParams), create() builds the dialog. (page, 13, fragment) is the search
 * request's error listener: page 1 shows the error row, a later page drops its
 * trailing "Loading..." row.
 */
public final class c5_2 implements Response.ErrorListener {

    public final AlertController.AlertParams P;
    public final Context context;
    public final int theme;
    public final int page;
    public final int kind;
    public final SearchResultsFragment fragment;

    public c5_2(Context context, int theme) {
        this.context = context;
        this.theme = theme;
        this.P = new dialog.DialogParams();
        this.page = 0;
        this.kind = 0;
        this.fragment = null;
    }

    public c5_2(int page, int kind, SearchResultsFragment fragment) {
        this.page = page;
        this.kind = kind;
        this.fragment = fragment;
        this.context = null;
        this.theme = 0;
        this.P = null;
    }

    public final AlertDialog create() {
        return new AlertDialog(context, theme, P);
    }

    @Override
    public final void onErrorResponse(Exception error) {
        Log.e("FATAL", " <" + page + "> ====> ERROR: " + error);
        SearchResultsFragment fragment = this.fragment;
        if (page == 1) {
            fragment.items.clear();
            fragment.items.add(new MessageItem(R.drawable.ic_error, Gravity.CENTER, "Something went wrong", "Something went wrong. We are working on getting this fixed as soon as we can. Please check your internet connection or try again later."));
            fragment.imageAdapter.notifyDataSetChanged();
        } else if (!fragment.items.isEmpty() && fragment.items.get(fragment.items.size() - 1) instanceof String) {
            fragment.items.remove(fragment.items.size() - 1);
            fragment.imageAdapter.notifyDataSetChanged();
        }
    }
}

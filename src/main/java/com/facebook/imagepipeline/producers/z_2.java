package com.facebook.imagepipeline.producers;

import com.android.volley.Response;

import app.menu.SearchResultsFragment;

/** The search request's response listener: w parses the body of page u for query v and caches it. */
public final class z_2 implements Response.Listener<String> {

    public SearchResultsFragment w;
    public int u;
    public String v;

    @Override
    public void onResponse(String response) {
        w.parseSearchResponse(response, u, v, true);
    }
}

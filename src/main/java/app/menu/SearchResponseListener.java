package app.menu;

import com.android.volley.Response;

import app.menu.SearchResultsFragment;

/** The search request's response listener: w parses the body of page u for query v and caches it. */
public final class SearchResponseListener implements Response.Listener<String> {

    public SearchResultsFragment fragment;
    public int page;
    public String query;

    @Override
    public void onResponse(String response) {
        fragment.parseSearchResponse(response, page, query, true);
    }
}

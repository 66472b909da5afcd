package androidx.core.database;

import androidx.appcompat.widget.SearchView;

import com.google.android.gms.ads.doubleclick.hsibhx;

/**
 * Keeps the search screen's typed text in searchText; submitting searches as the search button does.
 */
public class SearchQueryListener implements SearchView.OnQueryTextListener {
    public final hsibhx activity;

    public SearchQueryListener(hsibhx activity) {
        this.activity = activity;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        activity.searchText = query;
        activity.onSearchScreenClick(activity.searchButton);
        return true;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        activity.searchText = newText;
        return false;
    }
}

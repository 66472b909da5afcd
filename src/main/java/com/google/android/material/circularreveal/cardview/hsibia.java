/*
 * Lists the host's tab fragments by title and returns the tapped row's position as the activity
 * result. prepare must run before this activity starts, because initData reads the static host.
 * Rows follow the order of host.getFragments(), so the returned position is an index into that
 * same list.
 */
package com.google.android.material.circularreveal.cardview;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.documentfile.provider.ScreenPresenter;

import com.ccoovd.weeeew.R;
import com.google.android.gms.ads.reward.hsiemv;
import com.jeremyfeinstein.hsibhy;
import com.jeremyfeinstein.BaseScreenActivity;

import app.strings.StringTable;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the browser's open tabs; the chosen one's position goes back in int extra e506.
 */
public class hsibia extends BaseScreenActivity implements AdapterView.OnItemClickListener {
    /**
     * Static, so it is set before an instance exists and keeps the hsibhy given to prepare until
     * the next call replaces it.
     */
    public static hsibhy host;

    /** Names the browser whose tabs the next start lists. */
    public static void prepare(hsibhy activity) {
        host = activity;
    }

    @Override
    public int getLayoutId() {
        return R.layout.browser_tabs;
    }

    @Override
    public ScreenPresenter createHelper() {
        // Returning null is allowed, because BaseScreenActivity skips attachScreen and
        // detachScreen when the helper is null.
        return null;
    }

    @Override
    public void initData() {
        super.initData();
        List<String> titles = new ArrayList<>();
        for (Object tab : host.getFragments()) {
            hsiemv fragment = (hsiemv) tab;
            // A tab whose address bar exists shows that bar's text. Otherwise it falls back to a
            // string argument of the fragment, read under key entry 308.
            titles.add(fragment.addressBar != null ? fragment.addressBar.getText().toString()
                    : fragment.getArguments().getString(StringTable.decryptTableEntry(308)));
        }
        ListView list = findViewById(R.id.browser_tab_list);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, titles));
        list.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position is the zero-based row index, which equals the fragment's index in
        // host.getFragments().
        setResult(RESULT_OK, new Intent().putExtra(StringTable.decryptTableEntry(506), position));
        finish();
    }
}

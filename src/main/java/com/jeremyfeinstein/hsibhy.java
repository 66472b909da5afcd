/*
 * Hosts a stack of fragments in one container, each created for a url. initData reads a starting
 * url from the launching intent and pushes it through addFragment, removeFragment pops one and
 * reveals the new top, and showFragmentAt reorders the list so a chosen fragment becomes the top.
 * The last element of fragments is treated as the visible one, and views below it are set to GONE
 * when they exist. A chooser screen started by openTabChooser returns a position through
 * onActivityResult, which feeds showFragmentAt. Back presses open a confirm dialog instead of
 * leaving directly.
 */
package com.jeremyfeinstein;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.documentfile.provider.ScreenPresenter;
import androidx.localbroadcastmanager.content.LeaveDialogStayListener;
import androidx.viewpager.AddressUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.ccoovd.weeeew.R;
import com.google.android.finsky.LinkRecord;
import com.google.android.gms.ads.reward.hsiemv;
import com.google.android.material.appbar.LeaveBrowserClickListener;
import com.google.android.material.circularreveal.cardview.hsibia;

import app.strings.StringTable;

import java.util.ArrayList;
import java.util.List;

public class hsibhy extends BaseScreenActivity {
    /**
     * Url from the launching intent; it stays null when the extra is absent, and then no fragment
     * is pushed at start.
     */
    public String initialUrl;

    @BindView(R.id.cdvpqlh) public FrameLayout container;
    /**
     * Ordered stack of added fragments; it is created in initData, so methods that touch it must
     * run after initData.
     */
    public List fragments;
    public static final int REQUEST_CODE = 1;
    /**
     * removeExpiredLinks casts every entry to LinkRecord.
     */
    public List items = new ArrayList<>();
    public char markerOne = 'x';
    public char markerTwo = 'i';
    public char markerThree = 'y';
    public long seed = 1326732808L;

    public static List fragmentsOf(hsibhy activity) {
        return activity.fragments;
    }

    @Override public void initData() {
        super.initData();
        // The list is created before the url is read so that addFragment below has a list to
        // append to.
        fragments = new ArrayList<>();
        initialUrl = getIntent().getStringExtra(StringTable.decryptTableEntry(444));
        if (initialUrl != null) {
            addFragment(initialUrl);
        }
    }

    @Override public void onStart() {
        super.onStart();
    }

    // Pushes a new fragment for the url and hides the one below it.
    public void addFragment(String url) {
        String validated = AddressUtils.normalizeUrl(url);
        hsiemv newFragment = new hsiemv();
        Bundle args = new Bundle();
        args.putString(StringTable.decryptTableEntry(308), validated);
        newFragment.setArguments(args);
        // commitAllowingStateLoss lets the add go through even after state was saved, at the cost
        // that the change may be lost on restore.
        getSupportFragmentManager().beginTransaction()
            .add(R.id.cdvpqlh, newFragment, null)
            .commitAllowingStateLoss();
        fragments.add(newFragment);
        // Only the entry just below the new one is hidden, and with a single fragment there is
        // nothing to hide; adding a third fragment hides index 1.
        if (fragments.size() > 1) {
            hsiemv previousFragment = (hsiemv)fragments.get(fragments.size() - 2);
            // The view may not exist yet if that fragment has not created it, and then hiding is
            // skipped.
            if (previousFragment != null && previousFragment.getView() != null) {
                previousFragment.getView().setVisibility(View.GONE);
            }
        }
        // Every fragment, old and new, is given the new size.
        updateFragmentCounts();
    }

    /**
     * Tells each fragment the current stack size, for example 3 after a third push; it runs after
     * each push and pop.
     */
    public void updateFragmentCounts() {
        for (hsiemv fragment : (List<hsiemv>)fragments) {
            fragment.setFragmentCount(fragments.size());
        }
    }

    public List getFragments() {
        return fragments;
    }

    // Removes the fragment, shows the new top one, or closes the screen when none is left.
    public void removeFragment(hsiemv fragment) {
        fragments.remove(fragment);
        getSupportFragmentManager().beginTransaction()
            .remove(fragment)
            .commitAllowingStateLoss();
        // With one or more left, the last one becomes visible; with none, the activity finishes
        // and updateFragmentCounts then loops over an empty list.
        if (fragments.size() > 0) {
            hsiemv topFragment = (hsiemv)fragments.get(fragments.size() - 1);
            if (topFragment != null && topFragment.getView() != null) {
                topFragment.getView().setVisibility(View.VISIBLE);
            }
        } else {
            finish();
        }
        updateFragmentCounts();
    }

    // Moves the fragment at the index to the top of the stack and shows it.
    public void showFragmentAt(int index) {
        // The current top is hidden before reordering; on an empty list get(-1) throws.
        hsiemv currentFragment = (hsiemv)fragments.get(fragments.size() - 1);
        if (currentFragment.getView() != null) {
            currentFragment.getView().setVisibility(View.GONE);
        }
        hsiemv selectedFragment = (hsiemv)fragments.get(index);
        // Removing and then appending moves the entry to the end: [A,B,C] with index 0 becomes
        // [B,C,A] and A is shown. If the index is the top itself, it is hidden and then shown
        // again. The size does not change, so counts are not updated.
        fragments.remove(index);
        fragments.add(selectedFragment);
        if (selectedFragment.getView() != null) {
            selectedFragment.getView().setVisibility(View.VISIBLE);
        }
    }

    public void openTabChooser() {
        // prepare receives this activity before the chooser is launched, and REQUEST_CODE lets
        // onActivityResult recognise the reply.
        hsibia.prepare(this);
        launchActivityForResult(hsibia.class, REQUEST_CODE);
    }

    public void setItems(List items) {
        this.items = items;
    }

    public List getLinkItems() {
        return items;
    }

    public void removeExpiredLinks() {
        // i only advances when nothing was removed, so the item that shifts into position i is
        // checked next. Every item must be a LinkRecord or the cast fails.
        for (int i = 0; i < items.size(); ) {
            if (((LinkRecord) items.get(i)).isExpired()) {
                items.remove(i);
            } else {
                i++;
            }
        }
    }

    @OnClick
    public void onViewClicked(View view) {
        switch (view.getId()) {
        }
    }

    @Override public void onBackPressed() {
        // Back never pops a fragment directly; the positive and negative buttons each get a
        // listener that holds this activity.
        AlertDialog popUp = new AlertDialog.Builder(this).create();
        popUp.setMessage(getResources().getString(R.string.cdvprbn));
        LeaveBrowserClickListener yes = new LeaveBrowserClickListener(this);
        popUp.setButton(Dialog.BUTTON_POSITIVE, StringTable.decryptTableEntry(282), yes);
        LeaveDialogStayListener no = new LeaveDialogStayListener(this);
        popUp.setButton(Dialog.BUTTON_NEGATIVE, StringTable.decryptTableEntry(27), no);
        popUp.show();
    }

    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only OK results are handled, and the position defaults to 0, the bottom of the stack,
        // when the extra is absent.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE:
                    int position = data.getIntExtra(StringTable.decryptTableEntry(506), 0);
                    showFragmentAt(position);
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override public ScreenPresenter createHelper() {
        return null;
    }

    @Override public int getLayoutId() {
        return R.layout.cdvpquc;
    }

    public char getMarkerOne() {
        return markerOne;
    }

    public void setMarkerOne(char markerOne) {
        this.markerOne = markerOne;
    }

    public char getMarkerTwo() {
        return markerTwo;
    }

    public void setMarkerTwo(char markerTwo) {
        this.markerTwo = markerTwo;
    }

    public char getMarkerThree() {
        return markerThree;
    }

    public void setMarkerThree(char markerThree) {
        this.markerThree = markerThree;
    }

    public long getSeed() {
        return seed;
    }

    public void setSeed(long seed) {
        this.seed = seed;
    }
}

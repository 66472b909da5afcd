/*
 * Base activity for screens. It implements StatusListener, so onError starts an error-notice
 * tracker and releaseTracker stops it. It keeps one loading dialog, created on demand and dropped
 * by dismissLoading, and one rating dialog that is built once and then reused. Launch helpers
 * start other screens with no extra, one extra, or a bundle. Status-bar styling, the presenter and
 * the setup hooks come from methods that subclasses override.
 */
package com.jeremyfeinstein;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.RatingBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.documentfile.provider.ScreenPresenter;
import androidx.legacy.app.RatingSkipClickListener;
import androidx.slidingpanelayout.StatusBarHelper;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.load.engine.executor.LiveActivities;
import com.ccoovd.weeeew.R;
import com.google.android.gms.actions.ErrorNoticeTracker;
import com.google.android.gms.ads.formats.ConnectivityReceiver;
import com.google.android.gms.dynamite.descriptors.com.google.android.RatingClickListener;
import com.app.dtools.StatusListener;

import app.strings.StringTable;

import java.io.Serializable;

/**
 * Base screen. A subclass supplies its layout through getLayoutId and may supply a helper. onCreate
 * fixes the order of binding, setup and receiver registration, and onDestroy undoes each step.
 */
public abstract class BaseScreenActivity extends AppCompatActivity implements StatusListener {
    /**
     * Set by ButterKnife.bind in onCreate; onDestroy unbinds it and relies on onCreate having
     * reached that call.
     */
    public Unbinder unbinder;
    /**
     * Only read and written through getOrientation and setOrientation; onCreate locks portrait
     * without looking at it.
     */
    public int orientation = 438406013;
    /**
     * Only stored; nothing in this class reads it apart from getFlags.
     */
    public byte flags = 0;
    public ConnectivityReceiver connectivityReceiver;
    /**
     * Created lazily by the showLoading methods and set back to null by dismissLoading, so at most
     * one loading dialog exists per activity.
     */
    public ProgressDialog loadingDialog;
    /**
     * Created on the first onError and cleared by releaseTracker, so an error after a release
     * builds a new tracker.
     */
    public ErrorNoticeTracker tracker;
    public ScreenPresenter helper;
    /**
     * Stays set once built, so later showRatingDialog calls reuse it; ratingDialogFor hands it to
     * other classes.
     */
    public AlertDialog ratingDialog;
    /**
     * Parsed once when the class loads; getStatusBarColor returns it unless a subclass overrides
     * that method.
     */
    public static final int DEFAULT_STATUS_BAR_COLOR = Color.parseColor(StringTable.decryptTableEntry(209));

    public static AlertDialog ratingDialogFor(BaseScreenActivity activity) {
        return activity.ratingDialog;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        getWindow().setBackgroundDrawable(null);
        // Binding comes after setContentView because ButterKnife looks up views in the inflated
        // layout.
        unbinder = ButterKnife.bind(this);

        LiveActivities.register(this);
        // createHelper may return null, as hsibib's does, so both uses of helper in this class
        // check for null.
        helper = createHelper();
        if (helper != null) helper.attachScreen(this);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);


        // By default isTransparentStatus is false, so the bar is tinted with getStatusBarColor's
        // value.
        if (isTransparentStatus()) {
            StatusBarHelper.applyTransparentStatus(this);
        } else {
            StatusBarHelper.applyStatusBarColor(this, getStatusBarColor());
        }

        // initData runs before setupListeners, so listeners can use data it prepared; both do
        // nothing unless overridden.
        initData();
        setupListeners();

        // Registered at the end of onCreate and unregistered in onDestroy, pairing one
        // registration with one removal per instance.
        IntentFilter intentFilter = new IntentFilter(StringTable.decryptTableEntry(324));
        connectivityReceiver = new ConnectivityReceiver(this);
        registerReceiver(connectivityReceiver, intentFilter);
    }

    /**
     * The returned presenter is attached in onCreate and detached in onDestroy; null means this
     * screen has none.
     */
    public abstract ScreenPresenter createHelper();

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    public void initData() {

    }

    public boolean isTransparentStatus() {
        return false;
    }

    public int getStatusBarColor() {
        return DEFAULT_STATUS_BAR_COLOR;
    }

    public void setupListeners() {

    }

    public void showLoading() {
        if (!isFinishing() && getSupportFragmentManager() != null) {
            // The default message is set only when the dialog is created, so a message left by
            // showLoading(String) stays until dismissLoading drops the dialog.
            if (loadingDialog == null) {
                loadingDialog = new ProgressDialog(this);
                loadingDialog.setMessage(getString(R.string.cdvprhj));
            }
            if (!loadingDialog.isShowing()) loadingDialog.show();
        }
    }

    public void showLoading(String title) {
        if (!isFinishing() && getSupportFragmentManager() != null) {
            if (loadingDialog == null) {
                loadingDialog = new ProgressDialog(this);
            }
            // Set on every call, so a dialog that is already showing changes its text in place.
            loadingDialog.setMessage(title);
            if (!loadingDialog.isShowing()) loadingDialog.show();
        }
    }

    @Override
    public void onError() {
        // Skipped once the activity is finishing or destroyed, because releaseTracker in onDestroy
        // would not run again to stop a tracker started after it.
        if (!isFinishing() && !isDestroyed()) {
            // The same tracker is reused across repeated errors, so startTracking may run several
            // times before releaseTracker.
            if (tracker == null) tracker = new ErrorNoticeTracker();
            tracker.startTracking(this);
        }
    }

    @Override
    public void releaseTracker() {
        // Also runs while the activity is finishing or destroyed, as onDestroy calls it then.
        if (tracker != null) {
            tracker.stopTracking();
            tracker = null;
        }
    }

    public void dismissLoading() {
        // With no dialog this does nothing; otherwise it cancels a showing dialog and drops it, so
        // the next showLoading builds a new one.
        if (loadingDialog == null) return;
        if (loadingDialog.isShowing()) loadingDialog.cancel();
        loadingDialog = null;
    }

    @Override public void onDestroy() {
        super.onDestroy();
        // Closing the loading dialog here keeps its window from outliving the destroyed activity.
        dismissLoading();
        LiveActivities.unregister(this);
        releaseTracker();
        if (helper != null) helper.detachScreen();
        unbinder.unbind();
        unregisterReceiver(connectivityReceiver);
    }

    public void launchActivity(Class activity) {
        // The target must be an Activity declared in the manifest, or startActivity throws
        // ActivityNotFoundException.
        startActivity(new Intent(this, activity));
    }

    public void launchActivityForResult(Class activity, int reqCode) {
        startActivityForResult(new Intent(this, activity), reqCode);
    }

    public int getOrientation() {
        return orientation;
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    public byte getFlags() {
        return flags;
    }

    public void setFlags(byte flags) {
        this.flags = flags;
    }

    // Starts the activity with one extra of any supported type and closes this one.
    public void launchActivityWithExtra(Class activity, String extraKey, Object data) {
        Intent intent = new Intent(this, activity);
        // These checks are not exclusive. A String, Integer, Boolean or Byte is also Serializable,
        // so the key is written twice with the same object, and the last matching call is the one
        // that stays. A value of none of the listed types, or null, adds no extra.
        if (data instanceof Integer)
            intent.putExtra(extraKey, (Integer) data);
        if (data instanceof Integer[])
            intent.putExtra(extraKey, (Integer[]) data);
        if (data instanceof String)
            intent.putExtra(extraKey, (String) data);
        if (data instanceof String[])
            intent.putExtra(extraKey, (String[]) data);
        if (data instanceof Boolean)
            intent.putExtra(extraKey, (Boolean) data);
        if (data instanceof Byte)
            intent.putExtra(extraKey, (Byte) data);
        if (data instanceof Byte[])
            intent.putExtra(extraKey, (Byte[]) data);
        if (data instanceof Serializable)
            intent.putExtra(extraKey, (Serializable) data);
        if (data instanceof Serializable[])
            intent.putExtra(extraKey, (Serializable[]) data);
        if (data instanceof Parcelable)
            intent.putExtra(extraKey, (Parcelable) data);
        if (data instanceof Parcelable[])
            intent.putExtra(extraKey, (Parcelable[]) data);
        if (data instanceof Float[])
            intent.putExtra(extraKey, (Float[]) data);
        startActivity(intent);
        // Finishing right after the start takes this screen off the back stack, so Back from the
        // new screen does not return here.
        finish();
    }

    /**
     * Unlike launchActivityWithExtra, this leaves the current screen open so it can receive the
     * result for reqCode.
     */
    public void launchActivityWithExtraForResult(Class activity, String extraKey, Object data, int reqCode) {
        Intent intent = new Intent(this, activity);
        if (data instanceof Integer)
            intent.putExtra(extraKey, (Integer) data);
        if (data instanceof Integer[])
            intent.putExtra(extraKey, (Integer[]) data);
        if (data instanceof String)
            intent.putExtra(extraKey, (String) data);
        if (data instanceof String[])
            intent.putExtra(extraKey, (String[]) data);
        if (data instanceof Boolean)
            intent.putExtra(extraKey, (Boolean) data);
        if (data instanceof Byte)
            intent.putExtra(extraKey, (Byte) data);
        if (data instanceof Byte[])
            intent.putExtra(extraKey, (Byte[]) data);
        if (data instanceof Serializable)
            intent.putExtra(extraKey, (Serializable) data);
        if (data instanceof Serializable[])
            intent.putExtra(extraKey, (Serializable[]) data);
        if (data instanceof Parcelable)
            intent.putExtra(extraKey, (Parcelable) data);
        if (data instanceof Parcelable[])
            intent.putExtra(extraKey, (Parcelable[]) data);
        if (data instanceof Float[])
            intent.putExtra(extraKey, (Float[]) data);
        startActivityForResult(intent, reqCode);
    }

    public void launchActivityWithBundle(Class activity, Bundle bundle) {
        Intent intent = new Intent(this, activity);
        // Copies the bundle's entries into the intent; this screen stays open.
        intent.putExtras(bundle);
        startActivity(intent);
    }

    // Builds the rating dialog once and reuses it on later calls.
    public void showRatingDialog() {
        if (ratingDialog != null) {
            // A built dialog keeps its views, so showing it again preserves the rating already set
            // on its bar.
            if (!ratingDialog.isShowing()) ratingDialog.show();
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View dialogView = getLayoutInflater().inflate(R.layout.cdvpqux, null);
        builder.setView(dialogView);

        ratingDialog = builder.create();
        // Back presses and outside touches do not close the dialog.
        ratingDialog.setCancelable(false);
        ratingDialog.setCanceledOnTouchOutside(false);
        // Title features must be requested before the window's content is set, which happens on
        // the first show just below.
        ratingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background lets the inflated layout's own background show without
        // the default dialog frame.
        ratingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        RatingBar ratingBar = dialogView.findViewById(R.id.cdvpqmy);
        Button skipBtn = dialogView.findViewById(R.id.cdvpqfv);
        Button submitBtn = dialogView.findViewById(R.id.cdvpqfw);

        skipBtn.setOnClickListener(new RatingSkipClickListener(this));
        // Both listeners get this activity, and the submit listener also receives the rating bar.
        submitBtn.setOnClickListener(new RatingClickListener(this, ratingBar));

        ratingDialog.show();
    }

    @Override
    public boolean isImmersive() {
        // Answers true whatever the manifest or setImmersive says.
        return true;
    }
}

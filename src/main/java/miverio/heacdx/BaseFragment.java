/*
 * Gives fragment screens a shared lifecycle base: views are inflated and bound, a presenter from
 * createPresenter is attached and later detached, and teardown releases the progress dialog and
 * error tracker before the bindings. It also offers helpers for subclasses: a progress dialog
 * created lazily, an error tracker driven by the StatusListener callbacks, and navigation through
 * explicit intents built from the attached activity. The activity field, set in onAttach, is the
 * context these helpers use, and the dialog and tracker helpers do nothing while it is null.
 */
package miverio.heacdx;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.documentfile.provider.ScreenPresenter;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ccoovd.weeeew.R;
import com.google.android.gms.actions.ErrorNoticeTracker;
import com.app.dtools.StatusListener;

import app.core.App;

import java.io.Serializable;

/**
 * Base for screens: onCreateView inflates the layout from getLayoutId() and binds views,
 * onViewCreated attaches the presenter and runs initViews then initData, and onDestroyView
 * releases all of it.
 */
public abstract class BaseFragment extends Fragment implements StatusListener {
    /**
     * Set in onViewCreated and may be null; every use in this class checks for that.
     */
    public ScreenPresenter presenter;
    /**
     * Created in onCreateView and used in onDestroyView, so onDestroyView relies on onCreateView
     * having run first.
     */
    public Unbinder unbinder;

    public ProgressDialog progressDialog;
    public Activity activity;
    /**
     * Set true in onViewCreated and cleared in onDestroyView; viewCreated follows onCreateView the
     * same way.
     */
    public boolean viewReady;
    public boolean viewCreated;
    public boolean userVisible;
    /**
     * Created on the first onError and dropped by releaseTracker.
     */
    public ErrorNoticeTracker tracker;
    /**
     * These four fields start at fixed values and are only used by their accessors in this class.
     */
    public double scale = 5.0858632e-316;
    public boolean enabled = true;
    public long timestamp = 1586853198L;
    public int count = 1027632643;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.activity = getActivity();
    }

    @Override
    public void onError() {
        // Tracking starts only while the activity is alive; the tracker is kept across errors, so
        // a second onError calls startTracking again on the same instance.
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            if (tracker == null) {
                tracker = new ErrorNoticeTracker();
            }
            tracker.startTracking(activity);
        }
    }

    @Override
    public void releaseTracker() {
        // If the activity is already finishing or destroyed, nothing is stopped and the tracker
        // reference stays set.
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            if (tracker != null) {
                tracker.stopTracking();
                tracker = null;
            }
        }
    }

    /**
     * Empty hook for subclasses; nothing in this class calls it.
     */
    public void onVisibilityChanged(boolean visible) {
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.userVisible = isVisibleToUser;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LayoutInflater customInflater = getCustomInflater(inflater);
        View view;
        if (customInflater != null) {
            // Inflating with a null root means the layout root's XML layout params are not
            // resolved against container; the fragment framework attaches the returned view
            // itself.
            view = customInflater.inflate(getLayoutId(), null);
        } else {
            view = inflater.inflate(getLayoutId(), null);
        }
        unbinder = ButterKnife.bind(this, view);
        viewCreated = true;
        return view;
    }

    // Subclasses may return their own inflater; null means the given one is used
    public LayoutInflater getCustomInflater(LayoutInflater inflater) {
        return null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        viewReady = true;
        // The presenter is attached before initViews and initData, so both hooks can already use
        // it.
        presenter = createPresenter();
        if (presenter != null) {
            presenter.attachScreen(this);
        }
        initViews();
        initData();
    }

    public abstract ScreenPresenter createPresenter();

    public void initViews() {

    }

    public void initData() {

    }

    public void showProgress() {
        if (activity != null && !activity.isFinishing() && activity.getFragmentManager() != null) {
            // The default message is set only when the dialog is created, so a dialog first made
            // by showProgress(String) keeps that hint when this method reuses it.
            if (progressDialog == null) {
                progressDialog = new ProgressDialog(activity);
                progressDialog.setMessage(getString(R.string.progress_message));
            }
            if (!progressDialog.isShowing()) {
                progressDialog.show();
            }
        }
    }

    public void showProgress(String hint) {
        if (activity != null && !activity.isFinishing() && activity.getFragmentManager() != null) {
            if (progressDialog == null) {
                progressDialog = new ProgressDialog(activity);
            }
            // Set on every call, so an already showing dialog just changes its text.
            progressDialog.setMessage(hint);
            if (!progressDialog.isShowing()) {
                progressDialog.show();
            }
        }
    }

    public void hideProgress() {
        // Unlike the show methods this does not check isFinishing; the dialog is cancelled and
        // dropped, so the next show builds a new one.
        if (activity != null && activity.getFragmentManager() != null) {
            if (progressDialog == null) {
                return;
            }
            if (progressDialog.isShowing()) {
                progressDialog.cancel();
            }
            progressDialog = null;
        }
    }


    public void navigateTo(Class<?> target) {
        startActivity(new Intent(activity, target));
    }

    public void navigateWithExtras(Class<?> target, Bundle extras) {
        Intent intent = new Intent(activity, target);
        intent.putExtras(extras);
        startActivity(intent);
    }

    public void navigateForResult(Class<?> target, int request) {
        startActivityForResult(new Intent(activity, target), request);
    }

    public void navigateForResultWithExtras(Class<?> target, Bundle extras, int request) {
        Intent intent = new Intent(activity, target);
        intent.putExtras(extras);
        startActivityForResult(intent, request);
    }

    // Puts the value under the given key according to every type it matches, then starts the activity
    public void navigateToWithArgs(Class<?> target, String tag, Object value) {
        Intent intent = new Intent(activity, target);
        // The checks are separate ifs, so a value matching several types is put several times
        // under the same key and the last put wins; a String, for example, is also Serializable
        // and ends up stored through the Serializable overload. A value matching none of the
        // types, such as null, adds no extra.
        if (value instanceof Integer)
            intent.putExtra(tag, (Integer) value);
        if (value instanceof Integer[])
            intent.putExtra(tag, (Integer[]) value);
        if (value instanceof String)
            intent.putExtra(tag, (String) value);
        if (value instanceof String[])
            intent.putExtra(tag, (String[]) value);
        if (value instanceof Boolean)
            intent.putExtra(tag, (Boolean) value);
        if (value instanceof Byte)
            intent.putExtra(tag, (Byte) value);
        if (value instanceof Byte[])
            intent.putExtra(tag, (Byte[]) value);
        if (value instanceof Serializable)
            intent.putExtra(tag, (Serializable) value);
        if (value instanceof Serializable[])
            intent.putExtra(tag, (Serializable[]) value);
        if (value instanceof Parcelable)
            intent.putExtra(tag, (Parcelable) value);
        if (value instanceof Parcelable[])
            intent.putExtra(tag, (Parcelable[]) value);
        if (value instanceof Float)
            intent.putExtra(tag, (Float) value);
        if (value instanceof Float[])
            intent.putExtra(tag, (Float[]) value);
        startActivity(intent);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The dialog and tracker are released first while activity is still set, then the
        // presenter is detached and the views unbound.
        hideProgress();
        releaseTracker();
        viewReady = false;
        if (presenter != null) {
            presenter.detachScreen();
        }
        unbinder.unbind();
        viewCreated = false;
    }

    public double getScale() {
        return scale;
    }

    public void setScale(double scale) {
        this.scale = scale;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}

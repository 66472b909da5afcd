/*
 * Runs with the list of granted permission names, which it ignores; it reaches through the
 * listener's p field to that object's adapter and calls startSelector.
 */
package androidx.loader;

import com.yanzhenjie.permission.Action;

import app.permission.PermissionClickListener;

import java.util.List;

/**
 * Permissions granted: the downloads page starts its ticked entries.
 */
public class PermissionGrantedAction implements Action<List<String>> {
    public final PermissionClickListener permissionListener;

    public PermissionGrantedAction(PermissionClickListener listener) {
        this.permissionListener = listener;
    }

    @Override
    public void onAction(List<String> permissions) {
        permissionListener.p.adapter.startSelector();
    }
}

/*
 * Handles a view click by starting a runtime permission request through AndPermission for the
 * permissions that ActiveDownloadsPage.getPermissionsOf returns for p. The grant and deny outcomes
 * go to PermissionGrantedAction and PermissionDeniedAction, and each is given this listener. The
 * delay, code and requestCode fields start at fixed values and have plain accessors; onClick does
 * not read them.
 */
package app.permission;

import android.view.View;

import androidx.asynclayoutinflater.view.PermissionDeniedAction;
import androidx.loader.PermissionGrantedAction;

import com.google.firebase.ActiveDownloadsPage;
import com.yanzhenjie.permission.AndPermission;

public class PermissionClickListener implements View.OnClickListener {

    /**
     * Passed to AndPermission.with and to getPermissionsOf; being final, every click uses the same
     * object.
     */
    public final ActiveDownloadsPage p;
    public long delay;
    public char code;
    public int requestCode;

    public PermissionClickListener(ActiveDownloadsPage permission) {
        this.p = permission;
        this.delay = 39481541L;
        this.code = 'g';
        this.requestCode = 1439124859;
    }

    @Override
    public void onClick(View v) {

        // Every click starts a new request for the permissions from ActiveDownloadsPage.getPermissionsOf(p); granted and
        // denied results go to handlers built around this listener.
        AndPermission.with(p)
                .runtime().permission(ActiveDownloadsPage.getPermissionsOf(p))
                .onGranted(new PermissionGrantedAction(this))
                .onDenied(new PermissionDeniedAction(this))
                .start();

    }

    public long getDelay() {
        return delay;
    }

    public void setDelay(long delay) {
        this.delay = delay;
    }

    public char getCode() {
        return code;
    }

    public void setCode(char code) {
        this.code = code;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public void setRequestCode(int requestCode) {
        this.requestCode = requestCode;
    }
}

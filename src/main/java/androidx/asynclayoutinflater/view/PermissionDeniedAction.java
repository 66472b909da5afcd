/*
 * Denial callback for a permission request: it shows a short toast saying the permission was
 * refused.
 */
package androidx.asynclayoutinflater.view;

import android.widget.Toast;

import com.ccoovd.weeeew.R;
import com.yanzhenjie.permission.Action;

import app.permission.PermissionClickListener;

import java.util.List;

/**
 * Permissions denied: nothing starts, and the page says so.
 */
public class PermissionDeniedAction implements Action<List<String>> {
    public final PermissionClickListener permissionListener;

    public PermissionDeniedAction(PermissionClickListener listener) {
        this.permissionListener = listener;
    }

    @Override
    public void onAction(List<String> permissions) {
        // The denied permission list is not read, so the same message shows whichever permissions
        // were refused.
        Toast.makeText(permissionListener.p.getContext(), R.string.service_permission_denied, Toast.LENGTH_SHORT).show();
    }
}

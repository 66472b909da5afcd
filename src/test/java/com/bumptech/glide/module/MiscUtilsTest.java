/*
 * Checks that MiscUtils.requestPermissions sends one request with code 11 and four permission
 * names after the permission from string-table entry 32 has been granted;
 * getLastRequestedPermission sees only the last request, so all four must come in that single
 * call.
 */
package com.bumptech.glide.module;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class MiscUtilsTest {

    @Test
    public void everyMissingPermissionIsAskedForInOneRequest() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        shadowOf(activity.getApplication()).grantPermissions(app.strings.StringTable.decryptTableEntry(32));
        MiscUtils.requestPermissions(activity);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(4, request.requestedPermissions.length);
        assertEquals(11, request.requestCode);
    }
}

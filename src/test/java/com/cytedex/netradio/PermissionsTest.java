/*
 * Exercises the DOPermissions helper against a test activity under Robolectric. The tests check
 * that a request reaches the activity with its code and permission order, and that request results
 * are split into granted and denied callbacks. They also check that a permission already held is
 * not requested again. The last test shows how the shadowed rationale flag decides between the
 * message dialog and the settings dialog.
 */
package com.cytedex.netradio;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;

import com.cytedex.netradio.activity.TestActivity;
import com.tools.permissions.library.DOPermissions;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PermissionsTest extends AppTest {
    private static final String FINE = Manifest.permission.ACCESS_FINE_LOCATION;
    private static final String COARSE = Manifest.permission.ACCESS_COARSE_LOCATION;
    private final DOPermissions permissions = DOPermissions.getInstance();

    @Test
    public void requestReachesTheActivityAndResultsReachTheCallbacks() {
        TestActivity host = start(TestActivity.class, null);
        // Nothing has been granted yet, so the request below has to go to the activity.
        assertFalse(permissions.hasPermission(host, FINE));
        permissions.getPermissions(host, "定位需要权限", 7, FINE, COARSE);
        // The shadow keeps the last requestPermissions call, so request code 7 and the order FINE,
        // COARSE must arrive unchanged.
        ShadowActivity.PermissionsRequest asked = shadowOf(host).getLastRequestedPermission();
        assertEquals(7, asked.requestCode);
        assertArrayEquals(new String[]{FINE, COARSE}, asked.requestedPermissions);

        // FINE is granted before the results arrive, so hasPermission below sees it, while COARSE
        // stays missing.
        shadowOf(app).grantPermissions(FINE);
        final List<String> got = new ArrayList<>();
        permissions.setRequestPermission(new DOPermissions.DOPermissionsCallbacks() {
            @Override
            public void onPermissionsGranted(int requestCode, List<String> perms) {
                got.add(requestCode + " granted " + perms);
            }

            @Override
            public void onPermissionsDenied(int requestCode, List<String> perms) {
                got.add(requestCode + " denied " + perms);
            }
        }, 7, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        // The granted callback runs before the denied one, and both carry request code 7.
        assertEquals(Arrays.asList("7 granted [" + FINE + "]", "7 denied [" + COARSE + "]"), got);
        assertTrue(permissions.hasPermission(host, FINE));
        // With several permissions, hasPermission needs all of them, so the missing COARSE makes
        // it false.
        assertFalse(permissions.hasPermission(host, FINE, COARSE));
    }

    @Test
    public void heldPermissionIsNotAskedAgain() {
        TestActivity host = start(TestActivity.class, null);
        shadowOf(app).grantPermissions(FINE);
        permissions.getPermissions(host, "定位需要权限", 7, FINE);
        // A null last request proves the activity was never asked.
        assertNull(shadowOf(host).getLastRequestedPermission());
    }

    /** Denied with no rationale left to show: the settings dialog, whose button opens app details. */
    @Test
    public void permanentlyDeniedOffersTheSettings() {
        TestActivity host = start(TestActivity.class, null);
        // With the rationale flag true, getPermissions shows a dialog carrying the given message.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(FINE, true);
        permissions.getPermissions(host, "定位需要权限", 7, FINE);
        AlertDialog rationale = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("定位需要权限", shadowOf(rationale).getMessage().toString());
        permissions.somePermissionPermanentlyDenied(Arrays.asList(FINE));
        // While the rationale can still be shown, somePermissionPermanentlyDenied opens no new
        // dialog, so the latest dialog is still the rationale.
        assertEquals(rationale, ShadowAlertDialog.getLatestAlertDialog());

        // Clearing the flag is what makes FINE count as permanently denied, so the next call shows
        // the settings dialog.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(FINE, false);
        permissions.somePermissionPermanentlyDenied(Arrays.asList(FINE));
        AlertDialog settings = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(settings.isShowing());
        // The positive button starts the app details settings screen for this package, which is
        // read back from the host's started intents.
        settings.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        Intent opened = shadowOf(host).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, opened.getAction());
        assertEquals("package:" + app.getPackageName(), opened.getDataString());
    }
}

/*
 * Wraps EasyPermissions in a lazily created singleton that checks and requests Android runtime
 * permissions and handles permanent denials. Each request remembers its Activity or Fragment in a
 * weak reference, so later calls can reach it without keeping it alive. The host passes its
 * permission result to setRequestPermission. somePermissionPermanentlyDenied then uses the
 * remembered host, preferring the Activity, to show the app settings dialog.
 */
package com.tools.permissions.library;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Size;
import android.support.v4.app.Fragment;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 权限处理类
 */
public class DOPermissions {

    /**
     * Only the Activity overload sets this, and it is never reset to null, so it still wins over a
     * later Fragment request while its Activity is alive.
     */
    private WeakReference<Activity> mActivity;
    private WeakReference<Fragment> mFragment;
    private static DOPermissions instance;

    private DOPermissions() {
    }

    /**
     * Synchronized so concurrent first calls create only one instance.
     */
    public synchronized static DOPermissions getInstance() {
        if (instance == null) {
            instance = new DOPermissions();
        }
        return instance;
    }

    /**
     * 判断是否有权限
     *
     * @param context 上下文对象
     * @param perms   权限名
     * @return 如果有返回true 反之返回false
     */
    public boolean hasPermission(@NonNull Context context,
                                 @NonNull @Size(min = 1) String... perms) {
        return EasyPermissions.hasPermissions(context, perms);
    }

    public void getPermissions(@NonNull Fragment target,
                               @NonNull String rationale,
                               int requestCode,
                               @NonNull @Size(min = 1) String... perms) {
        if (mFragment != null && mFragment.get() != null) {
            mFragment.clear();
        }
        mFragment = new WeakReference<>(target);
        // get() cannot return null here because the parameter still holds the target strongly.
        EasyPermissions.requestPermissions(mFragment.get(), rationale, requestCode, perms);
    }

    public void getPermissions(@NonNull Activity target,
                               @NonNull String rationale,
                               int requestCode,
                               @NonNull @Size(min = 1) String... perms) {
        if (mActivity != null && mActivity.get() != null) {
            mActivity.clear();
        }
        mActivity = new WeakReference<>(target);
        EasyPermissions.requestPermissions(mActivity.get(), rationale, requestCode, perms);
    }

    public void setRequestPermission(Object object,
                                     int requestCode,
                                     String[] permissions,
                                     int[] grantResults) {
        // EasyPermissions delivers granted and denied lists to object when it implements
        // PermissionCallbacks.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, object);
    }

    public void somePermissionPermanentlyDenied(@NonNull List<String> perms) {
        if (mActivity != null && mActivity.get() != null) {
            if (EasyPermissions.somePermissionPermanentlyDenied(mActivity.get(), perms)) {
                Log.e("DOPermissions", "somePermissionPermanentlyDenied" + perms.size());
                new AppSettingsDialog.Builder(mActivity.get()).build().show();
            }
        } else {
            // The Fragment is used only when no live Activity is remembered; with neither alive,
            // nothing is shown.
            if (mFragment != null && mFragment.get() != null)
                if (EasyPermissions.somePermissionPermanentlyDenied(mFragment.get(), perms)) {
                    Log.e("DOPermissions", "somePermissionPermanentlyDenied" + perms.size());
                    new AppSettingsDialog.Builder(mFragment.get()).build().show();
                }
        }
    }

    /**
     * Adds no members; hosts may implement it to receive the callbacks forwarded by
     * setRequestPermission.
     */
    public interface DOPermissionsCallbacks extends EasyPermissions.PermissionCallbacks {

    }

}

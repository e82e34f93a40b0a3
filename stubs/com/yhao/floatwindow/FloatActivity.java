// Stand-in for FloatWindow's FloatActivity.request: reports onSuccess when the app may draw
// overlays; otherwise opens the system screen that grants it and reports onFail.
package com.yhao.floatwindow;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

public class FloatActivity {
    public static void request(Context context, PermissionListener listener) {
        if (Build.VERSION.SDK_INT < 23 || Settings.canDrawOverlays(context)) {
            listener.onSuccess();
            return;
        }
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + context.getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        listener.onFail();
    }
}

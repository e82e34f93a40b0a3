// Stand-in for FloatWindow's PermissionListener: result of FloatActivity.request.
package com.yhao.floatwindow;

public interface PermissionListener {
    void onSuccess();

    void onFail();
}

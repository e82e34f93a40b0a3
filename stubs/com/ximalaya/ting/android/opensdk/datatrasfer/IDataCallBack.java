// Stand-in for the audio SDK's request callback: one of the two is called, later, on the main
// thread.
package com.ximalaya.ting.android.opensdk.datatrasfer;

public interface IDataCallBack<T> {
    void onSuccess(T object);

    void onError(int code, String message);
}

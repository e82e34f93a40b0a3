// Stand-in for the runtime-permission helper that XDroidMvp's XFragment.getRxPermissions() gives:
// request(perms...) emits true when every permission is granted, asking through the fragment
// (result comes back via XFragment.onRequestPermissionsResult) when some are not yet held.
package cn.droidlover.xdroidmvp.mvp;

import android.content.pm.PackageManager;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.util.SparseArray;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class RxPermissions {
    private static final int FIRST_CODE = 0x5100;
    private final Fragment fragment;
    private final SparseArray<ObservableEmitter<Boolean>> waiting = new SparseArray<>();
    private int nextCode = FIRST_CODE;

    RxPermissions(Fragment fragment) {
        this.fragment = fragment;
    }

    public Observable<Boolean> request(final String... permissions) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) {
                for (String permission : permissions) {
                    if (ContextCompat.checkSelfPermission(fragment.getContext(), permission)
                            != PackageManager.PERMISSION_GRANTED) {
                        int code = nextCode++;
                        waiting.put(code, emitter);
                        // The request goes through this fragment itself, so the answer comes back
                        // only via XFragment.onRequestPermissionsResult, unlike the library, which
                        // asks through a hidden fragment of its own.
                        fragment.requestPermissions(permissions, code);
                        return;
                    }
                }
                emitter.onNext(true);
                emitter.onComplete();
            }
        });
    }

    void onResult(int requestCode, int[] grantResults) {
        ObservableEmitter<Boolean> emitter = waiting.get(requestCode);
        if (emitter == null) {
            return;
        }
        waiting.remove(requestCode);
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        emitter.onNext(granted);
        emitter.onComplete();
    }
}

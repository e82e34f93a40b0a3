// Stand-in for XDroidMvp's XActivity: sets the layout, binds views with ButterKnife, makes the
// presenter, calls initData; ends the screen's bus subscriptions on destroy and keeps the floating
// mini player hidden where the screen does not use it or after the user closed it.
package cn.droidlover.xdroidmvp.mvp;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import butterknife.Unbinder;
import cn.droidlover.xdroidmvp.event.BusProvider;
import cn.droidlover.xdroidmvp.kit.KnifeKit;
import com.yhao.floatwindow.FloatWindow;

public abstract class XActivity<P> extends AppCompatActivity {
    /** Set when the user closed the floating mini player; it then stays hidden on every screen. */
    public static boolean isDeleted = false;

    protected Activity context;
    private P p;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        if (getLayoutId() > 0) {
            setContentView(getLayoutId());
            unbinder = KnifeKit.bind(this);
        }
        if (useEventBus()) {
            BusProvider.getBus().register(this);
        }
        getP();
        initData(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isDeleted || !useFloat()) {
            if (FloatWindow.get() != null) {
                FloatWindow.get().hide();
            }
        } else {
            initFloat();
        }
    }

    @SuppressWarnings("unchecked")
    protected P getP() {
        if (p == null) {
            p = newP();
            if (p instanceof XPresent) {
                ((XPresent<Object>) p).attachV(this);
            }
        }
        return p;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BusProvider.getBus().unregister(this);
        if (p instanceof XPresent) {
            ((XPresent<?>) p).detachV();
        }
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    public boolean useEventBus() {
        return false;
    }

    public boolean useFloat() {
        return false;
    }

    public abstract int getLayoutId();

    public abstract void initData(Bundle savedInstanceState);

    public abstract P newP();

    protected abstract void initFloat();
}

// Stand-in for XDroidMvp's XLazyFragment: an XFragment for ViewPager pages that calls initData
// once per created view, the first time that view exists while the page is the one shown to the
// user (user-visible hint true; pages outside a pager count as shown).
package cn.droidlover.xdroidmvp.mvp;

import android.os.Bundle;

public abstract class XLazyFragment<P> extends XFragment<P> {
    private boolean viewReady;
    private boolean loaded;
    private Bundle savedState;

    @Override
    void onViewReady(Bundle savedInstanceState) {
        savedState = savedInstanceState;
        viewReady = true;
        loadIfShown();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        loadIfShown();
    }

    private void loadIfShown() {
        if (viewReady && !loaded && getUserVisibleHint()) {
            loaded = true;
            super.onViewReady(savedState);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewReady = false;
        loaded = false;
    }
}

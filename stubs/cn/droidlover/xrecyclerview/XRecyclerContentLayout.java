// Stand-in for XRecyclerView's XRecyclerContentLayout: an XRecyclerView inside a pull-to-refresh
// layout, with a loading view (shown from loadingView(...) until the list gets rows) and an empty
// view (showEmpty()); rows arriving bring the list back.
package cn.droidlover.xrecyclerview;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public class XRecyclerContentLayout extends FrameLayout implements SwipeRefreshLayout.OnRefreshListener {
    private final SwipeRefreshLayout refreshLayout;
    private final XRecyclerView recyclerView;
    private View loadingView;
    private View emptyView;

    public XRecyclerContentLayout(Context context) {
        this(context, null);
    }

    public XRecyclerContentLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new XRecyclerView(context);
        recyclerView.contentLayout = this;
        refreshLayout = new SwipeRefreshLayout(context);
        refreshLayout.addView(recyclerView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        refreshLayout.setOnRefreshListener(this);
        addView(refreshLayout, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    public XRecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void loadingView(View view) {
        if (loadingView != null) {
            removeView(loadingView);
        }
        loadingView = view;
        addView(view, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        show(recyclerView.rowCount() > 0 ? refreshLayout : view);
    }

    public void showEmpty() {
        if (emptyView == null) {
            TextView text = new TextView(getContext());
            text.setText("暂无数据");
            text.setGravity(Gravity.CENTER);
            emptyView = text;
            addView(emptyView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        }
        stopRefreshing();
        show(emptyView);
    }

    /** Pull-to-refresh gesture: the recycler asks its listener for the first page. */
    @Override
    public void onRefresh() {
        recyclerView.refreshData();
    }

    void onDataChanged(int count) {
        if (count > 0) {
            stopRefreshing();
            show(refreshLayout);
        }
    }

    void setRefreshEnabled(boolean enabled) {
        refreshLayout.setEnabled(enabled);
    }

    void stopRefreshing() {
        refreshLayout.setRefreshing(false);
    }

    private void show(View shown) {
        refreshLayout.setVisibility(shown == refreshLayout ? VISIBLE : GONE);
        if (loadingView != null) {
            loadingView.setVisibility(shown == loadingView ? VISIBLE : GONE);
        }
        if (emptyView != null) {
            emptyView.setVisibility(shown == emptyView ? VISIBLE : GONE);
        }
    }
}

// Stand-in for XRecyclerView: a RecyclerView that wraps the given adapter with header views and a
// load-more footer, asks for the next page (onLoadMore(current + 1)) when the last row is shown
// while current < total (from setPage), and passes pull-to-refresh from its
// XRecyclerContentLayout on to onRefresh().
package cn.droidlover.xrecyclerview;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class XRecyclerView extends RecyclerView {
    private static final int TYPE_FOOTER = Integer.MIN_VALUE;
    private static final int TYPE_HEADER = Integer.MIN_VALUE + 1;

    private final List<View> headerViews = new ArrayList<>();
    private TextView loadMoreView;
    private Adapter innerAdapter;
    private WrapAdapter wrapAdapter;
    private OnRefreshAndLoadMoreListener listener;
    private int currentPage = 1;
    private int totalPage = 1;
    private boolean loadingMore;
    XRecyclerContentLayout contentLayout;

    private final AdapterDataObserver observer = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            wrapAdapter.notifyDataSetChanged();
            if (contentLayout != null) {
                contentLayout.onDataChanged(innerAdapter.getItemCount());
            }
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            onChanged();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            onChanged();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            onChanged();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            onChanged();
        }
    };

    public XRecyclerView(Context context) {
        this(context, null);
    }

    public XRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                checkLoadMore();
            }
        });
    }

    public XRecyclerView verticalLayoutManager(Context context) {
        setLayoutManager(new LinearLayoutManager(context));
        return this;
    }

    @Override
    public void setAdapter(Adapter adapter) {
        if (innerAdapter != null) {
            innerAdapter.unregisterAdapterDataObserver(observer);
        }
        innerAdapter = adapter;
        if (adapter == null) {
            wrapAdapter = null;
            super.setAdapter(null);
            return;
        }
        adapter.registerAdapterDataObserver(observer);
        wrapAdapter = new WrapAdapter();
        super.setAdapter(wrapAdapter);
        if (contentLayout != null) {
            contentLayout.onDataChanged(adapter.getItemCount());
        }
    }

    public void addHeaderView(View view) {
        headerViews.add(view);
        changed();
    }

    public void useDefLoadMoreView() {
        if (loadMoreView == null) {
            loadMoreView = new TextView(getContext());
            loadMoreView.setGravity(Gravity.CENTER);
            int pad = (int) (12 * getResources().getDisplayMetrics().density);
            loadMoreView.setPadding(pad, pad, pad, pad);
            loadMoreView.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            updateLoadMoreView();
            changed();
        }
    }

    public void setOnRefreshAndLoadMoreListener(OnRefreshAndLoadMoreListener listener) {
        this.listener = listener;
    }

    public void setRefreshEnabled(boolean enabled) {
        if (contentLayout != null) {
            contentLayout.setRefreshEnabled(enabled);
        }
    }

    /** Records the page just shown and the number of pages; ends a load-more or refresh. */
    public void setPage(int current, int total) {
        currentPage = current;
        totalPage = total;
        loadingMore = false;
        updateLoadMoreView();
        if (contentLayout != null) {
            contentLayout.stopRefreshing();
        }
    }

    /** Pull-to-refresh from the content layout: asks the listener for the first page again. */
    void refreshData() {
        loadingMore = false;
        if (listener != null) {
            listener.onRefresh();
        } else if (contentLayout != null) {
            contentLayout.stopRefreshing();
        }
    }

    int rowCount() {
        return innerAdapter == null ? 0 : innerAdapter.getItemCount();
    }

    private void checkLoadMore() {
        if (listener == null || loadingMore || currentPage >= totalPage || wrapAdapter == null
                || innerAdapter.getItemCount() == 0 || !(getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        int last = ((LinearLayoutManager) getLayoutManager()).findLastVisibleItemPosition();
        if (last < wrapAdapter.getItemCount() - 1) {
            return;
        }
        loadingMore = true;
        updateLoadMoreView();
        final int page = currentPage + 1;
        // Posted, so the listener never runs inside a layout pass.
        post(new Runnable() {
            @Override
            public void run() {
                listener.onLoadMore(page);
            }
        });
    }

    private void updateLoadMoreView() {
        if (loadMoreView != null) {
            loadMoreView.setText(currentPage < totalPage ? "加载中…" : "没有更多了");
        }
    }

    private void changed() {
        if (wrapAdapter != null) {
            wrapAdapter.notifyDataSetChanged();
        }
    }

    public interface OnRefreshAndLoadMoreListener {
        void onRefresh();

        void onLoadMore(int page);
    }

    private class WrapAdapter extends Adapter<ViewHolder> {
        private boolean hasFooter() {
            return loadMoreView != null && innerAdapter.getItemCount() > 0;
        }

        @Override
        public int getItemCount() {
            return headerViews.size() + innerAdapter.getItemCount() + (hasFooter() ? 1 : 0);
        }

        @Override
        public int getItemViewType(int position) {
            if (position < headerViews.size()) {
                return TYPE_HEADER + position;
            }
            int inner = position - headerViews.size();
            if (inner >= innerAdapter.getItemCount()) {
                return TYPE_FOOTER;
            }
            return innerAdapter.getItemViewType(inner);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == TYPE_FOOTER) {
                return new ViewHolder(loadMoreView) {
                };
            }
            if (viewType >= TYPE_HEADER && viewType < TYPE_HEADER + headerViews.size()) {
                return new ViewHolder(headerViews.get(viewType - TYPE_HEADER)) {
                };
            }
            return innerAdapter.onCreateViewHolder(parent, viewType);
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            int inner = position - headerViews.size();
            if (inner >= 0 && inner < innerAdapter.getItemCount()) {
                innerAdapter.onBindViewHolder(holder, inner);
            }
        }
    }
}

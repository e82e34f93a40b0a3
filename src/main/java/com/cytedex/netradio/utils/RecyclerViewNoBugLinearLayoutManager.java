package com.cytedex.netradio.utils;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

/**
 * A LinearLayoutManager that swallows the IndexOutOfBoundsException RecyclerView throws
 * ("Inconsistency detected") when the adapter's data changes under a layout pass, as happens when
 * search results replace the list while it scrolls.
 */
public class RecyclerViewNoBugLinearLayoutManager extends LinearLayoutManager {

    public RecyclerViewNoBugLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            Log.e("joker", "onLayoutChildren: " + e.getMessage());
        }
    }
}

package com.cytedex.netradio.widget;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.util.AttributeSet;

/**
 * The tab strip above the app's pagers: a design TabLayout that can open on a given tab.
 */
public class ColorClipTabLayout extends TabLayout {

    public ColorClipTabLayout(Context context) {
        super(context);
    }

    public ColorClipTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ColorClipTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Selects the tab at position; a position with no tab changes nothing.
     */
    public void setLastSelectedTabPosition(int position) {
        Tab tab = getTabAt(position);
        if (tab != null) {
            tab.select();
        }
    }
}

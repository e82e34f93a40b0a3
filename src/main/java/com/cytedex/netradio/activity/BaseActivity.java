/*
 * Bare XActivity subclass: it reports layout id 0, does no data or float setup, and creates no
 * presenter.
 */
package com.cytedex.netradio.activity;

import android.os.Bundle;

import cn.droidlover.xdroidmvp.mvp.XActivity;

public class BaseActivity extends XActivity {


    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initFloat() {

    }

    @Override
    public Object newP() {
        return null;
    }

}

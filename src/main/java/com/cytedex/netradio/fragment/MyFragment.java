/*
 * The base class inflates fragment_my from getLayoutId. onCreateView then binds the two rows and
 * routes their clicks to onViewClicked, and onDestroyView releases that binding. There is no
 * presenter and nothing is loaded, so initData is empty.
 */
package com.cytedex.netradio.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.droidlover.xdroidmvp.mvp.XFragment;

import com.cytedex.netradio.R;
import com.cytedex.netradio.activity.AdviceActivity;
import com.cytedex.netradio.activity.LikeActivity;

/**
 * The fourth tab: entries to the liked radios screen and to the feedback screen.
 */
public class MyFragment extends XFragment {
    Unbinder unbinder;
    @BindView(R.id.my_like_layout)
    LinearLayout myLikeLayout;
    @BindView(R.id.my_advice_layout)
    LinearLayout myAdviceLayout;

    @Override
    public Object newP() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public boolean useFloat() {
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding has to wait for the base class to return the inflated view, because the bound
        // fields stay null until then.
        View v = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A new unbinder is made each time the view is created again, so this always releases the
        // bindings of the view being destroyed.
        unbinder.unbind();
    }

    @OnClick({R.id.my_like_layout, R.id.my_advice_layout})
    public void onViewClicked(View view) {
        // Only the two bound rows route here. Any other id falls through and does nothing.
        switch (view.getId()) {
            case R.id.my_like_layout:
                LikeActivity.launch(getActivity());
                break;
            case R.id.my_advice_layout:
                AdviceActivity.launch(getActivity());
                break;
        }
    }
}

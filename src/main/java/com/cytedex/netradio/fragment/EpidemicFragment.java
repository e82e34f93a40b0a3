/*
 * Shows a fixed list of seven album titles in a vertical list through EAlbumsItemAdapter.
 * onCreateView binds the list view, initData fills the adapter, and onDestroyView unbinds. The
 * PSearchE presenter is created by newP.
 */
package com.cytedex.netradio.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.droidlover.xdroidmvp.mvp.XFragment;
import cn.droidlover.xrecyclerview.XRecyclerView;

import com.cytedex.netradio.R;
import com.cytedex.netradio.adapter.EAlbumsItemAdapter;
import com.cytedex.netradio.present.PSearchE;
import com.ximalaya.ting.android.opensdk.model.album.SearchAlbumList;

import java.util.ArrayList;
import java.util.List;

public class EpidemicFragment extends XFragment<PSearchE> {
    @BindView(R.id.more_epidemic_rec)
    XRecyclerView moreEpidemicRec;
    Unbinder unbinder;


    EAlbumsItemAdapter eAlbumsItemAdapter;

    private void initAdapter() {
        // The adapter is kept across view recreation, and each initAdapter call replaces its data
        // with a new list of the same titles.
        if (eAlbumsItemAdapter == null) {
            eAlbumsItemAdapter = new EAlbumsItemAdapter(getActivity());
        }
        // The titles are fixed in code, and their order here is the order shown on screen.
        List<String> titleList = new ArrayList<>();
        titleList.add("复工复学集体场所防控100问");
        titleList.add("新型冠状病毒肺炎权威解读");
        titleList.add("抗击新型冠状病毒肺炎最新消息");
        titleList.add("战疫日记");
        titleList.add("昨日今晨 疫情要闻速览");
        titleList.add("李兰娟院士—疫情防控 树兰在线");
        titleList.add("新冠肺炎的心理防护");
        eAlbumsItemAdapter.setData(titleList);
        moreEpidemicRec.verticalLayoutManager(getActivity());
        moreEpidemicRec.setAdapter(eAlbumsItemAdapter);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initAdapter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // moreEpidemicRec is set only by this binding, and initAdapter needs it.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view field after the base class has torn down the view.
        unbinder.unbind();
    }

    @Override
    public boolean useFloat() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_epidemic;
    }

    @Override
    public PSearchE newP() {
        return new PSearchE();
    }

    public void showData(SearchAlbumList rows) {

    }
}

/*
 * Presenter for the listen screen. It starts a category request through the Ximalaya SDK, builds a
 * fixed list of four tag labels, and fetches six guessed-like albums. Tags are pushed to the view
 * synchronously. The album list comes back later through an asynchronous callback.
 */
package com.cytedex.netradio.present;

import android.content.Context;
import android.support.annotation.Nullable;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.cytedex.netradio.fragment.ListenFragment;
import com.ximalaya.ting.android.opensdk.datatrasfer.CommonRequest;
import com.ximalaya.ting.android.opensdk.datatrasfer.IDataCallBack;
import com.ximalaya.ting.android.opensdk.model.album.GussLikeAlbumList;
import com.ximalaya.ting.android.opensdk.model.category.CategoryList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PListen extends XPresent<ListenFragment> {
    /**
     * Rebuilt on each getTagsString call, then passed to the view.
     */
    private List<String> tagList;

    //获取分类
    public void getCategories(Context context){
        // Initialises the shared CommonRequest instance with this context and the app secret
        // before the category request is sent.
        CommonRequest.getInstanse().init(context, "YOUR_APP_SECRET");
        Map<String, String> map =new HashMap<>();
        CommonRequest.getCategories(map, new IDataCallBack<CategoryList>() {
            @Override
            public void onSuccess(@Nullable CategoryList categoryList) {
            }

            @Override
            public void onError(int i, String s) {
            }
        });
    }

    //写入请求标签数据
    public void getTagsString(){
        // A fresh list is created on every call, so repeated calls replace the tags instead of
        // appending duplicates. The four labels sit at indexes 0 to 3 in display order.
        tagList=new ArrayList<>();
        tagList.add(0,"听小说");
        tagList.add(1,"相声评书");
        tagList.add(2,"情感生活");
        tagList.add(3,"畅销书");

        // Unlike the callbacks, this call does not check getV() for null, so it must run while the
        // fragment is attached.
        getV().showTags(tagList);
    }

    public void getGuessLikeAlbum(){
        Map<String, String> map =new HashMap<>();
        // Asks for six albums; the count travels as the string value of like_count.
        map.put("like_count", "6");

        CommonRequest.getGuessLikeAlbum(map, new IDataCallBack<GussLikeAlbumList>() {
            @Override
            public void onSuccess(@Nullable GussLikeAlbumList gussLikeAlbumList) {
                // Drops the result if the fragment has detached. The list may be null.
                if (getV()!= null){
                    getV().showGuessLikeAlbum(gussLikeAlbumList);
                }
            }

            @Override
            public void onError(int i, String s) {

            }
        });
    }
}

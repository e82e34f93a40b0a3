/*
 * Presenter that fetches the tags of one category from the Ximalaya SDK and shows them on the
 * listen-type activity. The category id and a type number are sent as string parameters. The reply
 * is delivered asynchronously, and only while the activity is attached.
 */
package com.cytedex.netradio.present;

import android.support.annotation.Nullable;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.cytedex.netradio.activity.ListenTypeActivity;
import com.ximalaya.ting.android.opensdk.datatrasfer.CommonRequest;
import com.ximalaya.ting.android.opensdk.datatrasfer.IDataCallBack;
import com.ximalaya.ting.android.opensdk.model.tag.TagList;

import java.util.HashMap;
import java.util.Map;

public class PListenType extends XPresent<ListenTypeActivity> {
    public void getTags(String categoryId, final int type){
        Map<String, String> map =new HashMap<>();
        map.put("category_id", categoryId);
        // type is sent as its decimal string.
        map.put("type", String.valueOf(type));
        CommonRequest.getTags(map, new IDataCallBack<TagList>() {
            @Override
            public void onSuccess(@Nullable TagList tagList) {
                if (getV()!= null){
                    // tagList is Nullable, so showTag must handle a null list.
                    getV().showTag(tagList);
                }
            }

            @Override
            public void onError(int i, String s) {

            }
        });
    }
}

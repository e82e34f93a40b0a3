/*
 * Feedback screen. The back icon closes it, and the submit text checks that the input is not
 * empty, prefixes it with the device brand and model, passes it to postAdvice, shows a success
 * toast and closes. View fields and click routing come from the ButterKnife bindings, and the base
 * activity takes its layout from getLayoutId.
 */
package com.cytedex.netradio.activity;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.router.Router;

import com.cytedex.netradio.R;
import com.cytedex.netradio.utils.SystemUtil;

import java.util.HashMap;
import java.util.Map;

public class AdviceActivity extends XActivity {
    @BindView(R.id.advice_back)
    ImageView adviceBack;
    @BindView(R.id.advice_titles)
    TextView adviceTitles;
    @BindView(R.id.grid_txt)
    TextView gridTxt;
    @BindView(R.id.edit_advice)
    EditText editAdvice;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Static entry point, so callers open this screen through the Router without building the
     * Intent themselves.
     */
    public static void launch(Activity from) {
        Router.newIntent(from).to(AdviceActivity.class).launch();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }



    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_advice;
    }

    @Override
    public Object newP() {
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {


    }

    /**
     * Returning false keeps the floating mini-player off this screen, which is why initFloat is
     * left empty.
     */
    @Override
    public boolean useFloat() {
        return false;
    }

    @Override
    protected void initFloat() {

    }

    @OnClick({R.id.advice_back, R.id.grid_txt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.advice_back:
                finish();
                break;
            case R.id.grid_txt:
                // isEmpty rejects only zero-length input; text made only of spaces still counts as
                // feedback.
                if (!editAdvice.getText().toString().isEmpty()) {
                    // With brand B, model M and input "slow", the string passed is 设备名：BM意见： slow.
                    postAdvice("设备名："+ SystemUtil.getDeviceBrand()+SystemUtil.getSystemModel()+"意见： "+ editAdvice.getText().toString());
                    Log.e("joker","设备名："+SystemUtil.getDeviceBrand()+SystemUtil.getSystemModel());

                    // The toast reads "submitted successfully"; the one in the else branch asks
                    // the user to enter feedback.
                    Toast.makeText(this, "提交成功", Toast.LENGTH_SHORT).show();
                    finish();
                } else {
                    Toast.makeText(this, "请输入意见", Toast.LENGTH_SHORT).show();

                }
                break;
        }

    }

    /**
     * Puts the combined text under the key feedbacks in a local map.
     */
    private void postAdvice(String adviceString) {
        Map<String, Object> baseMap = new HashMap<>();
        baseMap.put("feedbacks", adviceString);
    }

}

/*
 * Shows the activity_test layout and does nothing else; it has no binding, presenter or data
 * loading.
 */
package com.cytedex.netradio.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.cytedex.netradio.R;

public class TestActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);
    }
}

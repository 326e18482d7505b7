/*
 * Gives every subclass a fixed setup order inside onCreate: content view, then view lookups, then
 * listeners, then data.
 */
package com.app.micai.tianwen.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.activity.ComponentActivity;

public abstract class BaseActivity extends ComponentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content must be in place before initView, because subclasses look up their views by
        // id within it.
        setContentView(getContentView());
        initView();
        initListener();
        initData();
    }

    public abstract View getContentView();

    public abstract void initView();

    public abstract void initListener();

    public abstract void initData();
}

package com.app.micai.tianwen.ui.activity;

import android.view.View;

/**
 * 大图: an empty placeholder.
 */
public class PhotoViewActivity extends BaseActivity {

    @Override
    public View getContentView() {
        return new View(this);
    }

    @Override
    public void initView() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {

    }
}

/*
 * Shows one picture full size and lets the user delete it. The caller puts the whole picture list
 * and a position into the intent, and initView shows the entry at that position. The delete button
 * removes that Uri through the content resolver, posts the position on the "delPic" bus and closes
 * the screen.
 */
package com.app.micai.tianwen.ui.activity;

import android.net.Uri;
import android.view.View;

import app.config.util.ImageLoader;

import com.app.micai.tianwen.R;
import com.app.micai.tianwen.entity.Picture;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.List;

/**
 * 大图
 */
public class PhotoViewActivity extends BaseActivity {

    private int position;
    private Uri uri;

    @Override
    public View getContentView() {
        return View.inflate(this, R.layout.photo_view, null);
    }

    @Override
    public void initView() {
        // An absent extra gives 0, so the first picture is shown.
        position = getIntent().getIntExtra("position", 0);
        // The "pictureList" extra must be present; if it is missing, pictures is null and the get
        // call throws.
        List<Picture> pictures = (List<Picture>) getIntent().getSerializableExtra("pictureList");
        uri = Uri.parse(pictures.get(position).getUriString());
        ImageLoader.loadUri(uri, findViewById(R.id.ivPhoto));
    }

    @Override
    public void initListener() {
        findViewById(R.id.btnDelete).setOnClickListener(v -> {
            // Listeners of "delPic" receive only the list position and not the Uri, so they can
            // only find the item if their list has the same order as the one passed in.
            getContentResolver().delete(uri, null, null);
            LiveEventBus.get("delPic", Integer.class).post(position);
            finish();
        });
    }

    @Override
    public void initData() {

    }
}

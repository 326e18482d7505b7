/*
 * Binds each FileBean to a square grid cell, shows a video marker only for paths ending in ".mp4",
 * and loads the thumbnail from the item's content URI. The cell edge is computed once per adapter
 * and reused for every row.
 */
package com.app.micai.tianwen.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import app.config.util.ImageLoader;
import app.config.util.ImageSizeUtils;

import com.app.micai.tianwen.R;
import com.app.micai.tianwen.entity.FileBean;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * 相册列表适配器
 */
public class PhotoListAdapter extends BaseQuickAdapter<FileBean, BaseViewHolder> {

    /**
     * Cell edge in pixels, fixed at construction, so a later screen-width change does not resize
     * cells.
     */
    private int imageSize;

    public PhotoListAdapter() {
        super(R.layout.camera_photo_list_item);
        // Integer math: if the screen were 1080 px wide and 5dp were 15 px, each cell would be
        // 1080 / 4 - 15 = 255.
        imageSize = ScreenUtils.getScreenWidth() / 4 - SizeUtils.dp2px(5f);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, FileBean item) {
        ImageView imageView = helper.getView(R.id.ivImage);
        ImageSizeUtils.setSize(imageView, imageSize);
        // The check is case-sensitive, so ".MP4" paths get no marker; setGone(id, true) hides the
        // marker.
        if (item.getFilePath().endsWith(".mp4")) {
            helper.setGone(R.id.ivVideo, false);
        } else {
            helper.setGone(R.id.ivVideo, true);
        }
        // Loads by content URI rather than the stored file path.
        ImageLoader.loadUri(item.getFileUri(), imageView);

    }
}

/*
 * Shows the app's media directory, including subdirectories, as a four-column grid of .jpg images
 * and .mp4 videos. initView registers a deletion listener, builds the adapter with a click-through
 * to PhotoViewActivity, then asks the media scanner to index the directory. When the scan
 * completes, or starting it throws, loadMedia queries MediaStore and fills files, the adapter's
 * data, and pictures, the list handed to the viewer. Both lists are built in the same order, so a
 * grid position addresses the same item in each.
 */
package com.app.micai.tianwen.ui.activity;

import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import app.config.util.StoragePaths;

import com.app.micai.tianwen.adapter.PhotoListAdapter;
import com.app.micai.tianwen.databinding.UserFragmentPictureBinding;
import com.app.micai.tianwen.entity.FileBean;
import com.app.micai.tianwen.entity.Picture;
import com.blankj.utilcode.util.ObjectUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 本地图片相册
 */
public class PictureActivity extends BaseActivity {

    private UserFragmentPictureBinding binding;
    private List<Picture> pictures = new ArrayList<>();
    private List<FileBean> files = new ArrayList<>();
    private PhotoListAdapter adapter;

    @Override
    public View getContentView() {
        binding = UserFragmentPictureBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initView() {

        //刷新列表
        LiveEventBus.get("delPic", Integer.class).observe(PictureActivity.this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer position) {
                adapter.remove(position.intValue());
                pictures.remove(position.intValue());
                if (adapter.getData().size() == 0) {
                    binding.tvEmpty.setVisibility(View.VISIBLE);
                }
            }
        });
        adapter = new PhotoListAdapter();
        adapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(PictureActivity.this, PhotoViewActivity.class);
            intent.putExtra("position", position);
            // The cast holds because pictures is an ArrayList; the viewer receives the whole list
            // plus the clicked index, under request code 101.
            intent.putExtra("pictureList", (Serializable) pictures);
            startActivityForResult(intent, 101);
        });

        GridLayoutManager manager = new GridLayoutManager(this, 4);
        binding.rvPicture.setLayoutManager(manager);
        binding.rvPicture.setAdapter(adapter);
        try {
            // The scan runs asynchronously and its callback may arrive off the main thread, so
            // loading is posted back with runOnUiThread. The callback is skipped if the activity
            // is already finishing.
            MediaScannerConnection.scanFile(this, new String[]{StoragePaths.getMediaDir()}, null,
                    new MediaScannerConnection.OnScanCompletedListener() {

                        @Override
                        public void onScanCompleted(String path, Uri uri) {
                            if (PictureActivity.this.isFinishing()) {
                                return;
                            }
                            PictureActivity.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    loadMedia();
                                }
                            });
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            // If starting the scan throws, the grid is filled from whatever MediaStore already
            // holds.
            loadMedia();
        }
    }

    /**
     * 获取指定目录下的所有图片和视频包括子目录
     */
    private void loadMedia() {
        // The trailing "%" makes this a prefix match on the full path, so "/dir/a.jpg" and
        // "/dir/sub/b.mp4" both match "/dir".
        String where = MediaStore.Files.FileColumns.DATA + " like ?";
        String[] selectionArgs = new String[]{StoragePaths.getMediaDir() + "%"};
        // A null projection returns all columns; rows come newest first by DATE_ADDED.
        Cursor cursor = getContentResolver().query(getFilesUri(), null, where, selectionArgs, MediaStore.Files.FileColumns.DATE_ADDED + " DESC");

        while (cursor.moveToNext()) {
            String displayName = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DISPLAY_NAME));
            long rowId = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID));
            String photoPath = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA));
            // Only lowercase ".jpg" and ".mp4" names are kept. The Files-table _ID is appended to
            // the Images or Video collection URI, because MediaStore shares row ids across these
            // views.
            if (displayName.endsWith(".jpg")) {
                Uri rowUri = ContentUris.withAppendedId(getImagesUri(), rowId);
                FileBean fileBean = new FileBean(rowUri, photoPath);
                files.add(fileBean);
            } else if (displayName.endsWith(".mp4")) {
                Uri rowUri = ContentUris.withAppendedId(getVideosUri(), rowId);
                FileBean fileBean = new FileBean(rowUri, photoPath);
                files.add(fileBean);
            }
        }
        cursor.close();
        //把视频和图片联合在一起使用
        if (ObjectUtils.isNotEmpty(files)) {
            pictures.clear();
            for (FileBean fileBean : files) {
                Picture picture = new Picture();
                picture.setOriginalUrl(fileBean.getFilePath());
                picture.setUriString(fileBean.getFileUri().toString());
                pictures.add(picture);
            }
        } else {
            // The empty label is only ever made visible here, never hidden again.
            binding.tvEmpty.setVisibility(View.VISIBLE);
        }
        adapter.setNewData(files);
    }

    /**
     * External volume when mounted, otherwise internal. The image and video helpers apply the same
     * test, so appended ids target the volume that was queried.
     */
    private Uri getFilesUri() {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            return MediaStore.Files.getContentUri("external");
        } else {
            return MediaStore.Files.getContentUri("internal");
        }
    }

    private Uri getImagesUri() {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            return MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        } else {
            return MediaStore.Images.Media.INTERNAL_CONTENT_URI;
        }
    }

    private Uri getVideosUri() {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            return MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        } else {
            return MediaStore.Video.Media.INTERNAL_CONTENT_URI;
        }
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {

    }
}

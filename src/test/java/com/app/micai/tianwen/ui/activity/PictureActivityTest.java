package com.app.micai.tianwen.ui.activity;

import static org.junit.Assert.assertEquals;

import android.content.ContentUris;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.config.util.StoragePaths;

import com.app.micai.tianwen.R;
import com.app.micai.tianwen.adapter.PhotoListAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.IOException;

import phone.Album;

@RunWith(RobolectricTestRunner.class)
public class PictureActivityTest {

    private static String write(File dir, String name, int age) throws IOException {
        File file = new File(dir, name);
        file.getParentFile().mkdirs();
        file.createNewFile();
        file.setLastModified(System.currentTimeMillis() - age * 1000L);
        return file.getPath();
    }

    private static PictureActivity start() {
        return Robolectric.buildActivity(PictureActivity.class).setup().get();
    }

    private static Uri table(PictureActivity album, int position) {
        RecyclerView grid = album.findViewById(R.id.rvPicture);
        return ContentUris.removeId(((PhotoListAdapter) grid.getAdapter()).getItem(position).getFileUri());
    }

    @Test
    public void albumShowsJpgAndMp4UnderTheMediaFolderNewestFirst() throws IOException {
        assertEquals("No pictures or videos yet\n", Album.shows(start()));

        File dir = new File(StoragePaths.getMediaDir());
        String old = write(dir, "old.jpg", 300);
        String clip = write(dir, "clip.mp4", 100);
        String nested = write(dir, "trip/nested.jpg", 200);
        write(dir, "skip.png", 0);
        write(dir, "skip.JPG", 0);
        // Beside the media folder, in one whose name starts with the media folder's.
        MediaScannerConnection.scanFile(null, new String[]{write(new File(dir + "2"), "x.jpg", 0)}, null, null);
        String shown = clip + " (video)\n" + nested + "\n" + old + "\n";

        PictureActivity album = start();
        assertEquals(shown, Album.shows(album));
        assertEquals(MediaStore.Video.Media.INTERNAL_CONTENT_URI, table(album, 0));
        assertEquals(MediaStore.Images.Media.INTERNAL_CONTENT_URI, table(album, 1));
        // Robolectric's screen is 320 px wide, and 5dp is 5 px: 4 columns of 80 px, images of 75.
        View cell = album.<RecyclerView>findViewById(R.id.rvPicture).getChildAt(1);
        assertEquals(80, cell.getLeft());
        assertEquals(75, cell.findViewById(R.id.ivImage).getWidth());
        assertEquals(75, cell.findViewById(R.id.ivImage).getHeight());

        // With external storage mounted: the same files, on the external volume.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        album = start();
        assertEquals(shown, Album.shows(album));
        assertEquals(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, table(album, 0));
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, table(album, 1));
    }
}

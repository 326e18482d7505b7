/*
 * Robolectric tests of the album screen: it lists jpg and mp4 files under the app's media folder,
 * newest first, and a file can be deleted through the viewer. Each test writes files with chosen
 * ages, starts the activity and compares the text that Album.shows makes from the grid.
 */
package com.app.micai.tianwen.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import androidx.recyclerview.widget.RecyclerView;

import app.config.util.StoragePaths;

import com.app.micai.tianwen.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.io.File;
import java.io.IOException;

import phone.Album;

@RunWith(RobolectricTestRunner.class)
public class PictureActivityTest {

    /**
     * Creates an empty file under the media folder, making any missing subfolders, and sets its
     * modification time age seconds in the past; age 300 is five minutes old and so counts as
     * older than age 100.
     */
    private static File write(String name, int age) throws IOException {
        File file = new File(StoragePaths.getMediaDir(), name);
        file.getParentFile().mkdirs();
        file.createNewFile();
        // The long literal makes the product long, so a large age cannot overflow int.
        file.setLastModified(System.currentTimeMillis() - age * 1000L);
        return file;
    }

    private static PictureActivity start() {
        return Robolectric.buildActivity(PictureActivity.class).setup().get();
    }

    /**
     * Taps the cell, then builds the viewer from the very intent that tap started and presses
     * delete, so the extras chosen by the album decide what gets removed.
     */
    private static void delete(PictureActivity album, int position) {
        album.<RecyclerView>findViewById(R.id.rvPicture).getChildAt(position).performClick();
        Robolectric.buildActivity(PhotoViewActivity.class, Shadows.shadowOf(album).getNextStartedActivity())
                .setup().get().findViewById(R.id.btnDelete).performClick();
    }

    @Test
    public void albumShowsJpgAndMp4UnderTheMediaFolderNewestFirst() throws IOException {
        assertEquals("No pictures or videos yet\n", Album.shows(start()));

        File old = write("old.jpg", 300);
        File clip = write("clip.mp4", 100);
        File nested = write("trip/nested.jpg", 200);
        write("skip.png", 0);
        write("skip.JPG", 0);
        // The order follows age: clip (100s), nested (200s), old (300s). The file in the subfolder
        // is included, the png and the upper-case JPG are not, and only the mp4 shows the video
        // mark.
        assertEquals(clip + " (video)\n" + nested + "\n" + old + "\n", Album.shows(start()));
    }

    @Test
    public void viewerDeletesTheTappedItem() throws IOException {
        File old = write("old.jpg", 200);
        File last = write("new.jpg", 100);
        PictureActivity album = start();
        // Position 1 is old.jpg, because new.jpg is 100 seconds old and sorts first.
        delete(album, 1);
        assertFalse(old.exists());
        // The album is the same activity that started the viewer, so the removal has to reach it
        // without a restart.
        assertEquals(last + "\n", Album.shows(album));
        delete(album, 0);
        // Deleting the last item brings back the empty-view text.
        assertEquals("No pictures or videos yet\n", Album.shows(album));
    }
}

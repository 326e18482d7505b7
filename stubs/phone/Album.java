/*
 * Reads the album screen back as text once pending main-looper work has run, and can copy a
 * folder's files into the media folder for a manual run.
 */
package phone;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.config.util.StoragePaths;

import com.app.micai.tianwen.R;
import com.app.micai.tianwen.adapter.PhotoListAdapter;
import com.app.micai.tianwen.ui.activity.PictureActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

import java.io.File;
import java.nio.file.*;

/** The start: the album of the files in the folder that -Dalbum names. */
@RunWith(RobolectricTestRunner.class)
public class Album {

    /** A line a cell: its file's path, and whether its video mark shows; or the empty view's text. */
    public static String shows(Activity album) {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        RecyclerView grid = album.findViewById(R.id.rvPicture);
        TextView empty = album.findViewById(R.id.tvEmpty);
        String text = empty.getVisibility() == View.VISIBLE ? empty.getText() + "\n" : "";
        for (int i = 0; i < grid.getChildCount(); i++) {
            boolean video = grid.getChildAt(i).findViewById(R.id.ivVideo).getVisibility() == View.VISIBLE;
            text += ((PhotoListAdapter) grid.getAdapter()).getItem(i).getFilePath() + (video ? " (video)\n" : "\n");
        }
        return text;
    }

    @Test
    public void show() throws Exception {
        File dir = new File(StoragePaths.getMediaDir());
        dir.mkdirs();
        for (File file : new File(System.getProperty("album")).listFiles()) {
            Files.copy(file.toPath(), new File(dir, file.getName()).toPath(), StandardCopyOption.COPY_ATTRIBUTES);
        }
        System.out.print(shows(Robolectric.buildActivity(PictureActivity.class).setup().get()));
    }
}

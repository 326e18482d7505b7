/*
 * Scans by walking the given paths recursively and storing each file's path, name and modification
 * time in one in-memory table, which a content provider serves.
 */
package phone;

import android.content.*;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import org.robolectric.Robolectric;
import org.robolectric.annotation.*;
import org.robolectric.shadows.ShadowContentResolver;

import java.io.*;

/** Stand-in for the phone's media scanner and its store, the "media" provider: one table. */
@Implements(MediaScannerConnection.class)
public class PhoneMedia extends ContentProvider {

    private final SQLiteDatabase db = SQLiteDatabase.create(null);

    @Implementation
    protected static void scanFile(Context context, String[] paths, String[] mimeTypes,
            MediaScannerConnection.OnScanCompletedListener callback) {
        ContentProvider store = ShadowContentResolver.getProvider(MediaStore.AUTHORITY_URI);
        if (!(store instanceof PhoneMedia)) {
            store = Robolectric.setupContentProvider(PhoneMedia.class, MediaStore.AUTHORITY);
        }
        for (String path : paths) {
            ((PhoneMedia) store).scan(new File(path));
            // The callback always gets a null Uri here and is called without a null check; the
            // platform passes the scanned item's Uri and accepts a null callback.
            callback.onScanCompleted(path, null);
        }
    }

    private void scan(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                scan(child);
            }
        } else if (file.isFile()) {
            db.execSQL("INSERT OR IGNORE INTO files (_data, _display_name, date_added) VALUES (?, ?, ?)",
                    new Object[]{file.getPath(), file.getName(), file.lastModified() / 1000});
        }
    }

    @Override
    public boolean onCreate() {
        db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY, _data UNIQUE, _display_name, date_added)");
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] columns, String selection, String[] args, String order) {
        return db.query("files", columns, selection, args, null, null, order);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        file(uri).delete();
        return db.delete("files", "_id = ?", new String[]{uri.getLastPathSegment()});
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        return ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    private File file(Uri uri) {
        String[] id = {uri.getLastPathSegment()};
        try (Cursor cursor = db.query("files", new String[]{"_data"}, "_id = ?", id, null, null, null)) {
            return new File(cursor.moveToFirst() ? cursor.getString(0) : "");
        }
    }
}

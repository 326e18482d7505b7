package app.config.util;

import android.os.Environment;

import app.config.BuildConfig;

public final class StoragePaths {

    /** Ends in '/', so that a path prefix matches only inside it. */
    public static String getMediaDir() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + "/"
                + BuildConfig.APPLICATION_ID + "/";
    }
}

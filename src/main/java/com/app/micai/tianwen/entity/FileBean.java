/*
 * Holds a Uri and a file path for one item; both are fixed at construction and can only be read
 * back.
 */
package com.app.micai.tianwen.entity;

import android.net.Uri;

public class FileBean {

    private final Uri fileUri;
    private final String filePath;

    public FileBean(Uri fileUri, String filePath) {
        this.fileUri = fileUri;
        this.filePath = filePath;
    }

    public Uri getFileUri() {
        return fileUri;
    }

    public String getFilePath() {
        return filePath;
    }
}

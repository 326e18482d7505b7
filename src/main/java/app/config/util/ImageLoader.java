/*
 * Shows the image that a Uri points to in the given ImageView.
 */
package app.config.util;

import android.net.Uri;
import android.widget.ImageView;

public final class ImageLoader {

    public static void loadUri(Uri uri, ImageView imageView) {
        imageView.setImageURI(uri);
    }
}

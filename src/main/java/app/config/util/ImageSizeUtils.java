/*
 * Makes a view square by writing one size into both dimensions of its current layout params and
 * then setting those params back on the view.
 */
package app.config.util;

import android.view.View;
import android.view.ViewGroup;

public final class ImageSizeUtils {

    public static void setSize(View view, int size) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = size;
        params.height = size;
        view.setLayoutParams(params);
    }
}

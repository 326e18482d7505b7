/*
 * Inflates the picture-list layout and looks up its grid and its empty-text view once, so callers
 * reach them as fields instead of repeating findViewById.
 */
package com.app.micai.tianwen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.micai.tianwen.R;

/** Hand-written view binding of user_fragment_picture. */
public final class UserFragmentPictureBinding {

    private final View root;
    public final RecyclerView rvPicture;
    public final TextView tvEmpty;

    private UserFragmentPictureBinding(View root) {
        this.root = root;
        rvPicture = root.findViewById(R.id.rvPicture);
        tvEmpty = root.findViewById(R.id.tvEmpty);
    }

    public static UserFragmentPictureBinding inflate(LayoutInflater inflater) {
        // With no parent given, the root's own layout_* attributes are not applied until some
        // caller attaches the root to a parent.
        return new UserFragmentPictureBinding(inflater.inflate(R.layout.user_fragment_picture, null));
    }

    public View getRoot() {
        return root;
    }
}

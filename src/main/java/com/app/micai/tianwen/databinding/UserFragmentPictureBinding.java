package com.app.micai.tianwen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.micai.tianwen.R;

/** Hand-written view binding of user_fragment_picture. */
public final class UserFragmentPictureBinding {

    private final View root;
    public final RecyclerView c;
    public final TextView d;

    private UserFragmentPictureBinding(View root) {
        this.root = root;
        c = root.findViewById(R.id.rvPicture);
        d = root.findViewById(R.id.tvEmpty);
    }

    public static UserFragmentPictureBinding c(LayoutInflater inflater) {
        return new UserFragmentPictureBinding(inflater.inflate(R.layout.user_fragment_picture, null));
    }

    public View getRoot() {
        return root;
    }
}

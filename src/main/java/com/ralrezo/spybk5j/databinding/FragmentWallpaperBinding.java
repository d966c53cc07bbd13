/*
 * Binds the fragment_wallpaper layout, a LinearLayout root holding a RecyclerView. inflate builds
 * the tree and calls bind, which requires R.id.recyclerView and throws with the ID's resource name
 * if it is absent.
 */
package com.ralrezo.spybk5j.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralrezo.spybk5j.R;

public final class FragmentWallpaperBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * bind passes the same root view as rootView and rootLayout1, and rootView is the one getRoot
     * returns.
     */
    private FragmentWallpaperBinding(@NonNull LinearLayout rootView,
                                     @NonNull LinearLayout rootLayout1,
                                     @NonNull RecyclerView recyclerView1) {
        this.rootLayout = rootView;
        this.recyclerView = recyclerView1;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentWallpaperBinding bind(@NonNull View view) {
        // The cast happens before the lookup, so a non-LinearLayout root throws ClassCastException
        // even when the RecyclerView is present.
        LinearLayout rootLayout = (LinearLayout) view;
        int id;
        missingId:
        {
            id = R.id.recyclerView;
            RecyclerView recyclerView = view.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            return new FragmentWallpaperBinding(rootLayout, rootLayout, recyclerView);
        }
        // id can only be R.id.recyclerView here, because that is the only lookup that can break
        // out of the block.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FragmentWallpaperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // Inflating without attaching applies parent's layout params and returns the root that
        // bind needs; a true attachToParent also requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_wallpaper, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}

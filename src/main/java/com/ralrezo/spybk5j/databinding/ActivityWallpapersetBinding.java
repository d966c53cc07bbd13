/*
 * Wraps the inflated activity_wallpaperset tree with typed references to the image view and two
 * buttons. inflate builds the tree without a parent and passes it to bind, which looks up
 * iv_wallpaper, btn_save and btn_set in that order and stops at the first one absent, throwing
 * NullPointerException with its resource name.
 */
package com.ralrezo.spybk5j.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ralrezo.spybk5j.R;

/**
 * Typed handles to activity_wallpaperset: the wallpaper preview and its save and set buttons. The
 * root must be a LinearLayout.
 */
public final class ActivityWallpapersetBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final ImageView ivWallpaper;

    @NonNull
    public final Button btnSave;

    @NonNull
    public final Button btnSet;

    /**
     * Private; bind is the only caller, and it passes no reference it has not null-checked.
     */
    private ActivityWallpapersetBinding(@NonNull LinearLayout rootView,
                                        @NonNull ImageView ivWallpaper1,
                                        @NonNull Button btnSave1,
                                        @NonNull Button btnSet1) {
        this.rootLayout = rootView;
        this.ivWallpaper = ivWallpaper1;
        this.btnSave = btnSave1;
        this.btnSet = btnSet1;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityWallpapersetBinding bind(@NonNull View view) {
        // Cast before the lookups, so a root of another type fails with ClassCastException first.
        LinearLayout rootLayout = (LinearLayout) view;
        int id;
        // id is set before each lookup, so after a break it names the first absent view.
        missingId:
        {
            id = R.id.iv_wallpaper;
            ImageView ivWallpaper = view.findViewById(id);
            if (ivWallpaper == null) {
                break missingId;
            }

            // Example: if btn_save is absent, the image lookup has already succeeded, id now holds
            // btn_save, the break skips btn_set, and the message names btn_save.
            id = R.id.btn_save;
            Button btnSave = view.findViewById(id);
            if (btnSave == null) {
                break missingId;
            }

            id = R.id.btn_set;
            Button btnSet = view.findViewById(id);
            if (btnSet == null) {
                break missingId;
            }

            // The binding keeps the same view objects found here; it copies nothing from the tree.
            return new ActivityWallpapersetBinding(rootLayout, ivWallpaper, btnSave,
                    btnSet);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Always inflates a fresh tree, so each call gives a new binding over new views.
     */
    @NonNull
    public static ActivityWallpapersetBinding inflate(@NonNull LayoutInflater inflater) {
        // An activity's content view has no parent yet, so none is given.
        View root = inflater.inflate(R.layout.activity_wallpaperset, null, false);
        return bind(root);
    }
}

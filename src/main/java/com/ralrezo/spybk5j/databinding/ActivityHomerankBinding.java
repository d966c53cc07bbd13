/*
 * Holds activity_homerank's LinearLayout root, the top_image ImageView and the recycler_view list.
 * inflate inflates the layout without a parent and hands it to bind. bind finds top_image, then
 * recycler_view, and throws NullPointerException naming the first absent id.
 */
package com.ralrezo.spybk5j.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralrezo.spybk5j.R;

/**
 * Typed handles to activity_homerank: the rank header image and the list. The root must be a
 * LinearLayout.
 */
public final class ActivityHomerankBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final ImageView topImage;

    /**
     * The binding sets neither an adapter nor a layout manager on this list.
     */
    @NonNull
    public final RecyclerView recyclerView;

    private ActivityHomerankBinding(@NonNull LinearLayout rootView,
                                    @NonNull ImageView topImage1,
                                    @NonNull RecyclerView recyclerView1) {
        this.rootLayout = rootView;
        this.topImage = topImage1;
        this.recyclerView = recyclerView1;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityHomerankBinding bind(@NonNull View view) {
        // Cast before the lookups, so a root of another type fails with ClassCastException first.
        LinearLayout rootLayout = (LinearLayout) view;
        int id;
        // id is set before each lookup, so after a break it names the first absent view.
        missingId:
        {
            id = R.id.top_image;
            // Cast to ImageView on assignment, so a same-id view of another class throws
            // ClassCastException instead of the missing-view error.
            ImageView topImage = view.findViewById(id);
            if (topImage == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = view.findViewById(id);
            // E.g. with top_image present and recycler_view absent, id still holds
            // R.id.recycler_view when the block is left.
            if (recyclerView == null) {
                break missingId;
            }

            return new ActivityHomerankBinding(rootLayout, topImage, recyclerView);
        }
        // Reached only by a break; a complete lookup returns from inside the block.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivityHomerankBinding inflate(@NonNull LayoutInflater inflater) {
        // An activity's content view has no parent yet, so none is given.
        View root = inflater.inflate(R.layout.activity_homerank, null, false);
        return bind(root);
    }
}

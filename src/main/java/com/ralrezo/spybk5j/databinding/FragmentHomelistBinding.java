/*
 * Wraps the inflated fragment_homelist tree with a typed reference to its RecyclerView. inflate
 * builds it, optionally adds it to parent, and bind checks recycler_view, throwing
 * NullPointerException with that ID's name when it is absent.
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

/**
 * Typed handles to fragment_homelist: the ringtone list. The root must be a LinearLayout.
 */
public final class FragmentHomelistBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Handed over as inflated; this class sets no layout manager or adapter on it.
     */
    @NonNull
    public final RecyclerView recyclerView;

    private FragmentHomelistBinding(@NonNull LinearLayout rootView,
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
    public static FragmentHomelistBinding bind(@NonNull View view) {
        // Cast before the lookups, so a root of another type fails with ClassCastException first.
        LinearLayout rootLayout = (LinearLayout) view;
        int id;
        // id is set before each lookup, so after a break it names the first absent view.
        missingId:
        {
            id = R.id.recycler_view;
            // Matches recycler_view anywhere under the root, the root included.
            RecyclerView recyclerView = view.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            return new FragmentHomelistBinding(rootLayout, recyclerView);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * parent supplies the root's layout params even when attachToParent is false; the view then
     * stays detached from it.
     */
    @NonNull
    public static FragmentHomelistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // Inflated unattached. The view is added to parent only when attachToParent is true, and a
        // null parent then throws.
        View root = inflater.inflate(R.layout.fragment_homelist, parent, false);
        if (attachToParent) {
            // Attached after inflating so that bind still receives the layout root, not parent.
            parent.addView(root);
        }
        // On a failed lookup the root may already be in parent when bind throws.
        return bind(root);
    }
}

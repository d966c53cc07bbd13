/*
 * Wraps the inflated activity_play tree in an object holding typed references, created only
 * through bind or inflate. inflate builds the tree without a parent and hands it to bind, which
 * looks up the one required child and either returns the binding or throws NullPointerException
 * naming the missing ID.
 */
package com.ralrezo.spybk5j.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ralrezo.spybk5j.R;

/**
 * Typed handles to activity_play: the container that holds PlayFragment. The root must be a
 * FrameLayout.
 */
public final class ActivityPlayBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootLayout;

    @NonNull
    public final FrameLayout fragment;

    /**
     * Private, so every instance comes from bind after its null check.
     */
    private ActivityPlayBinding(@NonNull FrameLayout rootView,
                                @NonNull FrameLayout fragment1) {
        this.rootLayout = rootView;
        this.fragment = fragment1;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityPlayBinding bind(@NonNull View view) {
        // Cast before the lookups, so a root of another type fails with ClassCastException first.
        FrameLayout rootLayout = (FrameLayout) view;
        int id;
        // id is set before each lookup, so after a break it names the first absent view.
        missingId:
        {
            id = R.id.fragment;
            // Searches the root and its whole subtree, returning the first view with this ID in
            // traversal order.
            FrameLayout fragment = view.findViewById(id);
            if (fragment == null) {
                break missingId;
            }

            return new ActivityPlayBinding(rootLayout, fragment);
        }
        // getResourceName gives the ID as package:type/name for the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivityPlayBinding inflate(@NonNull LayoutInflater inflater) {
        // An activity's content view has no parent yet, so none is given.
        View root = inflater.inflate(R.layout.activity_play, null, false);
        return bind(root);
    }
}

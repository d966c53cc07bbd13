/*
 * Holds activity_codesplash's FrameLayout root and its splash_container child. inflate inflates
 * the layout without a parent and passes the root to bind. bind casts the root and looks up the
 * one required id; an absent id ends in NullPointerException naming it.
 */
package com.ralrezo.spybk5j.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ralrezo.spybk5j.R;

/**
 * Typed handles to activity_codesplash: the splash ad container. The root must be a FrameLayout.
 */
public final class ActivityCodesplashBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootLayout;

    /**
     * Typed FrameLayout, so the splash_container element must be a FrameLayout or subclass, or the
     * lookup throws ClassCastException.
     */
    @NonNull
    public final FrameLayout splashContainer;

    private ActivityCodesplashBinding(@NonNull FrameLayout rootView,
                                      @NonNull FrameLayout splashContainer1) {
        this.rootLayout = rootView;
        this.splashContainer = splashContainer1;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityCodesplashBinding bind(@NonNull View view) {
        // Cast before the lookups, so a root of another type fails with ClassCastException first.
        FrameLayout rootLayout = (FrameLayout) view;
        int id;
        // id is set before each lookup, so after a break it names the first absent view.
        missingId:
        {
            id = R.id.splash_container;
            // findViewById checks the root itself as well as its descendants, so it returns the
            // root if the root carries this id.
            FrameLayout splashContainer = view.findViewById(id);
            if (splashContainer == null) {
                break missingId;
            }

            return new ActivityCodesplashBinding(rootLayout, splashContainer);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivityCodesplashBinding inflate(@NonNull LayoutInflater inflater) {
        // An activity's content view has no parent yet, so none is given.
        View root = inflater.inflate(R.layout.activity_codesplash, null, false);
        return bind(root);
    }
}

/*
 * Wraps activity_lock's LinearLayout root and nothing else. bind only casts the given view, and
 * inflate inflates the layout without a parent and passes it to bind. A root of another type
 * therefore throws ClassCastException.
 */
package com.ralrezo.spybk5j.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ralrezo.spybk5j.R;

/**
 * Binding for activity_lock, which has no child views with ids. The root must be a LinearLayout.
 */
public final class ActivityLockBinding implements ViewBinding {
    /**
     * The only state; getRoot returns this same view for the binding's whole life.
     */
    @NonNull
    private final LinearLayout rootLayout;

    private ActivityLockBinding(@NonNull LinearLayout rootView) {
        this.rootLayout = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityLockBinding bind(@NonNull View view) {
        // There is nothing to look up, so only the root cast can fail.
        return new ActivityLockBinding((LinearLayout) view);
    }

    @NonNull
    public static ActivityLockBinding inflate(@NonNull LayoutInflater inflater) {
        // An activity's content view has no parent yet, so none is given.
        View root = inflater.inflate(R.layout.activity_lock, null, false);
        return bind(root);
    }
}

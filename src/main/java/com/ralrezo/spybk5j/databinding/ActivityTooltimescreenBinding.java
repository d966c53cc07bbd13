/*
 * Wraps the inflated activity_tooltimescreen tree with typed references to its clock and close
 * button. inflate builds the tree without a parent and passes it to bind, which checks time_view
 * and then close, returning the binding only when both exist and otherwise throwing
 * NullPointerException with the first missing ID.
 */
package com.ralrezo.spybk5j.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ralrezo.spybk5j.R;
import com.ralrezo.spybk5j.ui.home.tool.TimeView;

/**
 * Typed handles to activity_tooltimescreen: the clock and its close button. The root must be a
 * FrameLayout.
 */
public final class ActivityTooltimescreenBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootLayout;

    /**
     * The TimeView is held as found; its per-second updates begin only when start is called on it.
     */
    @NonNull
    public final TimeView timeView;

    @NonNull
    public final ImageView close;

    private ActivityTooltimescreenBinding(@NonNull FrameLayout rootView,
                                          @NonNull TimeView timeView1,
                                          @NonNull ImageView close1) {
        this.rootLayout = rootView;
        this.timeView = timeView1;
        this.close = close1;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityTooltimescreenBinding bind(@NonNull View view) {
        // Cast before the lookups, so a root of another type fails with ClassCastException first.
        FrameLayout rootLayout = (FrameLayout) view;
        int id;
        // id is set before each lookup, so after a break it names the first absent view.
        missingId:
        {
            id = R.id.time_view;
            // findViewById is generic, so a view of another class under this ID throws
            // ClassCastException on this assignment rather than reaching the null check.
            TimeView timeView = view.findViewById(id);
            if (timeView == null) {
                break missingId;
            }

            // Only reached when time_view exists, so a layout missing both views names time_view
            // in the message.
            id = R.id.close;
            ImageView close = view.findViewById(id);
            if (close == null) {
                break missingId;
            }

            return new ActivityTooltimescreenBinding(rootLayout, timeView, close);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivityTooltimescreenBinding inflate(@NonNull LayoutInflater inflater) {
        // An activity's content view has no parent yet, so none is given.
        View root = inflater.inflate(R.layout.activity_tooltimescreen, null, false);
        return bind(root);
    }
}

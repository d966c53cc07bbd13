/*
 * Holds one root ConstraintLayout and returns it from getRoot; it has no bind, inflate or child
 * view fields.
 */
package com.ralrezo.spybk5j.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LayoutColorBinding implements ViewBinding {
    @NonNull
    private ConstraintLayout rootLayout;

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}

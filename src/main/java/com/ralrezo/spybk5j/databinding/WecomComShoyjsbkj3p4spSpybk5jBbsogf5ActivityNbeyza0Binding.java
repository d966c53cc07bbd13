/*
 * Holds a single root LinearLayout and returns it from getRoot; it declares no bind, inflate or
 * child view fields.
 */
package com.ralrezo.spybk5j.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class WecomComShoyjsbkj3p4spSpybk5jBbsogf5ActivityNbeyza0Binding implements ViewBinding {
    @NonNull
    private LinearLayout rootLayout;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }
}

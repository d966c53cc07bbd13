/*
 * Holds one root LinearLayout and returns it from getRoot; it has no bind, inflate or child view
 * fields.
 */
package com.ralrezo.spybk5j.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FragmentSettipBinding implements ViewBinding {
    @NonNull
    private LinearLayout rootLayout;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }
}

/*
 * Binds the fragment_mine layout to typed view fields. inflate builds the view tree and passes its
 * root to bind, which looks up each required child by ID and hands the views to the private
 * constructor. Fields are set once and then only read, and getRoot returns the ConstraintLayout
 * that bind received. If any required child is absent, bind throws instead of returning a partly
 * filled binding.
 */
package com.ralrezo.spybk5j.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.anythink.nativead.api.ATNativeView;
import com.ralrezo.spybk5j.R;

public final class FragmentMineBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final LinearLayout firstLayout;

    @NonNull
    public final LinearLayout secondLayout;

    @NonNull
    public final ATNativeView nativeAdView;

    /**
     * bind passes the same root view as both rootView and rootLayout1, and rootView is the one
     * stored for getRoot; each child argument ending in 1 fills the public field of the same name.
     */
    private FragmentMineBinding(@NonNull ConstraintLayout rootView,
                                @NonNull ConstraintLayout rootLayout1,
                                @NonNull LinearLayout firstLayout1,
                                @NonNull LinearLayout secondLayout1,
                                @NonNull LinearLayout thridLayout1,
                                @NonNull ATNativeView nativeAdView1) {
        this.rootLayout = rootView;
        this.firstLayout = firstLayout1;
        this.secondLayout = secondLayout1;
        this.nativeAdView = nativeAdView1;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentMineBinding bind(@NonNull View view) {
        // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
        // ClassCastException rather than the missing-view error.
        ConstraintLayout rootLayout = (ConstraintLayout) view;
        // id always holds the ID searched for most recently, so after a break it identifies the
        // view that was not found.
        int id;
        // Lookups run in a fixed order and the block is left at the first null, so if firstLayout
        // and nativeAdView are both absent only firstLayout is reported.
        missingId:
        {
            id = R.id.firstLayout;
            LinearLayout firstLayout = view.findViewById(id);
            if (firstLayout == null) {
                break missingId;
            }

            id = R.id.secondLayout;
            LinearLayout secondLayout = view.findViewById(id);
            if (secondLayout == null) {
                break missingId;
            }

            id = R.id.thridLayout;
            LinearLayout thridLayout = view.findViewById(id);
            if (thridLayout == null) {
                break missingId;
            }

            id = R.id.nativeAdView;
            ATNativeView nativeAdView = view.findViewById(id);
            if (nativeAdView == null) {
                break missingId;
            }

            return new FragmentMineBinding(rootLayout, rootLayout, firstLayout, secondLayout,
                    thridLayout, nativeAdView);
        }
        // getResourceName turns the numeric ID into its full resource name, so the message names
        // the missing view rather than printing a bare integer.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // Inflating against parent without attaching gives the root layout params from parent, and
        // it returns the inflated root itself, which is the view bind needs, rather than parent.
        View root = inflater.inflate(R.layout.fragment_mine, parent, false);
        // A true attachToParent needs a non-null parent, otherwise the addView call fails.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}

/*
 * Binds the fragment_play layout. inflate creates the tree and calls bind, which finds coverImage,
 * titleText and pager under the root and builds the binding from them, throwing if any one is
 * absent. getRoot returns the root view cast to ConstraintLayout.
 */
package com.ralrezo.spybk5j.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ralrezo.spybk5j.R;

public final class FragmentPlayBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ViewPager2 pager;

    /**
     * bind passes the same root view as both rootView and layTop, and rootView is the one stored
     * for getRoot.
     */
    private FragmentPlayBinding(@NonNull ConstraintLayout rootView,
                                @NonNull ImageView coverImage1,
                                @NonNull ConstraintLayout layTop,
                                @NonNull TextView titleText1,
                                @NonNull ViewPager2 pager1) {
        this.rootLayout = rootView;
        this.coverImage = coverImage1;
        this.titleText = titleText1;
        this.pager = pager1;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentPlayBinding bind(@NonNull View view) {
        // id tracks the ID being looked up at each step, so the error path after the block can
        // name the view that was missing.
        int id;
        missingId:
        {
            id = R.id.coverImage;
            ImageView coverImage = view.findViewById(id);
            if (coverImage == null) {
                break missingId;
            }

            // The root cast comes after the coverImage check. A missing coverImage is therefore
            // reported before a wrong root type could throw ClassCastException.
            ConstraintLayout layTop = (ConstraintLayout) view;
            id = R.id.titleText;
            TextView titleText = view.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.pager;
            ViewPager2 pager = view.findViewById(id);
            if (pager == null) {
                break missingId;
            }

            return new FragmentPlayBinding(layTop, coverImage, layTop, titleText, pager);
        }
        // This is reached only through a break. For example, if titleText is absent, id equals
        // R.id.titleText here and that resource name goes into the exception message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FragmentPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // Inflating without attaching still applies parent's layout params, and it returns the new
        // root, which bind requires, rather than parent.
        View root = inflater.inflate(R.layout.fragment_play, parent, false);
        // A true attachToParent with a null parent makes addView fail.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}

/*
 * Binds the fragment_wecomhome layout. inflate builds the tree and calls bind, which finds seven
 * ImageViews and an ATNativeView by ID under the LinearLayout root, in a fixed order. The views go
 * to the private constructor, which stores the images in public final fields; getRoot returns the
 * root. The first missing ID makes bind throw NullPointerException naming that ID.
 */
package com.ralrezo.spybk5j.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.anythink.nativead.api.ATNativeView;
import com.ralrezo.spybk5j.R;

public final class FragmentWecomhomeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final ImageView imageOne;

    @NonNull
    public final ImageView imageTwo;

    @NonNull
    public final ImageView imageThree;

    @NonNull
    public final ImageView imageFour;

    @NonNull
    public final ImageView imageFive;

    @NonNull
    public final ImageView imageSix;

    @NonNull
    public final ImageView imageSeven;

    /**
     * rootView and rootLayout1 both receive the root from bind, and rootView is the one stored for
     * getRoot. Each imageXxx1 argument is copied into the matching field.
     */
    private FragmentWecomhomeBinding(@NonNull LinearLayout rootView,
                                     @NonNull LinearLayout rootLayout1,
                                     @NonNull ImageView imageOne1,
                                     @NonNull ImageView imageTwo1,
                                     @NonNull ImageView imageThree1,
                                     @NonNull ImageView imageFour1,
                                     @NonNull ImageView imageFive1,
                                     @NonNull ImageView imageSix1,
                                     @NonNull ImageView imageSeven1,
                                     @NonNull ATNativeView nativeAdView) {
        this.rootLayout = rootView;
        this.imageOne = imageOne1;
        this.imageTwo = imageTwo1;
        this.imageThree = imageThree1;
        this.imageFour = imageFour1;
        this.imageFive = imageFive1;
        this.imageSix = imageSix1;
        this.imageSeven = imageSeven1;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentWecomhomeBinding bind(@NonNull View view) {
        // The cast runs before any lookup, so a root of another class throws ClassCastException
        // before any missing view is detected.
        LinearLayout rootLayout = (LinearLayout) view;
        // id keeps the last ID looked up, which is the one the error path reports.
        int id;
        missingId:
        {
            // Lookups go from image_one through image_seven and then nativeAdView, and stop at the
            // first null; for example, with image_three and nativeAdView both missing, only
            // image_three is reported.
            id = R.id.image_one;
            ImageView imageOne = view.findViewById(id);
            if (imageOne == null) {
                break missingId;
            }

            id = R.id.image_two;
            ImageView imageTwo = view.findViewById(id);
            if (imageTwo == null) {
                break missingId;
            }

            id = R.id.image_three;
            ImageView imageThree = view.findViewById(id);
            if (imageThree == null) {
                break missingId;
            }

            id = R.id.image_four;
            ImageView imageFour = view.findViewById(id);
            if (imageFour == null) {
                break missingId;
            }

            id = R.id.image_five;
            ImageView imageFive = view.findViewById(id);
            if (imageFive == null) {
                break missingId;
            }

            id = R.id.image_six;
            ImageView imageSix = view.findViewById(id);
            if (imageSix == null) {
                break missingId;
            }

            id = R.id.image_seven;
            ImageView imageSeven = view.findViewById(id);
            if (imageSeven == null) {
                break missingId;
            }

            // The ATNativeView is checked last, so bind fails on it only after all seven
            // ImageViews were found.
            id = R.id.nativeAdView;
            ATNativeView nativeAdView = view.findViewById(id);
            if (nativeAdView == null) {
                break missingId;
            }

            return new FragmentWecomhomeBinding(rootLayout, rootLayout, imageOne,
                    imageTwo, imageThree, imageFour, imageFive, imageSix, imageSeven, nativeAdView);
        }
        // getResourceName converts the integer ID into its resource name for the exception
        // message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FragmentWecomhomeBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching applies its layout params and returns the
        // root itself for bind.
        View root = inflater.inflate(R.layout.fragment_wecomhome, parent, false);
        // A true attachToParent with a null parent makes addView fail.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}

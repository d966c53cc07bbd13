/*
 * Binds the fragment_showplay layout, whose root is a LinearLayout. inflate builds the tree and
 * calls bind, which looks up 16 child views by ID in a fixed order: a CustomeImageRadioV,
 * TextViews, ImageViews, two SeekBars, LinearLayouts and a FrameLayout. bind passes them with the
 * root to the private constructor, which copies them into public final fields that callers read
 * directly. If any lookup returns null, bind throws NullPointerException with the resource name of
 * the first missing ID, so a successful binding always has all its fields set.
 */
package com.ralrezo.spybk5j.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralrezo.spybk5j.R;
import com.ralrezo.spybk5j.sqlit.CustomeImageRadioV;

public final class FragmentShowplayBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * CustomeImageRadioV comes from the app's sqlit package, and bind requires a view of that
     * class under R.id.imageRadio.
     */
    @NonNull
    public final CustomeImageRadioV imageRadio;

    @NonNull
    public final TextView timeElapsed;

    @NonNull
    public final TextView timeTotal;

    @NonNull
    public final LinearLayout controlsLayout;

    @NonNull
    public final ImageView prevButton;

    @NonNull
    public final ImageView playButton;

    @NonNull
    public final ImageView nextButton;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView modeButton;

    /**
     * progressBar and volumeBar are both SeekBars and are told apart only by their IDs,
     * R.id.progressBar and R.id.volumeBar.
     */
    @NonNull
    public final SeekBar progressBar;

    @NonNull
    public final SeekBar volumeBar;

    @NonNull
    public final LinearLayout leftPanel;

    @NonNull
    public final LinearLayout rightPanel;

    @NonNull
    public final TextView artistText;

    @NonNull
    public final TextView albumText;

    /**
     * The constructor takes 18 arguments. rootView is stored in rootLayout for getRoot, and each
     * argument ending in 1 is copied into the field of the same name.
     */
    private FragmentShowplayBinding(@NonNull LinearLayout rootView,
                                    @NonNull CustomeImageRadioV imageRadio1,
                                    @NonNull TextView timeElapsed1,
                                    @NonNull TextView timeTotal1,
                                    @NonNull LinearLayout layMain,
                                    @NonNull LinearLayout controlsLayout1,
                                    @NonNull ImageView prevButton1,
                                    @NonNull ImageView playButton1,
                                    @NonNull ImageView nextButton1,
                                    @NonNull TextView titleText1,
                                    @NonNull ImageView modeButton1,
                                    @NonNull SeekBar progressBar1,
                                    @NonNull SeekBar volumeBar1,
                                    @NonNull LinearLayout leftPanel1,
                                    @NonNull LinearLayout rightPanel1,
                                    @NonNull FrameLayout layFlip,
                                    @NonNull TextView artistText1,
                                    @NonNull TextView albumText1) {
        this.rootLayout = rootView;
        this.imageRadio = imageRadio1;
        this.timeElapsed = timeElapsed1;
        this.timeTotal = timeTotal1;
        this.controlsLayout = controlsLayout1;
        this.prevButton = prevButton1;
        this.playButton = playButton1;
        this.nextButton = nextButton1;
        this.titleText = titleText1;
        this.modeButton = modeButton1;
        this.progressBar = progressBar1;
        this.volumeBar = volumeBar1;
        this.leftPanel = leftPanel1;
        this.rightPanel = rightPanel1;
        this.artistText = artistText1;
        this.albumText = albumText1;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentShowplayBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root layout params from parent, and
        // returns the root itself, which bind must receive.
        View root = inflater.inflate(R.layout.fragment_showplay, parent, false);
        // When attachToParent is true, parent must be non-null or addView fails.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentShowplayBinding bind(@NonNull View view) {
        // id is overwritten before each lookup, so when the block is left early it still holds the
        // ID that was not found.
        int id;
        // Lookups stop at the first null, so with several views absent the error names the
        // earliest in this order; for example, it names imageRadio rather than albumText.
        missingId:
        {
            id = R.id.imageRadio;
            // The generic findViewById result is cast to the declared local type, so an ID on a
            // view of a different class throws ClassCastException rather than the missing-view
            // error.
            CustomeImageRadioV imageRadio = view.findViewById(id);
            if (imageRadio == null) {
                break missingId;
            }

            id = R.id.timeElapsed;
            TextView timeElapsed = view.findViewById(id);
            if (timeElapsed == null) {
                break missingId;
            }

            id = R.id.timeTotal;
            TextView timeTotal = view.findViewById(id);
            if (timeTotal == null) {
                break missingId;
            }

            // The root is cast only after imageRadio, timeElapsed and timeTotal were found. A root
            // that is not a LinearLayout fails here only when those three views are present.
            LinearLayout layMain = (LinearLayout) view;
            id = R.id.controlsLayout;
            LinearLayout controlsLayout = view.findViewById(id);
            if (controlsLayout == null) {
                break missingId;
            }

            id = R.id.prevButton;
            ImageView prevButton = view.findViewById(id);
            if (prevButton == null) {
                break missingId;
            }

            id = R.id.playButton;
            ImageView playButton = view.findViewById(id);
            if (playButton == null) {
                break missingId;
            }

            id = R.id.nextButton;
            ImageView nextButton = view.findViewById(id);
            if (nextButton == null) {
                break missingId;
            }

            id = R.id.titleText;
            TextView titleText = view.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.modeButton;
            ImageView modeButton = view.findViewById(id);
            if (modeButton == null) {
                break missingId;
            }

            id = R.id.progressBar;
            SeekBar progressBar = view.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.volumeBar;
            SeekBar volumeBar = view.findViewById(id);
            if (volumeBar == null) {
                break missingId;
            }

            id = R.id.leftPanel;
            LinearLayout leftPanel = view.findViewById(id);
            if (leftPanel == null) {
                break missingId;
            }

            id = R.id.rightPanel;
            LinearLayout rightPanel = view.findViewById(id);
            if (rightPanel == null) {
                break missingId;
            }

            // layFlip must exist and be a FrameLayout, otherwise bind throws. This requirement
            // holds although the FrameLayout only goes to the constructor.
            id = R.id.layFlip;
            FrameLayout layFlip = view.findViewById(id);
            if (layFlip == null) {
                break missingId;
            }

            id = R.id.artistText;
            TextView artistText = view.findViewById(id);
            if (artistText == null) {
                break missingId;
            }

            id = R.id.albumText;
            TextView albumText = view.findViewById(id);
            if (albumText == null) {
                break missingId;
            }

            // layMain is the root itself, so it is passed as rootView too.
            return new FragmentShowplayBinding(layMain, imageRadio, timeElapsed,
                    timeTotal, layMain, controlsLayout, prevButton, playButton, nextButton,
                    titleText, modeButton, progressBar, volumeBar, leftPanel, rightPanel, layFlip,
                    artistText, albumText);
        }
        // This is reached only through a break. For example, if volumeBar is missing, every
        // earlier lookup succeeded, id equals R.id.volumeBar, and its resource name appears in the
        // message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

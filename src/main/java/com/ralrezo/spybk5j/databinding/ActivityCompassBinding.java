/*
 * Holds activity_compass's root and eleven typed children: the direction text and dial image, the
 * lock group btnLock, ivLock and tvLock, four read-out texts, the address, and the relocate
 * button. bind looks up the ids in declaration order and throws NullPointerException naming the
 * first one missing. inflate inflates the layout without a parent and passes it to bind. The
 * fields never change after construction.
 */
package com.ralrezo.spybk5j.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ralrezo.spybk5j.R;

/**
 * Typed handles to activity_compass: the compass dial, lock button, sensor and location fields.
 * The root must be a LinearLayout.
 */
public final class ActivityCompassBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final TextView tvDirection;

    @NonNull
    public final ImageView ivCompass;

    /**
     * Typed LinearLayout, not Button, so btn_lock in the layout must be a LinearLayout or
     * subclass; any other class throws ClassCastException in bind.
     */
    @NonNull
    public final LinearLayout btnLock;

    @NonNull
    public final ImageView ivLock;

    @NonNull
    public final TextView tvLock;

    @NonNull
    public final TextView tvPressure;

    @NonNull
    public final TextView tvLatitude;

    @NonNull
    public final TextView tvLongitude;

    @NonNull
    public final TextView tvAltitude;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final Button btnRelocate;

    /**
     * Private; an instance comes only from bind or inflate, which reach here only with all eleven
     * views found.
     */
    private ActivityCompassBinding(@NonNull LinearLayout rootView,
                                   @NonNull TextView tvDirection1,
                                   @NonNull ImageView ivCompass1,
                                   @NonNull LinearLayout btnLock1,
                                   @NonNull ImageView ivLock1,
                                   @NonNull TextView tvLock1,
                                   @NonNull TextView tvPressure1,
                                   @NonNull TextView tvLatitude1,
                                   @NonNull TextView tvLongitude1,
                                   @NonNull TextView tvAltitude1,
                                   @NonNull TextView tvAddress1,
                                   @NonNull Button btnRelocate1) {
        this.rootLayout = rootView;
        this.tvDirection = tvDirection1;
        this.ivCompass = ivCompass1;
        this.btnLock = btnLock1;
        this.ivLock = ivLock1;
        this.tvLock = tvLock1;
        this.tvPressure = tvPressure1;
        this.tvLatitude = tvLatitude1;
        this.tvLongitude = tvLongitude1;
        this.tvAltitude = tvAltitude1;
        this.tvAddress = tvAddress1;
        this.btnRelocate = btnRelocate1;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    /**
     * Also works on a view inflated elsewhere, e.g. one already attached to a parent, as long as
     * its root is a LinearLayout.
     */
    @NonNull
    public static ActivityCompassBinding bind(@NonNull View view) {
        // Cast before the lookups, so a root of another type fails with ClassCastException first.
        LinearLayout rootLayout = (LinearLayout) view;
        int id;
        // id is set before each lookup, so after a break it names the first absent view.
        missingId:
        {
            id = R.id.tv_direction;
            // Each lookup searches from the root on its own, so the order decides only which
            // missing id is reported when several are absent.
            TextView tvDirection = view.findViewById(id);
            if (tvDirection == null) {
                break missingId;
            }

            id = R.id.iv_compass;
            ImageView ivCompass = view.findViewById(id);
            if (ivCompass == null) {
                break missingId;
            }

            id = R.id.btn_lock;
            // The generic result is cast to LinearLayout on assignment; a Button with id btn_lock
            // would throw ClassCastException here.
            LinearLayout btnLock = view.findViewById(id);
            if (btnLock == null) {
                break missingId;
            }

            id = R.id.iv_lock;
            ImageView ivLock = view.findViewById(id);
            if (ivLock == null) {
                break missingId;
            }

            id = R.id.tv_lock;
            TextView tvLock = view.findViewById(id);
            if (tvLock == null) {
                break missingId;
            }

            // E.g. if tv_pressure and tv_address are both absent, the first five views are found,
            // the break happens here, and the message names only tv_pressure.
            id = R.id.tv_pressure;
            TextView tvPressure = view.findViewById(id);
            if (tvPressure == null) {
                break missingId;
            }

            id = R.id.tv_latitude;
            TextView tvLatitude = view.findViewById(id);
            if (tvLatitude == null) {
                break missingId;
            }

            id = R.id.tv_longitude;
            TextView tvLongitude = view.findViewById(id);
            if (tvLongitude == null) {
                break missingId;
            }

            id = R.id.tv_altitude;
            TextView tvAltitude = view.findViewById(id);
            if (tvAltitude == null) {
                break missingId;
            }

            id = R.id.tv_address;
            TextView tvAddress = view.findViewById(id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.btn_relocate;
            // Last lookup; reaching the constructor below means all eleven views were found.
            Button btnRelocate = view.findViewById(id);
            if (btnRelocate == null) {
                break missingId;
            }

            return new ActivityCompassBinding(rootLayout, tvDirection, ivCompass, btnLock,
                    ivLock, tvLock, tvPressure, tvLatitude, tvLongitude, tvAltitude, tvAddress,
                    btnRelocate);
        }
        // Runs only after a break: id holds the missing view's id, and getResourceName turns it
        // into the package:id/name form for the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivityCompassBinding inflate(@NonNull LayoutInflater inflater) {
        // An activity's content view has no parent yet, so none is given.
        View root = inflater.inflate(R.layout.activity_compass, null, false);
        return bind(root);
    }
}

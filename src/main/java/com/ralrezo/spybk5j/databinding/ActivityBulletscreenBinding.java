/*
 * Holds activity_bulletscreen's root and five typed children. bind walks bullet_edit, color_list,
 * bullet_start, bullet_stage and bullet_text in that order. It stops at the first absent id and
 * throws NullPointerException with that id's resource name. inflate feeds bind a parentless
 * inflation of the layout, and the final fields tie each binding to the one tree it was built
 * from.
 */
package com.ralrezo.spybk5j.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralrezo.spybk5j.R;

/**
 * Typed handles to activity_bulletscreen: the text input, colour list, start button and the stage.
 * The root must be a LinearLayout.
 */
public final class ActivityBulletscreenBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final EditText bulletEdit;

    /**
     * colorList is only looked up here; the binding sets neither an adapter nor a layout manager
     * on it.
     */
    @NonNull
    public final RecyclerView colorList;

    @NonNull
    public final Button bulletStart;

    /**
     * Typed FrameLayout, so a bullet_stage element that is not a FrameLayout or subclass makes
     * bind throw ClassCastException.
     */
    @NonNull
    public final FrameLayout bulletStage;

    @NonNull
    public final TextView bulletText;

    private ActivityBulletscreenBinding(@NonNull LinearLayout rootView,
                                        @NonNull EditText bulletEdit1,
                                        @NonNull RecyclerView colorList1,
                                        @NonNull Button bulletStart1,
                                        @NonNull FrameLayout bulletStage1,
                                        @NonNull TextView bulletText1) {
        this.rootLayout = rootView;
        this.bulletEdit = bulletEdit1;
        this.colorList = colorList1;
        this.bulletStart = bulletStart1;
        this.bulletStage = bulletStage1;
        this.bulletText = bulletText1;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityBulletscreenBinding bind(@NonNull View view) {
        // Cast before the lookups, so a root of another type fails with ClassCastException first.
        LinearLayout rootLayout = (LinearLayout) view;
        int id;
        // id is set before each lookup, so after a break it names the first absent view.
        missingId:
        {
            id = R.id.bullet_edit;
            // The generic result is cast to EditText on assignment, so a same-id view of another
            // class throws ClassCastException rather than reaching the null check.
            EditText bulletEdit = view.findViewById(id);
            if (bulletEdit == null) {
                break missingId;
            }

            id = R.id.color_list;
            RecyclerView colorList = view.findViewById(id);
            if (colorList == null) {
                break missingId;
            }

            id = R.id.bullet_start;
            Button bulletStart = view.findViewById(id);
            if (bulletStart == null) {
                break missingId;
            }

            // E.g. with the first three views present and bullet_stage absent, the checks stop
            // here and bullet_text is never searched for.
            id = R.id.bullet_stage;
            FrameLayout bulletStage = view.findViewById(id);
            if (bulletStage == null) {
                break missingId;
            }

            id = R.id.bullet_text;
            TextView bulletText = view.findViewById(id);
            if (bulletText == null) {
                break missingId;
            }

            return new ActivityBulletscreenBinding(rootLayout, bulletEdit, colorList,
                    bulletStart, bulletStage, bulletText);
        }
        // The message ends with the entry name, e.g. id/bullet_stage for the case above.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivityBulletscreenBinding inflate(@NonNull LayoutInflater inflater) {
        // An activity's content view has no parent yet, so none is given.
        View root = inflater.inflate(R.layout.activity_bulletscreen, null, false);
        return bind(root);
    }
}

/*
 * Holds activity_about's root and three TextViews. inflate inflates the layout and hands the root
 * to bind. bind checks each id in order and throws NullPointerException naming the first one
 * absent. Only a full set reaches the private constructor, so every field is non-null.
 */
package com.ralrezo.spybk5j.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ralrezo.spybk5j.R;

/**
 * Typed handles to activity_about: the version line and the two agreement links. The root must be
 * a LinearLayout.
 */
public final class ActivityAboutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final TextView versionText;

    @NonNull
    public final TextView userAgreement;

    @NonNull
    public final TextView privacyPolicy;

    private ActivityAboutBinding(@NonNull LinearLayout rootView,
                                 @NonNull TextView versionText1,
                                 @NonNull TextView userAgreement1,
                                 @NonNull TextView privacyPolicy1) {
        this.rootLayout = rootView;
        this.versionText = versionText1;
        this.userAgreement = userAgreement1;
        this.privacyPolicy = privacyPolicy1;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityAboutBinding bind(@NonNull View view) {
        // Cast before the lookups, so a root of another type fails with ClassCastException first.
        LinearLayout rootLayout = (LinearLayout) view;
        int id;
        // id is set before each lookup, so after a break it names the first absent view.
        missingId:
        {
            id = R.id.version_text;
            // A view with this id but of another class fails here with ClassCastException, since
            // the generic result is cast to TextView on assignment.
            TextView versionText = view.findViewById(id);
            if (versionText == null) {
                break missingId;
            }

            id = R.id.user_agreement;
            TextView userAgreement = view.findViewById(id);
            // E.g. if version_text exists but user_agreement does not, id still holds
            // R.id.user_agreement at the break.
            if (userAgreement == null) {
                break missingId;
            }

            id = R.id.privacy_policy;
            TextView privacyPolicy = view.findViewById(id);
            if (privacyPolicy == null) {
                break missingId;
            }

            return new ActivityAboutBinding(rootLayout, versionText, userAgreement,
                    privacyPolicy);
        }
        // getResourceName gives the full package:type/name form, so the message ends in e.g.
        // id/privacy_policy.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
        // An activity's content view has no parent yet, so none is given.
        View root = inflater.inflate(R.layout.activity_about, null, false);
        return bind(root);
    }
}

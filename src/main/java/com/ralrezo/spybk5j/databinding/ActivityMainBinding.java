/*
 * Holds activity_main's root, the ViewPager2 and, for each of four tabs, a FrameLayout with its
 * ImageView and TextView. bind looks up the pager, then tab_back_1 to tab_back_4, then the icon
 * and label of tabs 1 to 4 in turn. It throws NullPointerException naming the first absent id.
 * inflate inflates the layout without a parent and passes it to bind, and the final fields tie
 * each binding to the tree it was built from.
 */
package com.ralrezo.spybk5j.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ralrezo.spybk5j.R;

/**
 * Typed handles to activity_main: the pager and the four bottom tabs (tab_back_N, each with
 * iv_tabN and tv_tabN). The root must be a LinearLayout.
 */
public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * A ViewPager2; the binding does not set its adapter.
     */
    @NonNull
    public final ViewPager2 pager;

    /**
     * Tab numbers match between id and field, e.g. tab_back_3 becomes tabBack3 and iv_tab3 becomes
     * ivTab3.
     */
    @NonNull
    public final FrameLayout tabBack1;

    @NonNull
    public final FrameLayout tabBack2;

    @NonNull
    public final FrameLayout tabBack3;

    @NonNull
    public final FrameLayout tabBack4;

    @NonNull
    public final ImageView ivTab1;

    @NonNull
    public final TextView tvTab1;

    @NonNull
    public final ImageView ivTab2;

    @NonNull
    public final TextView tvTab2;

    @NonNull
    public final ImageView ivTab3;

    @NonNull
    public final TextView tvTab3;

    @NonNull
    public final ImageView ivTab4;

    @NonNull
    public final TextView tvTab4;

    /**
     * Parameter order is root, pager, the four tab backs, then icon and label per tab. bind passes
     * its locals in exactly this order, so swapping two same-typed arguments would still compile
     * and would swap the fields.
     */
    private ActivityMainBinding(@NonNull LinearLayout rootView,
                                @NonNull ViewPager2 pager1,
                                @NonNull FrameLayout tabBack11,
                                @NonNull FrameLayout tabBack21,
                                @NonNull FrameLayout tabBack31,
                                @NonNull FrameLayout tabBack41,
                                @NonNull ImageView ivTab11,
                                @NonNull TextView tvTab11,
                                @NonNull ImageView ivTab21,
                                @NonNull TextView tvTab21,
                                @NonNull ImageView ivTab31,
                                @NonNull TextView tvTab31,
                                @NonNull ImageView ivTab41,
                                @NonNull TextView tvTab41) {
        this.rootLayout = rootView;
        this.pager = pager1;
        this.tabBack1 = tabBack11;
        this.tabBack2 = tabBack21;
        this.tabBack3 = tabBack31;
        this.tabBack4 = tabBack41;
        this.ivTab1 = ivTab11;
        this.tvTab1 = tvTab11;
        this.ivTab2 = ivTab21;
        this.tvTab2 = tvTab21;
        this.ivTab3 = ivTab31;
        this.tvTab3 = tvTab31;
        this.ivTab4 = ivTab41;
        this.tvTab4 = tvTab41;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the LinearLayout given to bind, not the pager or a tab.
        return rootLayout;
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View view) {
        // Cast before the lookups, so a root of another type fails with ClassCastException first.
        LinearLayout rootLayout = (LinearLayout) view;
        int id;
        // id is set before each lookup, so after a break it names the first absent view.
        missingId:
        {
            id = R.id.pager;
            // Cast to ViewPager2 on assignment, so an androidx.viewpager.widget.ViewPager or any
            // other class with this id throws ClassCastException instead.
            ViewPager2 pager = view.findViewById(id);
            if (pager == null) {
                break missingId;
            }

            id = R.id.tab_back_1;
            FrameLayout tabBack1 = view.findViewById(id);
            if (tabBack1 == null) {
                break missingId;
            }

            id = R.id.tab_back_2;
            FrameLayout tabBack2 = view.findViewById(id);
            if (tabBack2 == null) {
                break missingId;
            }

            id = R.id.tab_back_3;
            FrameLayout tabBack3 = view.findViewById(id);
            if (tabBack3 == null) {
                break missingId;
            }

            id = R.id.tab_back_4;
            FrameLayout tabBack4 = view.findViewById(id);
            if (tabBack4 == null) {
                break missingId;
            }

            // Icons and labels come after all four backs, so a layout missing both tab_back_4 and
            // iv_tab1 reports tab_back_4.
            id = R.id.iv_tab1;
            ImageView ivTab1 = view.findViewById(id);
            if (ivTab1 == null) {
                break missingId;
            }

            id = R.id.tv_tab1;
            TextView tvTab1 = view.findViewById(id);
            if (tvTab1 == null) {
                break missingId;
            }

            id = R.id.iv_tab2;
            ImageView ivTab2 = view.findViewById(id);
            if (ivTab2 == null) {
                break missingId;
            }

            id = R.id.tv_tab2;
            TextView tvTab2 = view.findViewById(id);
            if (tvTab2 == null) {
                break missingId;
            }

            // E.g. with iv_tab3 absent, the nine earlier lookups succeed, id holds R.id.iv_tab3 at
            // the break, and the remaining three lookups are skipped.
            id = R.id.iv_tab3;
            ImageView ivTab3 = view.findViewById(id);
            if (ivTab3 == null) {
                break missingId;
            }

            id = R.id.tv_tab3;
            TextView tvTab3 = view.findViewById(id);
            if (tvTab3 == null) {
                break missingId;
            }

            id = R.id.iv_tab4;
            ImageView ivTab4 = view.findViewById(id);
            if (ivTab4 == null) {
                break missingId;
            }

            id = R.id.tv_tab4;
            TextView tvTab4 = view.findViewById(id);
            if (tvTab4 == null) {
                break missingId;
            }

            // Thirteen children plus the root; all are non-null here because every null branch
            // left the block.
            return new ActivityMainBinding(rootLayout, pager, tabBack1, tabBack2, tabBack3,
                    tabBack4, ivTab1, tvTab1, ivTab2, tvTab2, ivTab3, tvTab3, ivTab4, tvTab4);
        }
        // Only reached after a break; getResourceName expands id to its package:id/name form for
        // the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // An activity's content view has no parent yet, so none is given.
        View root = inflater.inflate(R.layout.activity_main, null, false);
        return bind(root);
    }
}

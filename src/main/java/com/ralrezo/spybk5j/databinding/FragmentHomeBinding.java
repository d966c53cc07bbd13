/*
 * Wraps the inflated fragment_home tree with typed references to two header text views, four rank
 * text views, a TabLayout and a ViewPager2. inflate builds the tree with parent only as the source
 * of layout params and passes it to bind, which checks the eight IDs in declaration order. The
 * first one missing stops the lookups and becomes the NullPointerException message, so a binding,
 * once returned, never holds a null field.
 */
package com.ralrezo.spybk5j.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ralrezo.spybk5j.R;

/**
 * Typed handles to fragment_home: the header buttons, the four rank shortcuts, the tabs and their
 * pager. The root must be a LinearLayout.
 */
public final class FragmentHomeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final TextView tabSwitchView;

    @NonNull
    public final TextView searchView;

    @NonNull
    public final TextView rankFirstView;

    @NonNull
    public final TextView rankSecondView;

    @NonNull
    public final TextView rankThirdView;

    @NonNull
    public final TextView rankFourthView;

    /**
     * This class does not link the tabs to the pager; any link is made by the code using the
     * binding.
     */
    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Parameter order follows the lookup order in bind, its one caller.
     */
    private FragmentHomeBinding(@NonNull LinearLayout rootView,
                                @NonNull TextView tabSwitchView1,
                                @NonNull TextView searchView1,
                                @NonNull TextView rankFirstView1,
                                @NonNull TextView rankSecondView1,
                                @NonNull TextView rankThirdView1,
                                @NonNull TextView rankFourthView1,
                                @NonNull TabLayout tabLayout1,
                                @NonNull ViewPager2 viewPager1) {
        this.rootLayout = rootView;
        this.tabSwitchView = tabSwitchView1;
        this.searchView = searchView1;
        this.rankFirstView = rankFirstView1;
        this.rankSecondView = rankSecondView1;
        this.rankThirdView = rankThirdView1;
        this.rankFourthView = rankFourthView1;
        this.tabLayout = tabLayout1;
        this.viewPager = viewPager1;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same LinearLayout on every call; the binding never swaps its root.
        return rootLayout;
    }

    @NonNull
    public static FragmentHomeBinding bind(@NonNull View view) {
        // Cast before the lookups, so a root of another type fails with ClassCastException first.
        LinearLayout rootLayout = (LinearLayout) view;
        int id;
        // id is set before each lookup, so after a break it names the first absent view.
        missingId:
        {
            id = R.id.tab_switch_view;
            TextView tabSwitchView = view.findViewById(id);
            if (tabSwitchView == null) {
                break missingId;
            }

            id = R.id.search_view;
            TextView searchView = view.findViewById(id);
            if (searchView == null) {
                break missingId;
            }

            // Example: with search_view present and both rank_first_view and view_pager missing,
            // the break happens here and the message names rank_first_view; the later lookups
            // never run.
            id = R.id.rank_first_view;
            TextView rankFirstView = view.findViewById(id);
            if (rankFirstView == null) {
                break missingId;
            }

            id = R.id.rank_second_view;
            TextView rankSecondView = view.findViewById(id);
            if (rankSecondView == null) {
                break missingId;
            }

            id = R.id.rank_third_view;
            TextView rankThirdView = view.findViewById(id);
            if (rankThirdView == null) {
                break missingId;
            }

            id = R.id.rank_fourth_view;
            TextView rankFourthView = view.findViewById(id);
            if (rankFourthView == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            TabLayout tabLayout = view.findViewById(id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager2 viewPager = view.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            // All eight references are non-null by now, matching the @NonNull fields.
            return new FragmentHomeBinding(rootLayout, tabSwitchView, searchView,
                    rankFirstView, rankSecondView, rankThirdView, rankFourthView, tabLayout,
                    viewPager);
        }
        // Resolves the failing int ID to package:type/name, so the message names the layout ID
        // rather than a number.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Passing parent while not attaching still lets the inflater set the root's LayoutParams from
     * parent's generateLayoutParams and the layout's attributes; with a null parent the root's
     * layout_ attributes are dropped.
     */
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // Inflated unattached. The view is added to parent only when attachToParent is true, and a
        // null parent then throws.
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        // Adding by hand rather than through the inflater's attach flag keeps the returned view
        // the layout root; inflating with attach true would return parent instead.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}

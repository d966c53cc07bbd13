/*
 * Holds activity_homesearch's root, the back text, the search field, a SmartRefreshLayout and the
 * result list. bind looks up back, search_edit, refresh_layout and recycler_view in that order and
 * throws NullPointerException naming the first absent one. searchbg is not looked up but filled
 * with the root. inflate inflates the layout without a parent and passes it to bind.
 */
package com.ralrezo.spybk5j.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralrezo.spybk5j.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Typed handles to activity_homesearch: the search box, the back button and the refreshable result
 * list. The root must be a LinearLayout.
 */
public final class ActivityHomesearchBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Same object as getRoot() whenever the binding comes from bind, so changing its background or
     * padding changes the root.
     */
    @NonNull
    public final LinearLayout searchbg;

    @NonNull
    public final TextView back;

    @NonNull
    public final EditText searchEdit;

    /**
     * Typed SmartRefreshLayout, so refresh_layout must be that class or a subclass; bind throws
     * ClassCastException otherwise.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The root carries the id searchbg, so rootView and searchbg1 are the same object when called
     * from bind. Only rootView is stored as the root.
     */
    private ActivityHomesearchBinding(@NonNull LinearLayout rootView,
                                      @NonNull LinearLayout searchbg1,
                                      @NonNull TextView back1,
                                      @NonNull EditText searchEdit1,
                                      @NonNull SmartRefreshLayout refreshLayout1,
                                      @NonNull RecyclerView recyclerView1) {
        this.rootLayout = rootView;
        this.searchbg = searchbg1;
        this.back = back1;
        this.searchEdit = searchEdit1;
        this.refreshLayout = refreshLayout1;
        this.recyclerView = recyclerView1;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityHomesearchBinding bind(@NonNull View view) {
        // Cast before the lookups, so a root of another type fails with ClassCastException first.
        LinearLayout rootLayout = (LinearLayout) view;
        int id;
        // id is set before each lookup, so after a break it names the first absent view.
        missingId:
        {
            id = R.id.back;
            // back is typed TextView, so any TextView subclass, such as a Button, also passes this
            // assignment.
            TextView back = view.findViewById(id);
            if (back == null) {
                break missingId;
            }

            id = R.id.search_edit;
            EditText searchEdit = view.findViewById(id);
            if (searchEdit == null) {
                break missingId;
            }

            id = R.id.refresh_layout;
            // The result is cast to SmartRefreshLayout on assignment, so a same-id view of another
            // class fails with ClassCastException rather than the missing-view error.
            SmartRefreshLayout refreshLayout = view.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = view.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            // rootLayout fills both rootView and searchbg, so no lookup for searchbg can fail.
            return new ActivityHomesearchBinding(rootLayout, rootLayout, back, searchEdit,
                    refreshLayout, recyclerView);
        }
        // E.g. a layout lacking search_edit gives a message ending in id/search_edit, and
        // refresh_layout is never searched for.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivityHomesearchBinding inflate(@NonNull LayoutInflater inflater) {
        // An activity's content view has no parent yet, so none is given.
        View root = inflater.inflate(R.layout.activity_homesearch, null, false);
        return bind(root);
    }
}

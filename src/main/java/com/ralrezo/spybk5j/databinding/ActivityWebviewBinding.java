/*
 * Wraps the inflated activity_webview tree with a typed reference to its WebView. inflate builds
 * the tree without a parent and passes it to bind, which returns the binding when web_view is
 * present and otherwise throws NullPointerException with that ID's resource name.
 */
package com.ralrezo.spybk5j.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ralrezo.spybk5j.R;

/**
 * Typed handles to activity_webview: the web view. The root must be a LinearLayout.
 */
public final class ActivityWebviewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * The WebView is handed over as inflated; nothing here loads a page or changes its settings.
     */
    @NonNull
    public final WebView webView;

    private ActivityWebviewBinding(@NonNull LinearLayout rootView,
                                   @NonNull WebView webView1) {
        this.rootLayout = rootView;
        this.webView = webView1;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the LinearLayout passed to bind, which is the root inflate built.
        return rootLayout;
    }

    @NonNull
    public static ActivityWebviewBinding bind(@NonNull View view) {
        // Cast before the lookups, so a root of another type fails with ClassCastException first.
        LinearLayout rootLayout = (LinearLayout) view;
        int id;
        // id is set before each lookup, so after a break it names the first absent view.
        missingId:
        {
            id = R.id.web_view;
            // A view of another class under web_view throws ClassCastException here, before the
            // null check, because the generic lookup casts on assignment.
            WebView webView = view.findViewById(id);
            if (webView == null) {
                break missingId;
            }

            return new ActivityWebviewBinding(rootLayout, webView);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        // An activity's content view has no parent yet, so none is given.
        View root = inflater.inflate(R.layout.activity_webview, null, false);
        return bind(root);
    }
}

// Stand-in for the XPopup library, which is not served: a popup that lays itself over the host
// Activity's content when shown (F()) and removes itself on dismiss().
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.lxj.xpopup.animator.PopupAnimator;

public class BasePopupView extends FrameLayout {
    private final FrameLayout contentContainer;
    private boolean created;

    public BasePopupView(Context context) {
        super(context);
        contentContainer = new FrameLayout(context);
        setBackgroundColor(0x7F000000);
        setClickable(true);
    }

    /** Shows the popup over the host Activity's content. */
    public BasePopupView F() {
        if (isShow()) return this;
        Activity activity = getActivity();
        if (activity == null) return this;
        if (!created) {
            created = true;
            if (getImplLayoutId() != 0) {
                LayoutInflater.from(getContext()).inflate(getImplLayoutId(), contentContainer, true);
            }
            int width = getPopupWidth();
            if (width == 0 || width == ViewGroup.LayoutParams.MATCH_PARENT) width = ViewGroup.LayoutParams.MATCH_PARENT;
            int max = getMaxWidth();
            if (max > 0 && (width == ViewGroup.LayoutParams.MATCH_PARENT || width > max)) width = max;
            addView(contentContainer, new LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT, getContentGravity()));
            initPopupContent();
            onCreate();
        }
        View content = activity.findViewById(android.R.id.content);
        ViewGroup host = content instanceof ViewGroup ? (ViewGroup) content : (ViewGroup) activity.getWindow().getDecorView();
        host.addView(this, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        PopupAnimator animator = getPopupAnimator();
        if (animator != null) {
            animator.initAnimator();
            animator.animateShow();
        }
        return this;
    }

    public void dismiss() {
        // Removes the popup at once, with no dismiss animation, unlike XPopup, which plays the
        // hide animation before removing it.
        ViewParent parent = getParent();
        if (parent instanceof ViewGroup) ((ViewGroup) parent).removeView(this);
    }

    public boolean isShow() {
        return getParent() != null;
    }

    /** Called once, after the layout is inflated and before onCreate(). */
    protected void initPopupContent() {
    }

    /** Called once, after the layout is inflated. */
    protected void onCreate() {
    }

    protected int getContentGravity() {
        return Gravity.TOP | Gravity.START;
    }

    public View getPopupContentView() {
        return contentContainer;
    }

    public int getAnimationDuration() {
        return 300;
    }

    /** The Activity this popup's context wraps, or null. */
    public Activity getActivity() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public int getImplLayoutId() {
        return 0;
    }

    public int getMaxWidth() {
        return 0;
    }

    public int getPopupWidth() {
        return 0;
    }

    public PopupAnimator getPopupAnimator() {
        return null;
    }
}

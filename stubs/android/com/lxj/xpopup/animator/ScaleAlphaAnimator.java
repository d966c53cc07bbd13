// Stand-in for the XPopup library, which is not served: scale/alpha values are applied at once, without animating.
package com.lxj.xpopup.animator;

import android.view.View;

import com.lxj.xpopup.enums.PopupAnimation;

public class ScaleAlphaAnimator extends PopupAnimator {
    public ScaleAlphaAnimator(View target, int animationDuration, PopupAnimation popupAnimation) {
        super(target, animationDuration, popupAnimation);
    }

    private void apply(float value) {
        if (targetView == null) return;
        targetView.setAlpha(value);
        targetView.setScaleX(value);
        targetView.setScaleY(value);
    }

    @Override
    public void initAnimator() {
        apply(0f);
    }

    @Override
    public void animateShow() {
        apply(1f);
    }

    @Override
    public void animateDismiss() {
        apply(0f);
    }
}

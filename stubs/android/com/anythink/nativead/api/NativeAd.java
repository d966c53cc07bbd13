// Stand-in for the AnyThink (TopOn) ad SDK, which is not served: a loaded native ad (only exists
// when a test turned on ATSDK.setTestAdAvailable(true)).
package com.anythink.nativead.api;

import android.view.View;
import android.widget.TextView;

public class NativeAd {
    /** Puts a plain placeholder view into the container, so it shows something. */
    public void renderAdContainer(ATNativeView container, View selfRenderView) {
        // Ignores selfRenderView, unlike AnyThink, which renders the ad into it.
        TextView view = new TextView(container.getContext());
        view.setText("Ad");
        container.removeAllViews();
        container.addView(view);
    }
}

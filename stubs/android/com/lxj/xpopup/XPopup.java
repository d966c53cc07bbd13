// Stand-in for the XPopup library, which is not served; written from the app's calls only.
package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.LoadingPopupView;

public class XPopup {

    /** Collects popup options; they are only kept, the stand-in popup does not act on them. */
    public static class Builder {
        private final Context context;
        public boolean e = true, d = true, f = true, g = true, h = true;
        public int i;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder e(boolean value) { e = value; return this; }
        public Builder d(boolean value) { d = value; return this; }
        public Builder f(boolean value) { f = value; return this; }
        public Builder g(boolean value) { g = value; return this; }
        public Builder h(boolean value) { h = value; return this; }
        public Builder i(int value) { i = value; return this; }

        public BasePopupView asCustom(BasePopupView popupView) {
            // Returns the popup untouched; XPopup hands the builder's options to the popup here.
            return popupView;
        }

        public LoadingPopupView asLoading(String title) {
            return new LoadingPopupView(context, title);
        }
    }
}

// Stand-in for the XPopup library, which is not served: a centred popup with a progress indicator and a text.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;

public class LoadingPopupView extends CenterPopupView {
    private final String title;

    public LoadingPopupView(Context context, String title) {
        super(context);
        this.title = title;
    }

    @Override
    public int getPopupWidth() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected void initPopupContent() {
        LinearLayout box = new LinearLayout(getContext());
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        box.setBackgroundColor(0xCC000000);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        box.setPadding(pad, pad, pad, pad);
        box.addView(new ProgressBar(getContext()));
        TextView text = new TextView(getContext());
        text.setText(title);
        text.setTextColor(Color.WHITE);
        box.addView(text);
        ((ViewGroup) getPopupContentView()).addView(box);
    }
}

// Stand-in for the vivo ad SDK: a placeholder ad view.
package com.vivo.mobilead.unified.nativead;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.vivo.mobilead.unified.base.callback.MediaListener;

public class VivoNativeExpressView extends TextView {

    public VivoNativeExpressView(Context context) {
        super(context);
        setText("广告 native");
        setTextColor(Color.WHITE);
        setBackgroundColor(Color.rgb(21, 101, 192));
    }

    /** The placeholder has no video to report on. */
    public void setMediaListener(MediaListener mediaListener) {
    }

    public void destroy() {
    }
}

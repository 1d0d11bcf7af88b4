// Stand-in for the vivo ad SDK: shows a placeholder icon over the activity's content, at the
// given place or at the top left; an empty position id fails.
package com.vivo.mobilead.unified.icon;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

public class UnifiedVivoFloatIconAd {
    private final Activity activity;
    private final AdParams adParams;
    private final UnifiedVivoFloatIconAdListener listener;
    private TextView icon;

    public UnifiedVivoFloatIconAd(Activity activity, AdParams adParams, UnifiedVivoFloatIconAdListener listener) {
        this.activity = activity;
        this.adParams = adParams;
        this.listener = listener;
    }

    public void loadAd() {
        activity.runOnUiThread(() -> {
            if (TextUtils.isEmpty(adParams.positionId)) {
                listener.onAdFailed(new VivoAdError(402, "empty position id"));
            } else {
                listener.onAdReady();
            }
        });
    }

    public void showAd(Activity activity) {
        showAd(activity, 0, 0);
    }

    public void showAd(Activity activity, int x, int y) {
        icon = new TextView(activity);
        icon.setText("广告");
        icon.setTextColor(Color.WHITE);
        icon.setBackgroundColor(Color.rgb(230, 81, 0));
        icon.setX(x);
        icon.setY(y);
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(icon);
        listener.onAdShow();
    }

    public void destroy() {
        if (icon != null) {
            ((ViewGroup) icon.getParent()).removeView(icon);
            icon = null;
        }
    }
}

// Stand-in for the vivo ad SDK: a filled load hands over a placeholder banner view; an empty position id fails.
package com.vivo.mobilead.unified.banner;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

public class UnifiedVivoBannerAd {
    private final Activity activity;
    private final AdParams adParams;
    private final UnifiedVivoBannerAdListener listener;

    public UnifiedVivoBannerAd(Activity activity, AdParams adParams, UnifiedVivoBannerAdListener listener) {
        this.activity = activity;
        this.adParams = adParams;
        this.listener = listener;
    }

    public void loadAd() {
        activity.runOnUiThread(() -> {
            if (TextUtils.isEmpty(adParams.positionId)) {
                listener.onAdFailed(new VivoAdError(402, "empty position id"));
                return;
            }
            TextView view = new TextView(activity);
            view.setText("广告 banner");
            view.setTextColor(Color.BLACK);
            view.setBackgroundColor(Color.LTGRAY);
            listener.onAdReady(view);
            listener.onAdShow();
        });
    }

    /** The helper takes the view down itself; the stand-in holds nothing else. */
    public void destroy() {
    }
}

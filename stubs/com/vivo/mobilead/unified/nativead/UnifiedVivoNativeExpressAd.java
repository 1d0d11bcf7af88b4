// Stand-in for the vivo ad SDK: a filled load hands over a placeholder view; an empty position id fails.
package com.vivo.mobilead.unified.nativead;

import android.app.Activity;
import android.text.TextUtils;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

public class UnifiedVivoNativeExpressAd {
    private final Activity activity;
    private final AdParams adParams;
    private final UnifiedVivoNativeExpressAdListener listener;

    public UnifiedVivoNativeExpressAd(Activity activity, AdParams adParams, UnifiedVivoNativeExpressAdListener listener) {
        this.activity = activity;
        this.adParams = adParams;
        this.listener = listener;
    }

    public void loadAd() {
        activity.runOnUiThread(() -> {
            if (TextUtils.isEmpty(adParams.positionId)) {
                listener.onAdFailed(new VivoAdError(402, "empty position id"));
            } else {
                listener.onAdReady(new VivoNativeExpressView(activity));
            }
        });
    }
}

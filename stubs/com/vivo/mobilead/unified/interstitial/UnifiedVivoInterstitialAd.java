// Stand-in for the vivo ad SDK: image and video loads are filled unless the position id is empty,
// and a video load is ready, then cached; a shown ad stays until the user closes it, which nothing does here.
package com.vivo.mobilead.unified.interstitial;

import android.app.Activity;
import android.text.TextUtils;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;

public class UnifiedVivoInterstitialAd {
    private final Activity activity;
    private final AdParams adParams;
    private final UnifiedVivoInterstitialAdListener listener;
    private MediaListener mediaListener;

    public UnifiedVivoInterstitialAd(Activity activity, AdParams adParams, UnifiedVivoInterstitialAdListener listener) {
        this.activity = activity;
        this.adParams = adParams;
        this.listener = listener;
    }

    public void setMediaListener(MediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    public void loadAd() {
        load(() -> listener.onAdReady(false));
    }

    public void loadVideoAd() {
        load(() -> {
            listener.onAdReady(false);
            mediaListener.onVideoCached();
        });
    }

    private void load(Runnable filled) {
        activity.runOnUiThread(() -> {
            if (TextUtils.isEmpty(adParams.positionId)) {
                listener.onAdFailed(new VivoAdError(402, "empty position id"));
            } else {
                filled.run();
            }
        });
    }

    public void showAd() {
        listener.onAdShow();
    }

    public void showVideoAd(Activity activity) {
        listener.onAdShow();
    }
}

// Stand-in for the vivo ad SDK: a filled load is ready and cached at once, and a shown video
// plays to its end and verifies the reward; an empty position id fails.
package com.vivo.mobilead.unified.reward;

import android.app.Activity;
import android.text.TextUtils;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;

public class UnifiedVivoRewardVideoAd {
    private final Activity activity;
    private final AdParams adParams;
    private final UnifiedVivoRewardVideoAdListener listener;
    private MediaListener mediaListener;

    public UnifiedVivoRewardVideoAd(Activity activity, AdParams adParams, UnifiedVivoRewardVideoAdListener listener) {
        this.activity = activity;
        this.adParams = adParams;
        this.listener = listener;
    }

    public void setMediaListener(MediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    public void loadAd() {
        activity.runOnUiThread(() -> {
            if (TextUtils.isEmpty(adParams.positionId)) {
                listener.onAdFailed(new VivoAdError(402, "empty position id"));
                return;
            }
            listener.onAdReady();
            mediaListener.onVideoCached();
        });
    }

    /**
     * The activity argument is ignored here, unlike the real SDK, which shows the video in it.
     */
    public void showAd(Activity activity) {
        listener.onAdShow();
        mediaListener.onVideoStart();
        mediaListener.onVideoCompletion();
        listener.onRewardVerify();
    }
}

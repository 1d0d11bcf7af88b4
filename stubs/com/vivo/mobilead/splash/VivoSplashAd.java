// Stand-in for the vivo ad SDK: a filled load presents the splash and dismisses it when its
// showing time is up, unless the activity has finished by then; an empty position id fails.
package com.vivo.mobilead.splash;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;

public class VivoSplashAd {
    private static final long SHOW_MILLIS = 3000;
    private final Activity activity;
    private final SplashAdListener listener;
    private final SplashAdParams adParams;

    public VivoSplashAd(Activity activity, SplashAdListener listener, SplashAdParams adParams) {
        this.activity = activity;
        this.listener = listener;
        this.adParams = adParams;
    }

    public void loadAd() {
        activity.runOnUiThread(() -> {
            if (TextUtils.isEmpty(adParams.positionId)) {
                listener.onNoAD(new AdError(402, "empty position id"));
                return;
            }
            listener.onADPresent();
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                if (!activity.isFinishing()) {
                    listener.onADDismissed();
                }
            }, SHOW_MILLIS);
        });
    }
}

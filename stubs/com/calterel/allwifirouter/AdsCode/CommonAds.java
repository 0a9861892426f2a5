// Stand-in for the app's native and banner ad code: ad services are not rebuilt here, so no ad is
// shown and the ad containers a screen hands in are hidden.
package com.calterel.allwifirouter.AdsCode;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;

public class CommonAds {

    public static void NativeAdd(Activity activity, RelativeLayout adsContainer, RelativeLayout rlBanner) {
        hide(adsContainer, rlBanner);
    }

    public static void NativeBannerAds(Activity activity, RelativeLayout adsContainer, RelativeLayout rlBanner) {
        hide(adsContainer, rlBanner);
    }

    public static void BannerAds(Activity activity, RelativeLayout banner) {
        hide(banner);
    }

    private static void hide(View... containers) {
        for (View container : containers) {
            container.setVisibility(View.GONE);
        }
    }
}

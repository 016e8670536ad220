package vivo.income;

import android.util.Log;
import android.view.View;

import com.ixrilor.zzxdongji.ChristmasUtil;
import com.ixrilor.zzxdongji.vivo.VivoApi;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAdListener;
import com.vivo.mobilead.unified.base.VivoAdError;

public class BannerListener implements UnifiedVivoBannerAdListener {
    /**
     * Counts failures since the last shown banner, because onAdShow resets it.
     */
    int failed_counter = 0;
    @Override
    public void onAdShow() {
        Log.e("vivo_ads", "onAdShow");
        failed_counter = 0;
    }

    @Override
    public void onAdFailed(VivoAdError vivoAdError) {
        Log.e("vivo_ads", "reason: " + vivoAdError);
        // Failures with the counter at 0 to 9 retry after one second. The eleventh failure in a
        // row sets native_banner and posts a banner at once. The counter then starts again at 0.
        if (failed_counter >= 10){
            VivoApi.native_banner = true;
            ChristmasUtil.postShowBanner();
            failed_counter = 0;
        } else {
            ChristmasUtil.postShowBannerWithTimeMillis(1000);
            failed_counter ++;
        }
    }

    @Override
    public void onAdReady(View view) {
        VivoApi.viewHolder.showView(view);
        Log.e("vivo_ads", "onAdReady");
    }

    @Override
    public void onAdClick() {
        Log.e("vivo_ads", "onAdClick");

    }


    @Override
    public void onAdClose() {
        Log.e("vivo_ads", "onAdClosed");
        // Shows the banner again after 30 s, or after 60 s when getAdsCtr() is 0.
        ChristmasUtil.postShowBannerWithTimeMillis(ChristmasUtil.getAdsCtr() != 0? 30000 : 60000);

    }
}

/*
 * Serves as a mediation custom banner event that shows an AdMob banner: requestBannerAd builds the
 * view with the server parameter as ad unit id and the size chosen by AdViewCustom, places it on
 * screen through AdsAdapter.makeAd and starts loading. When the load finishes, onAdLoaded makes it
 * the current ad on the UI thread, which detaches whatever banner was shown before.
 */
package com.veltatro.ads;

import android.app.Activity;

import com.google.ads.AdSize;
import com.google.ads.mediation.MediationAdRequest;
import com.google.ads.mediation.customevent.CustomEventBanner;
import com.google.ads.mediation.customevent.CustomEventBannerListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class AdmobAdapter extends AdListener implements CustomEventBanner
{
    private AdView mAdView;
    private Activity mActivity;

    @Override
    public void destroy()
    {
    }

    @Override
    public void requestBannerAd(final CustomEventBannerListener listener,
                                final Activity activity,
                                String label,
                                String serverParameter,
                                AdSize adSize,
                                MediationAdRequest request,
                                Object customEventExtra)
    {
        mActivity = activity;
        mAdView = new AdView(activity);
        mAdView.setAdUnitId(serverParameter);
        // The adSize argument is ignored in favour of AdViewCustom.AD_SIZE, which a constructed
        // AdViewCustom sets.
        mAdView.setAdSize(AdViewCustom.AD_SIZE);
        mAdView.setAdListener(this);

        AdsAdapter.makeAd(mAdView, activity);

        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    @Override
    public void onAdLoaded()
    {
        mActivity.runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                AdsAdapter.adReceived(mAdView);
            }
        });
    }


}

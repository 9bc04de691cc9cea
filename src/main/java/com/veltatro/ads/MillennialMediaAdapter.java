/*
 * Serves as a mediation custom banner event backed by a Millennial Media banner. requestBannerAd
 * sets up the SDK and a banner with the server parameter as its ad id, asks it to load with this
 * object as listener, and puts it on screen at once inside a wrapper layout via AdsAdapter.makeAd.
 * On completion the banner is sized and centred and the wrapper becomes the current ad, replacing
 * the previous banner; on failure the wrapper is removed and the mediator is told. The UI changes
 * in both callbacks are posted to the activity's UI thread.
 */
package com.veltatro.ads;

import android.app.Activity;
import android.widget.RelativeLayout;

import com.google.ads.AdSize;
import com.google.ads.mediation.MediationAdRequest;
import com.google.ads.mediation.customevent.CustomEventBanner;
import com.google.ads.mediation.customevent.CustomEventBannerListener;
import com.millennialmedia.android.MMAd;
import com.millennialmedia.android.MMAdView;
import com.millennialmedia.android.MMException;
import com.millennialmedia.android.MMRequest;
import com.millennialmedia.android.MMSDK;
import com.millennialmedia.android.RequestListener;

public class MillennialMediaAdapter implements CustomEventBanner, RequestListener
{
    private Activity mActivity;
    /**
     * The wrapper handed to makeAd and adReceived, so it, not the banner, is the view AdsAdapter
     * tracks.
     */
    private RelativeLayout mMMLayout;
    private CustomEventBannerListener mListener;

    @Override
    public void destroy()
    {
    }

    @Override
    public void requestBannerAd(CustomEventBannerListener listener,
                                final Activity activity,
                                String label,
                                String serverParameter,
                                AdSize adSize,
                                MediationAdRequest request,
                                Object customEventExtra)
    {
        mActivity = activity;
        mListener = listener;
        MMSDK.initialize(mActivity);
        MMAdView bannerView = new MMAdView(mActivity);
        bannerView.setApid(serverParameter);

        bannerView.setMMRequest(new MMRequest());

        //The RequestListener handles the callbacks from the MMAd
        bannerView.setId(MMSDK.getDefaultAdId());
        // Width and height come from AdViewCustom.AD_SIZE; the adSize argument is not used.
        bannerView.setWidth(AdViewCustom.AD_SIZE.getWidth());
        bannerView.setHeight(AdViewCustom.AD_SIZE.getHeight());
        bannerView.getAd(this);
        mMMLayout = new RelativeLayout(activity);
        mMMLayout.addView(bannerView);
        AdsAdapter.makeAd(mMMLayout, activity);
    }

    @Override
    public void requestCompleted(final MMAd ad)
    {
        mActivity.runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                float density = mActivity.getResources().getDisplayMetrics().density;
                // Converts the size from dp to pixels, e.g. BANNER's 320 by 50 at density 2.0
                // gives 640 by 100.
                int adWidth = (int) (AdViewCustom.AD_SIZE.getWidth() * density);
                int adHeight = (int) (AdViewCustom.AD_SIZE.getHeight() * density);
                RelativeLayout.LayoutParams adLayout = new RelativeLayout.LayoutParams(adWidth, adHeight);
                adLayout.addRule(RelativeLayout.CENTER_IN_PARENT);
                // The cast holds because the ad reporting back is the MMAdView whose getAd named
                // this listener.
                MMAdView adView = (MMAdView) ad;
                adView.setLayoutParams(adLayout);
                AdsAdapter.adReceived(mMMLayout);
            }
        });
    }

    @Override
    public void MMAdOverlayLaunched(MMAd ad)
    {
    }

    @Override
    public void MMAdOverlayClosed(MMAd ad)
    {
    }

    @Override
    public void MMAdRequestIsCaching(MMAd ad)
    {
    }

    @Override
    public void requestFailed(MMAd ad, MMException exception)
    {
        // The wrapper went on screen with the request, so it comes down with the one that makeAd
        // gave it, and the mediator is told.
        mActivity.runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                AdsAdapter.removeAd(mMMLayout);
                mListener.onFailedToReceiveAd();
            }
        });
    }

    @Override
    public void onSingleTap(MMAd ad)
    {
    }
}

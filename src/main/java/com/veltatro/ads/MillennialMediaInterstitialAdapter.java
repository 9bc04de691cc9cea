/*
 * Serves as a mediation custom interstitial event backed by a Millennial Media interstitial.
 * requestInterstitialAd fetches one with this object as listener; whether the fetch succeeds or
 * fails, setReady queues this adapter in AdsAdapter only if an ad is actually available. Later,
 * when the queue pops it, showInterstitial displays the ad on the UI thread.
 */
package com.veltatro.ads;

import android.app.Activity;

import com.google.ads.mediation.MediationAdRequest;
import com.google.ads.mediation.customevent.CustomEventInterstitial;
import com.google.ads.mediation.customevent.CustomEventInterstitialListener;
import com.millennialmedia.android.MMAd;
import com.millennialmedia.android.MMException;
import com.millennialmedia.android.MMInterstitial;
import com.millennialmedia.android.MMRequest;
import com.millennialmedia.android.MMSDK;
import com.millennialmedia.android.RequestListener;

public class MillennialMediaInterstitialAdapter implements CustomEventInterstitial, RequestListener
{
    private MMInterstitial mMMInterstitial;
    private Activity mActivity;
    @Override
    public void requestInterstitialAd(CustomEventInterstitialListener customEventInterstitialListener, Activity activity, String label, String serverParameter, MediationAdRequest mediationAdRequest, Object customEventExtra)
    {
        mActivity = activity;
        MMSDK.initialize(mActivity);
        mMMInterstitial = new MMInterstitial(mActivity);
        mMMInterstitial.setApid(serverParameter);
        mMMInterstitial.fetch(new MMRequest(), this);
    }

    @Override
    public void showInterstitial()
    {
        mActivity.runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                mMMInterstitial.display();
            }
        });

    }

    @Override
    public void destroy()
    {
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
    public void requestCompleted(MMAd ad)
    {
        setReady(ad);
    }

    @Override
    public void requestFailed(MMAd ad, MMException exception)
    {
         // Failure takes the same path, so the adapter is queued whenever isAdAvailable reports an
         // ad, whatever the request outcome.
         setReady(ad);
    }

    @Override
    public void onSingleTap(MMAd ad)
    {
    }

    private void setReady(MMAd ad)
    {
        MMInterstitial interstitial = (MMInterstitial) ad;
        // The ad must be the MMInterstitial fetched with this listener; a null or
        // not-yet-available ad leaves the queue unchanged.
        if (interstitial != null && interstitial.isAdAvailable())
        {
            AdsAdapter.setInterstitialAd(this);
        }
    }
}

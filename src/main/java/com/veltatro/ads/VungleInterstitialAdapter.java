/*
 * Serves as a mediation custom interstitial event backed by the Vungle publisher singleton.
 * requestInterstitialAd queues this adapter in AdsAdapter at once if an ad is already playable, or
 * otherwise initialises Vungle with the server parameter and waits for onAdPlayableChanged to
 * queue it. showInterstitial plays the ad on the UI thread.
 */
package com.veltatro.ads;

import android.app.Activity;

import com.google.ads.mediation.MediationAdRequest;
import com.google.ads.mediation.customevent.CustomEventInterstitial;
import com.google.ads.mediation.customevent.CustomEventInterstitialListener;
import com.vungle.publisher.AdConfig;
import com.vungle.publisher.EventListener;
import com.vungle.publisher.Orientation;
import com.vungle.publisher.VunglePub;

public class VungleInterstitialAdapter implements CustomEventInterstitial, EventListener
{
    private Activity mActivity;

    @Override
    public void requestInterstitialAd(CustomEventInterstitialListener customEventInterstitialListener,
                                      Activity activity, String label, String serverParameter,
                                      MediationAdRequest mediationAdRequest, Object customEventExtra)
    {
        mActivity = activity;

        VunglePub vunglePub = VunglePub.getInstance();
        // Clears listeners left by earlier adapter instances, so only this one can queue itself;
        // on the playable path none is registered afterwards.
        vunglePub.removeEventListeners();
        // with no playable ad yet, onAdPlayableChanged reports when one becomes ready
        if (!vunglePub.isAdPlayable())
        {
            vunglePub.init(activity, serverParameter);
            vunglePub.setEventListeners(this);

        }
        else
        {
            AdsAdapter.setInterstitialAd(this);
        }
    }

    @Override
    public void showInterstitial()
    {
        mActivity.runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                AdConfig globalAdConfig = VunglePub.getInstance().getGlobalAdConfig();
                // The change is made on the shared global config, so it also holds for any later
                // play.
                globalAdConfig.setOrientation(Orientation.autoRotate);
                VunglePub.getInstance().playAd(globalAdConfig);
            }
        });
    }


    @Override
    public void destroy()
    {

    }

    @Override
    public void onAdEnd(boolean wasCallToActionClicked)
    {

    }

    @Override
    public void onAdStart()
    {

    }

    @Override
    public void onAdUnavailable(String reason)
    {

    }

    @Override
    public void onAdPlayableChanged(boolean pIsAdPlayable)
    {
        // A false value leaves the queue as it is; an adapter already queued stays there.
        if (pIsAdPlayable)
        {
            AdsAdapter.setInterstitialAd(this);
        }
    }

    @Override
    public void onVideoView(boolean isCompletedView, int watchedMillis, int videoDurationMillis)
    {

    }

}

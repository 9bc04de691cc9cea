// Stand-in for the custom-event API's interstitial contract, which Google's mediation SDK calls.
package com.google.ads.mediation.customevent;

import android.app.Activity;

import com.google.ads.mediation.MediationAdRequest;

public interface CustomEventInterstitial
{
    void requestInterstitialAd(CustomEventInterstitialListener listener, Activity activity,
                               String label, String serverParameter,
                               MediationAdRequest mediationAdRequest, Object customEventExtra);

    void showInterstitial();

    void destroy();
}

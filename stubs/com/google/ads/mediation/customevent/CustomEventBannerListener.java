// Stand-in for the custom-event API's banner listener: the ad module tells it only of a failed request.
package com.google.ads.mediation.customevent;

/**
 * Only the failure callback here; the real listener also has onReceivedAd.
 */
public interface CustomEventBannerListener
{
    void onFailedToReceiveAd();
}

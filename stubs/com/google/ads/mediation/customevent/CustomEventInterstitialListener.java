// Stand-in for the custom-event API's interstitial listener: the ad module calls none of its members.
package com.google.ads.mediation.customevent;

/**
 * Empty here; the real listener has onReceivedAd and other callbacks.
 */
public interface CustomEventInterstitialListener
{
}

// Stand-in for Google Mobile Ads' AdListener: only the load event that the ad module handles.
package com.google.android.gms.ads;

public abstract class AdListener
{
    public void onAdLoaded()
    {
    }
}

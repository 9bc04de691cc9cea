// Stand-in for Google Mobile Ads' InterstitialAd: a load is logged; with no listener there is no
// one to answer.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd
{
    private String mAdUnitId;

    public InterstitialAd(Context context)
    {
    }

    public void setAdUnitId(String adUnitId)
    {
        mAdUnitId = adUnitId;
    }

    public void loadAd(AdRequest request)
    {
        Log.i("InterstitialAd", "loadAd unit=" + mAdUnitId);
    }
}

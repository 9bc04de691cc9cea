// Stand-in for Google Mobile Ads' AdView: a plain View that fills every load, answering later on the
// main thread, and logs what it was asked.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

public class AdView extends View
{
    private String mAdUnitId;
    private AdSize mAdSize;
    private AdListener mAdListener;

    public AdView(Context context)
    {
        super(context);
    }

    public void setAdUnitId(String adUnitId)
    {
        mAdUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize)
    {
        mAdSize = adSize;
    }

    public void setAdListener(AdListener adListener)
    {
        mAdListener = adListener;
    }

    /**
     * An unset size or unit is not checked here; the real AdView throws.
     */
    public void loadAd(AdRequest request)
    {
        Log.i("AdView", "loadAd unit=" + mAdUnitId + " size=" + mAdSize);
        new Handler(Looper.getMainLooper()).post(new Runnable()
        {
            @Override
            public void run()
            {
                if (mAdListener != null)
                    mAdListener.onAdLoaded();
            }
        });
    }
}

// Stand-in for Millennial Media's interstitial: a fetch makes an ad available, answering later on the
// main thread, and a display uses it up; each logs what it was asked.
package com.millennialmedia.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class MMInterstitial implements MMAd
{
    private String mApid;
    private boolean mAdAvailable;

    public MMInterstitial(Context context)
    {
    }

    public void setApid(String apid)
    {
        mApid = apid;
    }

    public void fetch(MMRequest request, final RequestListener listener)
    {
        Log.i("MMInterstitial", "fetch apid=" + mApid);
        new Handler(Looper.getMainLooper()).post(new Runnable()
        {
            @Override
            public void run()
            {
                mAdAvailable = true;
                listener.requestCompleted(MMInterstitial.this);
            }
        });
    }

    public boolean isAdAvailable()
    {
        return mAdAvailable;
    }

    public void display()
    {
        Log.i("MMInterstitial", "display apid=" + mApid + " available=" + mAdAvailable);
        mAdAvailable = false;
    }
}

// Stand-in for Millennial Media's banner: a plain View that fills every request, answering later on
// the main thread, and logs what it was asked.
package com.millennialmedia.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

public class MMAdView extends View implements MMAd
{
    private String mApid;
    private int mWidth;
    private int mHeight;

    public MMAdView(Context context)
    {
        super(context);
    }

    public void setApid(String apid)
    {
        mApid = apid;
    }

    /**
     * The request is ignored here; the real banner sends it with the ad call.
     */
    public void setMMRequest(MMRequest request)
    {
    }

    public void setWidth(int width)
    {
        mWidth = width;
    }

    public void setHeight(int height)
    {
        mHeight = height;
    }

    public void getAd(final RequestListener listener)
    {
        Log.i("MMAdView", "getAd apid=" + mApid + " size=" + mWidth + "x" + mHeight);
        new Handler(Looper.getMainLooper()).post(new Runnable()
        {
            @Override
            public void run()
            {
                listener.requestCompleted(MMAdView.this);
            }
        });
    }
}

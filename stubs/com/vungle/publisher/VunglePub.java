// Stand-in for Vungle's publisher SDK: init makes an ad playable and tells the listeners, later on
// the main thread; a play uses the ad up. Both log what they were asked.
package com.vungle.publisher;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class VunglePub
{
    private static final VunglePub INSTANCE = new VunglePub();

    private final AdConfig mGlobalAdConfig = new AdConfig();
    private final List<EventListener> mEventListeners = new ArrayList<EventListener>();
    private boolean mAdPlayable;

    public static VunglePub getInstance()
    {
        return INSTANCE;
    }

    /**
     * Unlike Vungle's SDK, which fetches ads over the network, this stub marks an ad playable on
     * the next main-looper pass.
     */
    public void init(Context context, String appId)
    {
        Log.i("VunglePub", "init appId=" + appId);
        new Handler(Looper.getMainLooper()).post(new Runnable()
        {
            @Override
            public void run()
            {
                mAdPlayable = true;
                for (EventListener listener : mEventListeners)
                    listener.onAdPlayableChanged(true);
            }
        });
    }

    public void setEventListeners(EventListener... listeners)
    {
        mEventListeners.clear();
        mEventListeners.addAll(Arrays.asList(listeners));
    }

    public void removeEventListeners()
    {
        mEventListeners.clear();
    }

    public boolean isAdPlayable()
    {
        return mAdPlayable;
    }

    public AdConfig getGlobalAdConfig()
    {
        return mGlobalAdConfig;
    }

    /**
     * Unlike Vungle's SDK, which shows the ad, this stub only logs the call and clears the
     * playable flag.
     */
    public void playAd(AdConfig config)
    {
        Log.i("VunglePub", "playAd orientation=" + config.mOrientation + " playable=" + mAdPlayable);
        mAdPlayable = false;
    }
}

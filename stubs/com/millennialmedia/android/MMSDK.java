// Stand-in for Millennial Media's SDK entry point: there is nothing to set up, and banners get one
// fixed view id.
package com.millennialmedia.android;

import android.content.Context;

public final class MMSDK
{
    private static final int DEFAULT_AD_ID = 0x4d4d0001;

    private MMSDK()
    {
    }

    /**
     * Does nothing here; the real call sets up the SDK.
     */
    public static void initialize(Context context)
    {
    }

    public static int getDefaultAdId()
    {
        return DEFAULT_AD_ID;
    }
}

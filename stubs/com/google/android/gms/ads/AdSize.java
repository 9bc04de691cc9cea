// Stand-in for Google Mobile Ads' AdSize: the three banner sizes, in dp, that the ad module picks.
package com.google.android.gms.ads;

public final class AdSize
{
    public static final AdSize BANNER = new AdSize(320, 50);
    public static final AdSize FULL_BANNER = new AdSize(468, 60);
    public static final AdSize LEADERBOARD = new AdSize(728, 90);

    private final int mWidth;
    private final int mHeight;

    /**
     * Private here; the real AdSize constructor is public.
     */
    private AdSize(int width, int height)
    {
        mWidth = width;
        mHeight = height;
    }

    public int getWidth()
    {
        return mWidth;
    }

    public int getHeight()
    {
        return mHeight;
    }

    @Override
    public String toString()
    {
        return mWidth + "x" + mHeight;
    }
}

/*
 * Limits interstitials to one per two minutes by gating AdsAdapter's load and show calls on a flag
 * and a next-allowed time.
 */
package com.veltatro.ads;

public class AdsUtility 
{
   static final long ADS_STEP_TIME = 1000 * 60 * 2;
   static long       mNextTime = 0;
   static boolean    mIsShowAds = false;

   public static void initInterstitials()
   {
      long currentTime = System.currentTimeMillis();
      if (currentTime >= mNextTime && !mIsShowAds)
      {
         mIsShowAds = true;
         AdsAdapter.initInterstitials();
      }
    }
    
   public static boolean showInterstitials()
   {
      boolean isShowed = false;
      if (mIsShowAds)
      {
         mIsShowAds = false;
         isShowed = AdsAdapter.showInterstitials();
         if (isShowed)
            mNextTime = System.currentTimeMillis() + ADS_STEP_TIME;
      }
      return isShowed;
   }
}

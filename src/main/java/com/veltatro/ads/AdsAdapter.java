/*
 * Holds the static state shared by all ad adapters: the activity, the banner now on screen and a
 * queue of interstitial adapters with an ad ready. Banners enter through makeAd, which wraps them
 * and adds them to the activity at the bottom, and adReceived then detaches the one they replace.
 * Interstitial adapters join via setInterstitialAd and showInterstitials takes them out one at a
 * time. makeAd must have run before initInterstitials, which reads the stored activity.
 */
package com.veltatro.ads;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.veltatro.seafood.R;
import com.google.ads.mediation.customevent.CustomEventInterstitial;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Stack;

public class AdsAdapter 
{
   private static Activity                    mActivityContext;
   private static View                        mCurrentAdView;
   /**
    * Ordered so that pop returns the adapter queued earliest; see setInterstitialAd.
    */
   private static Stack<CustomEventInterstitial> mInterstitialAds = new Stack<CustomEventInterstitial>();

   public static void makeAd(final View pView, Activity pActivity)
   {
      mActivityContext = pActivity;
      RelativeLayout rlAdLayout = new RelativeLayout(pActivity); 
      RelativeLayout.LayoutParams adParams =
         new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                 RelativeLayout.LayoutParams.WRAP_CONTENT);
      rlAdLayout.setHorizontalGravity(Gravity.RIGHT); 
      rlAdLayout.addView(pView, adParams);
      // The rule goes on the params object shared by addView and addContentView, after addView but
      // before the wrapper is attached.
      adParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
      pActivity.addContentView(rlAdLayout, adParams);
    }

   /**
    * Keeps only the newest ad attached by detaching the previous one. A null view, or the current
    * one loaded again, changes nothing.
    */
   public static void adReceived(final View pView)
   {
      if (pView != null)
      {
         if (mCurrentAdView != null && mCurrentAdView != pView)
            removeAd(mCurrentAdView);
         mCurrentAdView = pView;
      }
   }

   /**
    * Detaches an ad that makeAd put on screen, together with the wrapper that makeAd gave it.
    */
   static void removeAd(final View pView)
   {
      ViewGroup parentView = (ViewGroup) pView.getParent();
      if (parentView != null)
      {
         parentView.removeView(pView);
         if (parentView.getParent() != null)
            ((ViewGroup) parentView.getParent()).removeView(parentView);
      }
   }

   public static void initInterstitials()
   {
       // Only starts a load when no adapter is queued; the InterstitialAd built here is not kept,
       // so queue entries come only from setInterstitialAd.
       if (mInterstitialAds.isEmpty())
       {
           mActivityContext.runOnUiThread(new Runnable() {
               @Override
               public void run() {
                   InterstitialAd interstitialAd = new InterstitialAd(mActivityContext);
                   interstitialAd.setAdUnitId(mActivityContext.getString(R.string.admob_interstitial_id));
                   AdRequest adRequest = new AdRequest.Builder().build();
                   interstitialAd.loadAd(adRequest);
               }
           });
       }
   }

   public static boolean showInterstitials()
   {
       boolean isPlayed = false;
       if (!mInterstitialAds.isEmpty())
       {
           CustomEventInterstitial interstitialAd = mInterstitialAds.pop();
           interstitialAd.showInterstitial();
           isPlayed = true;
       }

       return isPlayed;
   }

   public static void setInterstitialAd(final CustomEventInterstitial pInterstitialAd)
   {
       // Rebuilds the stack with the new adapter at the bottom: with A queued, adding B gives
       // bottom-to-top B, A, so A pops first; an adapter added twice stays twice.
       Stack<CustomEventInterstitial> temp = new Stack<CustomEventInterstitial>();
       temp.push(pInterstitialAd);
       for (CustomEventInterstitial ad : mInterstitialAds)
       {
           temp.push(ad);
       }
       mInterstitialAds.clear();
       mInterstitialAds.addAll(temp);
   }
}

/*
 * Picks a banner size from the screen size class, stores it in a static field that the mediation
 * adapters also read, and puts an ad view with the app's ad unit id on screen through
 * AdsAdapter.makeAd before loading it. Nothing happens unless the inflating context is an
 * Activity.
 */
package com.veltatro.ads;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.veltatro.seafood.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class AdViewCustom extends RelativeLayout
{
    /**
     * Shared size for every banner; null until a constructor with an Activity context has run, and
     * overwritten by each later construction.
     */
    static AdSize AD_SIZE;
    public AdViewCustom(final Context pContext, final AttributeSet pAttrs)
    {
       super(pContext, pAttrs);
       if (pContext instanceof Activity) {
            Activity activity = (Activity)pContext;
            Configuration config = activity.getResources().getConfiguration();
            int screenSize = config.screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
            switch (screenSize) {
                case Configuration.SCREENLAYOUT_SIZE_NORMAL:
                    AD_SIZE = AdSize.BANNER;
                    break;
                case Configuration.SCREENLAYOUT_SIZE_LARGE:
                    AD_SIZE = AdSize.FULL_BANNER;
                    break;
                case Configuration.SCREENLAYOUT_SIZE_XLARGE:
                    AD_SIZE = AdSize.LEADERBOARD;
                    break;
                // Small and undefined size classes get the same BANNER as normal screens.
                default:
                    AD_SIZE = AdSize.BANNER;
            }

            AdView adView = new AdView(pContext);
            adView.setAdUnitId(pContext.getString(R.string.admob_id));
            adView.setAdSize(AD_SIZE);
            AdsAdapter.makeAd(adView, activity);

            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
        }
    }
}

/*
 * Calls the two banner adapters directly with a launched activity and checks where each banner
 * goes, its size, and how it replaces the banner already shown. Each request logs at once, but the
 * load callback is posted to the main looper. The tests therefore idle the looper to control when
 * a new banner counts as loaded and the old one is detached. A failed Millennial request must also
 * remove its wrapper and call the listener.
 */
package com.veltatro.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.millennialmedia.android.MMAdView;
import com.millennialmedia.android.MMException;
import com.veltatro.seafood.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BannerAdaptersTest
{
    /**
     * JUnit makes a new instance for each test method, so every test gets a freshly launched
     * activity.
     */
    private final MainActivity mActivity = Robolectric.buildActivity(MainActivity.class).setup().get();

    @Test
    public void admobBannerLoadsAtBottomAndReplacesCurrentAd()
    {
        AdView first = requestAdmob("unit-1");
        // The AdMob adapter asks for 320x50 under this test's screen configuration.
        assertEquals("loadAd unit=unit-1 size=320x50", TestAds.messages("AdView").get(0));
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) first.getLayoutParams();
        assertEquals(RelativeLayout.TRUE, params.getRules()[RelativeLayout.ALIGN_PARENT_BOTTOM]);
        // This runs the posted onAdLoaded, which makes the first banner the current ad.
        shadowOf(Looper.getMainLooper()).idle();

        // A refresh of the current ad keeps it on screen.
        first.loadAd(new AdRequest.Builder().build());
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(first.getParent());

        // A null ad keeps the current one, which the next loaded ad then detaches.
        AdsAdapter.adReceived(null);
        assertNotNull(first.getParent());
        AdView second = requestAdmob("unit-2");
        // The second banner's load callback has not run yet, so the first banner must still be
        // attached.
        assertNotNull(first.getParent());
        shadowOf(Looper.getMainLooper()).idle();
        // Once the looper delivers the second banner's onAdLoaded, the first banner is detached.
        assertNull(first.getParent());
        assertNotNull(second.getParent());
    }

    @Test
    @Config(qualifiers = "hdpi")
    public void millennialBannerGetsPixelSizeAndReplacesCurrentAd()
    {
        MMAdView first = requestMillennial("apid-1");
        assertEquals("getAd apid=apid-1 size=320x50", TestAds.messages("MMAdView").get(0));
        // The MMAdView sits inside a wrapper view. The test tracks that wrapper because the
        // wrapper, not the ad, is what gets removed.
        View firstWrapper = (View) first.getParent();
        assertNotNull(firstWrapper.getParent());
        shadowOf(Looper.getMainLooper()).idle();

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) first.getLayoutParams();
        // The log above reports the requested size, 320x50. The layout params are in pixels: at
        // hdpi density 1.5, 320 × 1.5 = 480 and 50 × 1.5 = 75.
        assertEquals(480, params.width);
        assertEquals(75, params.height);
        assertEquals(RelativeLayout.TRUE, params.getRules()[RelativeLayout.CENTER_IN_PARENT]);

        MMAdView second = requestMillennial("apid-2");
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(firstWrapper.getParent());
        assertNotNull(((View) second.getParent()).getParent());

        // A failed request takes its wrapper down and tells the mediator.
        final boolean[] told = {false};
        MillennialMediaAdapter failing = new MillennialMediaAdapter();
        // The lambda implements CustomEventBannerListener's single method, onFailedToReceiveAd,
        // and records that it was called.
        failing.requestBannerAd(() -> told[0] = true, mActivity, "mm", "apid-3", null, null, null);
        List<MMAdView> ads = TestAds.find(mActivity, MMAdView.class);
        MMAdView failed = ads.get(ads.size() - 1);
        View failedWrapper = (View) failed.getParent().getParent();
        // The test calls requestFailed directly, before the looper can deliver the posted
        // requestCompleted.
        failing.requestFailed(failed, new MMException());
        assertNull(failedWrapper.getParent());
        assertTrue(told[0]);
    }

    private AdView requestAdmob(String unit)
    {
        ShadowLog.clear();
        // A null listener is passed because only the failure path, tested separately, calls the
        // listener.
        new AdmobAdapter().requestBannerAd(null, mActivity, "admob", unit, null, null, null);
        List<AdView> ads = TestAds.find(mActivity, AdView.class);
        // The test relies on the newest banner being the last AdView in drawing order.
        return ads.get(ads.size() - 1);
    }

    private MMAdView requestMillennial(String apid)
    {
        ShadowLog.clear();
        new MillennialMediaAdapter().requestBannerAd(null, mActivity, "mm", apid, null, null, null);
        List<MMAdView> ads = TestAds.find(mActivity, MMAdView.class);
        return ads.get(ads.size() - 1);
    }
}

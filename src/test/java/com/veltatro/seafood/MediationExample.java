/*
 * Prints a walkthrough of the ad flow. It launches the app, calls each of the four custom events
 * with a sample server parameter, and runs the main looper so loads and queueing complete. It then
 * plays two rounds of initInterstitials followed by showInterstitials, printing each result.
 * Because logging is routed to standard output, the networks' log lines appear interleaved with
 * the printed steps.
 */
package com.veltatro.seafood;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.veltatro.ads.AdmobAdapter;
import com.veltatro.ads.AdsUtility;
import com.veltatro.ads.MillennialMediaAdapter;
import com.veltatro.ads.MillennialMediaInterstitialAdapter;
import com.veltatro.ads.VungleInterstitialAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * Does the part of Google's mediation SDK, which is not served here: launches the app, calls each
 * custom event with a server parameter, then shows interstitials as the game does between rounds.
 * Run with: mvn -B test -Dtest=MediationExample
 */
@RunWith(RobolectricTestRunner.class)
public class MediationExample
{
    @Test
    public void run()
    {
        // This must come before the launch, or the launch's own AdMob interstitial load would not
        // be printed.
        ShadowLog.stream = System.out;
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        System.out.println("MainActivity launched");
        new AdmobAdapter().requestBannerAd(null, activity, "admob", "ca-app-pub-3940256099942544/6300978111", null, null, null);
        System.out.println("AdmobAdapter.requestBannerAd returned");
        new MillennialMediaAdapter().requestBannerAd(null, activity, "mm", "mm-banner-apid", null, null, null);
        System.out.println("MillennialMediaAdapter.requestBannerAd returned");
        new MillennialMediaInterstitialAdapter().requestInterstitialAd(null, activity, "mm", "mm-interstitial-apid", null, null);
        System.out.println("MillennialMediaInterstitialAdapter.requestInterstitialAd returned");
        new VungleInterstitialAdapter().requestInterstitialAd(null, activity, "vungle", "vungle-app-id", null, null);
        System.out.println("VungleInterstitialAdapter.requestInterstitialAd returned");
        // This runs every posted callback, so the banners load and both interstitial adapters are
        // queued before the rounds start.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("main looper ran");

        for (int round = 1; round <= 2; round++)
        {
            AdsUtility.initInterstitials();
            System.out.println("round " + round + ": AdsUtility.showInterstitials() returned " + AdsUtility.showInterstitials());
            // Idling lets the display or play posted by this round's show run and log before the
            // next round.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}

/*
 * Tests the interstitial queue that AdsUtility and AdsAdapter share through static state. An
 * adapter queues itself once its network reports an ad ready, and showInterstitials plays queued
 * ads first in, first out, at least two minutes apart. AdMob is asked for an interstitial only
 * when nothing is queued. Because this state is static and outlives each test, the setup drains
 * the queue and resets the timing fields before each launch.
 */
package com.veltatro.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.millennialmedia.android.MMException;
import com.millennialmedia.android.MMInterstitial;
import com.veltatro.seafood.MainActivity;
import com.veltatro.seafood.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;

// AdsUtility reads System.currentTimeMillis, which Robolectric's clock moves only in instrumented packages.
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.veltatro.ads")
public class InterstitialsTest
{
    private MainActivity mActivity;

    @Before
    public void launchWithEmptyQueue()
    {
        // The loop shows ads until none remain, idling after each show so any posted display runs
        // before the next check.
        while (AdsAdapter.showInterstitials())
            idle(Duration.ZERO);
        AdsUtility.mIsShowAds = false;
        // Zeroing mNextTime keeps a previous test's two-minute wait from holding back the first
        // show here.
        AdsUtility.mNextTime = 0;
        ShadowLog.clear();
        // Launching calls initInterstitials once, so every test starts with exactly one AdMob load
        // in the log.
        mActivity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void millennialInterstitialQueuesOnceFetchedAndDisplays()
    {
        MillennialMediaInterstitialAdapter adapter = requestMillennial("apid-i");
        assertEquals(Collections.singletonList("fetch apid=apid-i"), TestAds.messages("MMInterstitial"));
        // Idling delivers the posted requestCompleted, and that is what queues the adapter.
        idle(Duration.ZERO);
        assertTrue(AdsUtility.showInterstitials());
        idle(Duration.ZERO);
        // The display is logged only after idling, at index 1, after the fetch at index 0.
        assertEquals("display apid=apid-i available=true", TestAds.messages("MMInterstitial").get(1));

        // A failure queues nothing unless an ad is available.
        adapter.requestFailed(null, new MMException());
        // A fresh MMInterstitial has never fetched, so isAdAvailable is false; with a null ad as
        // well, the queue stays empty.
        adapter.requestFailed(new MMInterstitial(mActivity), new MMException());
        assertFalse(AdsAdapter.showInterstitials());
    }

    @Test
    public void vungleInterstitialQueuesWhenPlayableAndPlaysAutoRotate()
    {
        new VungleInterstitialAdapter().requestInterstitialAd(null, mActivity, "vungle", "app-1", null, null);
        assertEquals(Collections.singletonList("init appId=app-1"), TestAds.messages("VunglePub"));
        // No ad is playable until the posted init callback runs, so nothing is queued yet.
        assertFalse(AdsAdapter.showInterstitials());
        idle(Duration.ZERO);

        // The ad is playable now, so the next adapter is queued at once, without another init.
        new VungleInterstitialAdapter().requestInterstitialAd(null, mActivity, "vungle", "app-2", null, null);
        // A single message means the second adapter did not call init again.
        assertEquals(1, TestAds.messages("VunglePub").size());
        assertTrue(AdsAdapter.showInterstitials());
        // Two entries are queued: the first adapter joined through onAdPlayableChanged, and the
        // second joined at once.
        assertTrue(AdsAdapter.showInterstitials());
        idle(Duration.ZERO);
        // Index 1 follows the init message. The play is posted, so it is logged only after idling.
        assertEquals("playAd orientation=autoRotate playable=true", TestAds.messages("VunglePub").get(1));
    }

    @Test
    public void admobInterstitialAskedOncePerShowAttempt()
    {
        String ask = "loadAd unit=" + mActivity.getString(R.string.admob_interstitial_id);
        assertEquals(Collections.singletonList(ask), TestAds.messages("InterstitialAd"));
        AdsUtility.initInterstitials();
        // Without a show attempt in between, a second initInterstitials does not ask AdMob again.
        assertEquals(1, TestAds.messages("InterstitialAd").size());
        // Nothing is queued: this InterstitialAd never reports a load, so it never joins the
        // queue.
        assertFalse(AdsUtility.showInterstitials());
        AdsUtility.initInterstitials();
        assertEquals(Arrays.asList(ask, ask), TestAds.messages("InterstitialAd"));
    }

    @Test
    public void queuedAdsPlayFirstInFirstOutTwoMinutesApart()
    {
        requestMillennial("first");
        requestMillennial("second");
        requestMillennial("third");
        idle(Duration.ZERO);
        assertTrue(AdsUtility.showInterstitials());

        // At 119 seconds after the first show, one second short of two minutes, the next show is
        // refused.
        idle(Duration.ofSeconds(119));
        AdsUtility.initInterstitials();
        assertFalse(AdsUtility.showInterstitials());
        // This reaches exactly 120 seconds, so the second queued ad is allowed.
        idle(Duration.ofSeconds(1));
        AdsUtility.initInterstitials();
        assertTrue(AdsUtility.showInterstitials());
        idle(Duration.ofMinutes(2));
        AdsUtility.initInterstitials();
        assertTrue(AdsUtility.showInterstitials());
        idle(Duration.ZERO);
        // Indexes 3 to 5 skip the three fetch messages, and the order shown is the order of the
        // requests.
        assertEquals(Arrays.asList("display apid=first available=true", "display apid=second available=true",
                "display apid=third available=true"), TestAds.messages("MMInterstitial").subList(3, 6));

        // Only with nothing queued does AdMob get asked again, once the two minutes are up.
        assertEquals(1, TestAds.messages("InterstitialAd").size());
        // The queue emptied with the third show, so once two more minutes pass, init asks AdMob a
        // second time.
        idle(Duration.ofMinutes(2));
        AdsUtility.initInterstitials();
        assertEquals(2, TestAds.messages("InterstitialAd").size());
    }

    private MillennialMediaInterstitialAdapter requestMillennial(String apid)
    {
        MillennialMediaInterstitialAdapter adapter = new MillennialMediaInterstitialAdapter();
        adapter.requestInterstitialAd(null, mActivity, "mm", apid, null, null);
        return adapter;
    }

    private static void idle(Duration time)
    {
        // idleFor moves the looper clock forward by the given time and runs every task that falls
        // due.
        shadowOf(Looper.getMainLooper()).idleFor(time);
    }
}

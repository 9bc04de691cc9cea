/*
 * Checks the banner that MainActivity's layout puts on screen. For each screen-size qualifier,
 * launching the activity must log one AdMob load, using the configured unit and a size picked by
 * screen class, with the banner pinned to the parent's bottom. A second test expects a view built
 * from a non-Activity context to add no children, log no load and leave the static AD_SIZE
 * untouched.
 */
package com.veltatro.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.veltatro.seafood.MainActivity;
import com.veltatro.seafood.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdViewCustomTest
{
    @Test
    public void launchedActivityLoadsBottomBannerSizedByScreen()
    {
        // Each pair is a qualifier and the expected size string, in AdSize's WIDTHxHEIGHT form:
        // small and normal give 320x50, large gives 468x60 and xlarge gives 728x90.
        String[][] cases = {{"small", "320x50"}, {"normal", "320x50"}, {"large", "468x60"}, {"xlarge", "728x90"}};
        for (String[] screen : cases)
        {
            // This must run before buildActivity so the activity is created under that screen
            // class.
            RuntimeEnvironment.setQualifiers(screen[0]);
            // Without this clear, get(0) below would read the previous iteration's load message.
            ShadowLog.clear();
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

            AdView banner = TestAds.find(activity, AdView.class).get(0);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) banner.getLayoutParams();
            assertEquals(RelativeLayout.TRUE, params.getRules()[RelativeLayout.ALIGN_PARENT_BOTTOM]);
            assertEquals("loadAd unit=" + activity.getString(R.string.admob_id) + " size=" + screen[1],
                    TestAds.messages("AdView").get(0));
        }
    }

    @Test
    public void nonActivityContextBuildsNothing()
    {
        // Setting AD_SIZE to a known value first is what lets the last assertion show the
        // constructor did not overwrite it.
        AdViewCustom.AD_SIZE = AdSize.LEADERBOARD;
        ShadowLog.clear();
        AdViewCustom view = new AdViewCustom(RuntimeEnvironment.getApplication(), null);
        assertEquals(0, view.getChildCount());
        assertTrue(TestAds.messages("AdView").isEmpty());
        assertSame(AdSize.LEADERBOARD, AdViewCustom.AD_SIZE);
    }
}

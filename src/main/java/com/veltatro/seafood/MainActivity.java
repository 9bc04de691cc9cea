package com.veltatro.seafood;

import android.app.Activity;
import android.os.Bundle;

import com.veltatro.ads.AdsUtility;

public class MainActivity extends Activity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The banner's makeAd records the activity that initInterstitials needs, so it comes first.
        setContentView(R.layout.activity_main);
        // Runs on every create, so each recreation of the activity calls this again.
        AdsUtility.initInterstitials();
    }
}

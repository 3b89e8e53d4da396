/*
 * Main screen: a tabbed ViewPager of fragments from MainPagerAdapter, a menu that opens the About,
 * AwesomeApps and FollowUs screens, and interstitial ads. Each page selection refreshes the
 * current fragment and counts toward an ad shown on every seventh change. Back returns to the
 * first tab, or, when already on it, shows a loaded ad and exits. As a FavoritesChangeListener it
 * refreshes the fragment at index 2 when favourites change.
 */
package com.zenlatia.morningmessages.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MenuItem;

import com.zenlatia.morningmessages.R;
import com.zenlatia.morningmessages.adapter.FavoritesChangeListener;
import com.zenlatia.morningmessages.adapter.MainPagerAdapter;
import com.zenlatia.morningmessages.fragments.BaseAdFragment;
import com.zenlatia.morningmessages.pager.CustomViewPager;
import com.zenlatia.morningmessages.utils.AppInitializer;
import com.zenlatia.morningmessages.utils.ObjectUtils;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.rey.material.widget.TabPageIndicator;

public class MainActivity extends BaseActivity implements ViewPager.OnPageChangeListener,
        FavoritesChangeListener {

    CustomViewPager viewPager;
    TabPageIndicator tabIndicator;
    /**
     * Counts page selections since the last interstitial shown by showAdIfDue, and is reset to 0
     * after each such ad.
     */
    private int pageChangeCount;
    private BaseAdFragment tabFragment;
    private InterstitialAd interstitialAd;

    @Override
    public void onBackPressed() {
        // Back from any other tab jumps to tab 0 and updates the indicator to match, without
        // leaving the activity.
        if (viewPager.getCurrentItem() != 0) {
            viewPager.setCurrentItem(0);
            tabIndicator.onPageSelected(0);
        } else {
            // The ad is shown before the default back handling finishes the screen. Unlike
            // showAdIfDue, this ignores the page counter and does not reset it.
            showAd();
            super.onBackPressed();
            if (!ObjectUtils.isEmpty(tabFragment)) {
                tabFragment.onBackPressed();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        AppInitializer.initialize(this);
        setupToolbar();
        setupLogoNavigation();
        setToolbarTitle(R.string.morningmsgs_app_name);

        setupPager();
        loadAd();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_about:
                startActivity(new Intent(context, AboutActivity.class));
                return true;
            case R.id.action_awesome_apps:
                startActivity(new Intent(context, AwesomeAppsActivity.class));
                return true;
            case R.id.action_follow_us:
                startActivity(new Intent(context, FollowUsActivity.class));
                return true;
        }
        // Items not matched above fall through to the default handling.
        return super.onOptionsItemSelected(item);
    }

    private void setupPager() {
        viewPager = (CustomViewPager) findViewById(R.id.main_vp);
        tabIndicator = (TabPageIndicator) findViewById(R.id.main_tpi);
        pagerAdapter = new MainPagerAdapter(context, getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        // Keeps three pages on each side of the current one in memory, rather than recreating them
        // when swiped back.
        viewPager.setOffscreenPageLimit(3);
        tabIndicator.setViewPager(viewPager);
        tabIndicator.setOnPageChangeListener(this);
        // After 100 ms, a ResetTabRunnable selects tab 0 on both the pager and the indicator.
        tabIndicator.postDelayed(new ResetTabRunnable(this), 100);
    }

    //Ads
    private void loadAd() {
        // A new InterstitialAd is created and requested each time; showAdIfDue calls this again
        // right after showing one, so a fresh ad is ready for the next showing.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("YOUR_AD_UNIT_ID");

        AdRequest adRequest = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build();
        interstitialAd.loadAd(adRequest);
    }

    private void showAdIfDue() {
        //Check for null
        if (!ObjectUtils.isEmpty(interstitialAd))
            //Show ad if loaded completely and with due frequency
            if (interstitialAd.isLoaded() && pageChangeCount % 7 == 0) {
                interstitialAd.show();
                pageChangeCount = 0;
                loadAd();
            }
    }

    private void showAd() {
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }

    @Override
    public void onDataChanged() {
        // Only the favourites fragment, at index 2, is refreshed. A null result is skipped.
        BaseAdFragment baseAdFragment = pagerAdapter.getFragment(2);
        if (baseAdFragment != null) {
            baseAdFragment.refresh();
        }
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    @Override
    public void onPageSelected(int position) {
        if (pagerAdapter != null) {
            pagerAdapter.setCurrentPosition(position);
            BaseAdFragment baseAdFragment = pagerAdapter.getCurrentFragment();
            if (baseAdFragment != null) {
                // Page changes only count toward the ad frequency when the adapter returns a
                // current fragment.
                baseAdFragment.refresh();
                //Check for need to show ad
                pageChangeCount++;
                showAdIfDue();
            }
        }
    }

}

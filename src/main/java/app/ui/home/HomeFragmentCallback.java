package app.ui.home;

import b.b.b.a.a.b;

import tac.thai.chinese.ui.home.HomeFragment;

/** Hears Home's interstitial: a loaded ad lets taps count, a closed one loads the next. */
public class HomeFragmentCallback extends b {
    private final HomeFragment fragment;

    public HomeFragmentCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a() {
        HomeFragment.refreshInterstitialAd(fragment);
    }

    @Override
    public void c() {
        HomeFragment.skipInterstitial = false;
    }
}

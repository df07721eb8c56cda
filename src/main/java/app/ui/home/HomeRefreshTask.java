package app.ui.home;

import tac.thai.chinese.ui.home.HomeFragment;

/** Loads the screen's banner once its container is laid out. */
public class HomeRefreshTask implements Runnable {
    private final HomeFragment fragment;

    public HomeRefreshTask(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        HomeFragment.loadBanner(fragment);
    }
}

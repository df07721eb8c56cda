package app.ui.history;

import tac.thai.chinese.ui.history.RecentHistoryFragment;

/** Loads the screen's banner once its container is laid out. */
public class RecentHistoryTask implements Runnable {
    private final RecentHistoryFragment fragment;

    public RecentHistoryTask(RecentHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        RecentHistoryFragment.loadBanner(fragment);
    }
}

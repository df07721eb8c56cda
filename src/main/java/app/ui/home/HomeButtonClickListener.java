/*
 * A click listener that, on any tap, calls HomeFragment.translateChineseToThai on the fragment it
 * was built with; it does not use the tapped view.
 */
package app.ui.home;

import android.view.View;

import tac.thai.chinese.ui.home.HomeFragment;

/** Translates Chinese to Thai when lan2 is tapped. */
public class HomeButtonClickListener implements View.OnClickListener {
    private final HomeFragment fragment;

    public HomeButtonClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        HomeFragment.translateChineseToThai(fragment);
    }
}

/*
 * A click listener that, on any tap, calls HomeFragment.translateThaiToChinese on the stored
 * fragment, whichever view was tapped.
 */
package app.ui.home;

import android.view.View;

import tac.thai.chinese.ui.home.HomeFragment;

/** Translates Thai to Chinese when lan1 is tapped. */
public class HomeMenuClickListener implements View.OnClickListener {
    private final HomeFragment fragment;

    public HomeMenuClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        HomeFragment.translateThaiToChinese(fragment);
    }
}

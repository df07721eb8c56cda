/*
 * Robolectric tests of Home's ads. One checks which of nine translations bring up the
 * interstitial; the other checks how the banner's minimum width follows its container.
 */
package tac.thai.chinese;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.app.ProgressDialog;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import tac.thai.chinese.ui.home.HomeFragment;

/**
 * 360 dp at xhdpi, two pixels per dp, makes the screen 720 pixels wide, the width the banner falls
 * back to.
 */
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AdsTest extends AppTest {
    @Test
    public void theInterstitialShowsOnTaps1And4And6And9() throws Exception {
        List<Integer> shown = new ArrayList<>();
        for (int tap = 1; tap <= 9; tap++) {
            translate(R.id.lan1, "ฉัน");
            Dialog ad = ShadowDialog.getLatestDialog();
            // A ProgressDialog is the wait for a translation, so any other showing dialog counts
            // as the ad. Dismissing and idling clears it before the next tap.
            if (!(ad instanceof ProgressDialog) && ad.isShowing()) {
                shown.add(tap);
                ad.dismiss();
                idle();
            }
        }
        assertEquals(List.of(1, 4, 6, 9), shown);
    }

    @Test
    public void theBannerTakesTheScreenWidthUntilItsContainerHasOne() {
        home().adContainer.layout(0, 0, 0, 0);
        HomeFragment.loadBanner(home());
        assertEquals(720, home().adView.getMinWidth());
        home().adContainer.layout(0, 0, 301, 0);
        HomeFragment.loadBanner(home());
        assertEquals(300, home().adView.getMinWidth());
    }
}

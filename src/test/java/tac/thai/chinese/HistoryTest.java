/*
 * Checks that two translations in opposite directions appear on the History screen newest first,
 * and that its delete item empties the list.
 */
package tac.thai.chinese;

import static org.junit.Assert.assertEquals;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowSystemClock;

public class HistoryTest extends AppTest {
    @Test
    public void translationsAreListedNewestFirstAndDeleteEmptiesTheList() throws Exception {
        translate(R.id.lan1, "ขอบคุณ");
        // Moves the clock so that the two saves get different times.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        translate(R.id.lan2, "我爱你");
        assertEquals(List.of("我爱你=ฉันรักคุณ", "ขอบคุณ=谢谢"), historyRows());
        menu(R.id.delete);
        assertEquals(List.of(), rows());
    }
}

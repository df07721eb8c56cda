/*
 * Tests translation from the screen's side, using helpers inherited from AppTest: each test calls
 * translate with a direction button and input, then checks the output field, the saved history
 * rows, the latest toast or the progress dialog. The expected strings follow the word table of the
 * local translation service.
 */
package tac.thai.chinese;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

public class TranslateTest extends AppTest {
    @Test
    public void thaiToChineseShowsAndSavesTheTranslation() throws Exception {
        // Longest match per position gives ฉัน→我, รัก→爱, คุณ→你, so 我爱你.
        translate(R.id.lan1, "ฉันรักคุณ");
        assertEquals("我爱你", text(R.id.ouputEditText));
        assertEquals(List.of("ฉันรักคุณ=我爱你"), historyRows());
    }

    @Test
    public void chineseToThaiShowsAndSavesTheTranslation() throws Exception {
        // 你好 outranks 你 as the longer match, giving สวัสดี, then 朋友→เพื่อน.
        translate(R.id.lan2, "你好朋友");
        assertEquals("สวัสดีเพื่อน", text(R.id.ouputEditText));
        assertEquals(List.of("你好朋友=สวัสดีเพื่อน"), historyRows());
    }

    @Test
    public void emptyInputClearsTheOutputWithoutARequest() throws Exception {
        translate(R.id.lan1, "ฉัน");
        translate(R.id.lan2, "  ");
        assertEquals("", text(R.id.ouputEditText));
        // The single row comes from the earlier "ฉัน" call, so blank input saved nothing.
        assertEquals(1, historyRows().size());
    }

    @Test
    public void noNetworkToastsAndSendsNothing() throws Exception {
        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Marks every network disconnected.
        for (NetworkInfo info : manager.getAllNetworkInfo()) {
            shadowOf(manager).setNetworkInfo(info.getType(), ShadowNetworkInfo.newInstance(
                    NetworkInfo.DetailedState.DISCONNECTED, info.getType(), 0, true, NetworkInfo.State.DISCONNECTED));
        }
        translate(R.id.lan1, "ฉัน");
        assertEquals(activity.getString(R.string.internetEnableConnection), ShadowToast.getTextOfLatestToast());
        // An empty URL shows no request was built.
        assertEquals("", home().lastRequestUrl);
    }

    @Test
    public void aRefusedOrFailedRequestLeavesNoDialogOpen() throws Exception {
        MainActivity.authToken = "wrong key";
        translate(R.id.lan1, "ฉัน");
        assertFalse(progressShowing());
        // Stopping the server makes the next request fail, while the restored key rules out a 401.
        service.stop(0);
        MainActivity.authToken = activity.getString(R.string.translateKey);
        translate(R.id.lan1, "ฉัน");
        assertFalse(progressShowing());
        assertEquals(List.of(), historyRows());
    }
}

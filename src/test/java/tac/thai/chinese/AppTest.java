package tac.thai.chinese;

import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import app.model.HistoryEntry;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import tac.thai.chinese.ui.home.HomeFragment;
import translation.TranslationService;

/** Starts MainActivity with the translation stand-in running, as the app is used. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected MainActivity activity;
    protected HttpServer service;
    /** The speech-data check that Home asks for on opening. */
    protected ShadowActivity.IntentForResult speechCheck;

    @Before
    public void launch() throws Exception {
        HomeFragment.thaiTtsReady = false;
        HomeFragment.chineseTtsReady = false;
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        speechCheck = shadowOf(activity).getNextStartedActivityForResult();
        service = serve(activity);
    }

    /** Starts the translation stand-in with MainActivity's key and points Home at it. */
    static HttpServer serve(MainActivity activity) throws IOException {
        HttpServer server = TranslationService.start(MainActivity.authToken);
        HomeFragment home = (HomeFragment) activity.getFragmentManager().findFragmentById(R.id.container);
        home.translateUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/translate?key=";
        return server;
    }

    @After
    public void stopService() {
        service.stop(0);
    }

    protected Object screen() {
        return activity.getFragmentManager().findFragmentById(R.id.container);
    }

    protected HomeFragment home() {
        return (HomeFragment) screen();
    }

    protected String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected void menu(int id) {
        shadowOf(activity).clickMenuItem(id);
        idle();
    }

    protected void setText(int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** The newest activity started. */
    protected Intent lastStarted() {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The framework's back: Robolectric's shadow of onBackPressed only finishes the activity. */
    @ForType(Activity.class)
    interface Back {
        @Direct
        void onBackPressed();
    }

    protected void back() {
        reflector(Back.class, activity).onBackPressed();
        idle();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types the input, taps the button and waits until the request in flight has its answer. */
    protected void translate(int button, String input) throws InterruptedException {
        setText(R.id.inputEditText, input);
        activity.findViewById(button).performClick();
        for (int waited = 0; waited < 10000 && progressShowing(); waited += 10) {
            Thread.sleep(10);
            idle();
        }
    }

    /** Idles the main looper and tells whether a progress dialog still shows. */
    protected static boolean progressShowing() {
        idle();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof ProgressDialog && dialog.isShowing()) {
                return true;
            }
        }
        return false;
    }

    /** Opens the History screen and reads its rows. */
    protected List<String> historyRows() {
        menu(R.id.history);
        return rows();
    }

    /** The rows of the History screen shown, as "input=translation". */
    protected List<String> rows() {
        ListView list = activity.findViewById(android.R.id.list);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            HistoryEntry entry = (HistoryEntry) list.getAdapter().getItem(i);
            rows.add(entry.input + "=" + entry.translation);
        }
        return rows;
    }
}

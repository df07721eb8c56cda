/*
 * Builds MainActivity once, with both voices available and the local translation server attached,
 * then loops over input lines. For each line, act() performs one action, settle() runs the main
 * looper until nothing is pending, and show() prints the screen plus whatever is new. The fields
 * tts, spoken, toast, clip and finished record what has already been handled, so each toast,
 * clipboard change, started intent and utterance prints once.
 */
package tac.thai.chinese;

import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.sun.net.httpserver.HttpServer;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;


/**
 * The start: runs the app under Robolectric and plays the phone's part. It reads one action a line
 * from standard input (type ID TEXT, tap ID, menu ID, result CODE, back), and after each prints
 * what the screen shows. Not a test: the README's start command runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class Phone {
    private MainActivity activity;
    private TextToSpeech tts;
    /**
     * How many of the current engine's utterances show() has printed; reset to 0 when a new engine
     * appears.
     */
    private int spoken;
    private Toast toast;
    private String clip;
    private final Set<WebView> finished = new HashSet<>();

    /**
     * Runs this class through JUnit so Robolectric sets up Android, prints each failure's trace,
     * and exits with 0 on success or 1 otherwise.
     */
    public static void main(String[] args) {
        Result result = new JUnitCore().run(Phone.class);
        result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        ShadowTextToSpeech.addLanguageAvailability(new Locale("th", "TH"));
        ShadowTextToSpeech.addLanguageAvailability(new Locale("zh", "CN"));
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        HttpServer service = AppTest.serve(activity);
        System.out.println("translation stand-in on 127.0.0.1:" + service.getAddress().getPort());
        show();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            System.out.println("\n> " + line);
            // Limiting the split to three parts keeps the spaces inside TEXT: "type inputEditText
            // a b" gives type, inputEditText and "a b".
            String[] words = line.trim().split(" ", 3);
            try {
                act(words);
            } catch (RuntimeException e) {
                System.out.println("cannot: " + e);
            }
            settle();
            show();
        }
        service.stop(0);
    }

    private void act(String[] words) {
        switch (words[0]) {
            case "type":
                ((TextView) activity.findViewById(id(words[1]))).setText(words.length > 2 ? words[2] : "");
                break;
            case "tap":
                activity.findViewById(id(words[1])).performClick();
                break;
            case "menu":
                shadowOf(activity).clickMenuItem(id(words[1]));
                break;
            case "result":
                // With no activity started for a result, started is null and run() catches the
                // failure.
                ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
                shadowOf(activity).receiveResult(started.intent, Integer.parseInt(words[1]), null);
                break;
            case "back":
                // A showing dialog takes back first, by being cancelled. Otherwise the framework's
                // onBackPressed pops the back stack or finishes the activity.
                Dialog dialog = ShadowDialog.getLatestDialog();
                if (dialog != null && dialog.isShowing()) {
                    dialog.cancel();
                } else {
                    reflector(AppTest.Back.class, activity).onBackPressed();
                }
                break;
            default:
                System.out.println("actions: type ID TEXT, tap ID, menu ID, result CODE, back");
        }
    }

    private int id(String name) {
        // Turns a resource name such as inputEditText into its id in the app's package; an unknown
        // name yields 0.
        return activity.getResources().getIdentifier(name, "id", activity.getPackageName());
    }

    /** Lets the main looper, a request in flight, a new speech engine and a page loading finish. */
    private void settle() throws InterruptedException {
        // Gives up after about ten seconds of 10 ms sleeps, leaving any request still running for
        // the next action.
        for (int waited = 0; waited < 10000; waited += 10) {
            AppTest.idle();
            TextToSpeech last = ShadowTextToSpeech.getLastTextToSpeechInstance();
            // A new engine has its init listener called once with SUCCESS and starts with no
            // utterances printed.
            if (last != null && last != tts) {
                tts = last;
                spoken = 0;
                shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
            }
            WebView page = activity.findViewById(R.id.privacyWebView);
            // The set makes sure each WebView's onPageFinished is fired only once; this closes the
            // privacy screen's loading dialog.
            if (page != null && finished.add(page)) {
                shadowOf(page).getWebViewClient().onPageFinished(page, shadowOf(page).getLastLoadedUrl());
            }
            // progressShowing also idles the looper. With no progress dialog left, there is
            // nothing more to wait for.
            if (!AppTest.progressShowing()) {
                return;
            }
            Thread.sleep(10);
        }
    }

    private void show() {
        Object screen = activity.getFragmentManager().findFragmentById(R.id.container);
        // Prints closed once the activity is finishing; otherwise it prints the container
        // fragment's class name.
        System.out.println("[" + (activity.isFinishing() ? "closed" : screen.getClass().getSimpleName()) + "]");
        print(activity.findViewById(R.id.container), "  ");
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("dialog:");
            print(dialog.getWindow().getDecorView(), "  ");
        }
        if (ShadowToast.getLatestToast() != toast) {
            toast = ShadowToast.getLatestToast();
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        }
        List<Intent> started = new ArrayList<>();
        // Each call takes the newest recorded start, so draining the list and then reversing it
        // prints the starts oldest first.
        for (Intent intent; (intent = shadowOf(activity).getNextStartedActivity()) != null; ) {
            started.add(intent);
        }
        Collections.reverse(started);
        started.forEach(intent -> System.out.println("started: " + describe(intent)));
        ClipData data = ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip();
        String text = data == null ? null : String.valueOf(data.getItemAt(0).getText());
        if (text != null && !text.equals(clip)) {
            clip = text;
            System.out.println("clipboard: " + clip);
        }
        List<String> said = tts == null ? List.of() : shadowOf(tts).getSpokenTextList();
        // Starting at spoken prints only the utterances added since the last call, each with the
        // engine's current language.
        for (; spoken < said.size(); spoken++) {
            System.out.println("spoken (" + shadowOf(tts).getCurrentLanguage() + "): " + said.get(spoken));
        }
    }

    /**
     * Prints a view tree depth first. A TextView prints when it has an id name or some text; a
     * WebView prints its last loaded URL.
     */
    private void print(View view, String indent) {
        String name = view.getId() == View.NO_ID ? "" : view.getResources().getResourceEntryName(view.getId());
        if (view instanceof TextView && (!name.isEmpty() || ((TextView) view).length() > 0)) {
            System.out.println(indent + name + ": " + ((TextView) view).getText());
        } else if (view instanceof WebView) {
            System.out.println(indent + name + ": " + shadowOf((WebView) view).getLastLoadedUrl());
        }
        if (view instanceof ListView) {
            ListView list = (ListView) view;
            // List rows are built from the adapter with no recycled view, so every item prints,
            // indented one step further.
            for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
                print(list.getAdapter().getView(i, null, list), indent + "  ");
            }
        } else if (view instanceof ViewGroup && view.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }

    /**
     * Flattens an intent for printing: action, type, data, package and each extra. It recurses
     * into an extra that is itself an intent, such as a chooser's target, and spells out object
     * arrays such as email addresses.
     */
    private static String describe(Intent intent) {
        StringBuilder out = new StringBuilder("action=" + intent.getAction() + " type=" + intent.getType()
                + " data=" + intent.getData() + " package=" + intent.getPackage());
        if (intent.getExtras() != null) {
            for (String key : intent.getExtras().keySet()) {
                Object value = intent.getExtras().get(key);
                out.append(" ").append(key).append("=").append(value instanceof Intent ? "{" + describe((Intent) value) + "}"
                        : value instanceof Object[] ? Arrays.toString((Object[]) value) : value);
            }
        }
        return out.toString();
    }
}

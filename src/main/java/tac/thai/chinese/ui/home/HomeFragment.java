/*
 * Runs a two-way Thai/Chinese translation screen. translateThaiToChinese and
 * translateChineseToThai check connectivity, call translate for non-blank input, count the tap
 * toward an interstitial and set language to the language the output is now in. translate sends a
 * request through MainActivity.requestQueue, writes the first result to the output box and stores
 * a HistoryEntry in historyDb, restoring language when the request fails. speakOutput reads the
 * output box aloud with the static tts engine, picking the locale from language; the utterance
 * listener set in onInit dismisses the progress dialog. The engine is created only in
 * a(int,int,Intent), after the voice-data check started during inflation passes.
 */
package tac.thai.chinese.ui.home;

import a.k.a.e;

import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.RemoteException;
import android.speech.tts.TextToSpeech;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import b.a.b.o;
import b.a.b.s;
import b.a.b.u.h;
import b.b.b.a.a.g;
import b.b.b.a.a.j;
import b.b.b.a.f.a.mb2;

import app.db.HistoryStore;
import app.model.HistoryEntry;
import app.ui.home.HomeButtonClickListener;
import app.ui.home.HomeFragmentCallback;
import app.ui.home.HomeMenuClickListener;
import app.ui.home.HomeRefreshTask;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONObject;

import tac.thai.chinese.MainActivity;
import tac.thai.chinese.R;

public class HomeFragment extends e implements TextToSpeech.OnInitListener {
    // Intant variable
    // UI variable
    public Button lan2Button;
    public Button lan1Button;
    /**
     * Shared by translation and speech. Each new request overwrites it, and it is dismissed in the
     * response callbacks or the utterance listener.
     */
    public ProgressDialog progressDialog;
    /**
     * Ends with an open key parameter: translate appends MainActivity.authToken, then the
     * direction parameters, then the encoded text.
     */
    public String translateUrl = "https://translate.yandex.net/api/v1.5/tr.json/translate?key=";
    // Get reference text to speech
    public static TextToSpeech tts;
    /**
     * Opened in a(...) and kept open for inserts from translation responses; u() closes it.
     */
    public HistoryStore historyDb;
    // Variable const speaker
    public static Locale thaiLocale = new Locale("th");
    /**
     * Both locales carry only a language, so onInit accepts either LANG_AVAILABLE or
     * LANG_COUNTRY_AVAILABLE for them.
     */
    public static Locale chineseLocale = new Locale("zh");
    // localte for judge ready to speak
    public static boolean thaiTtsReady = false;
    /**
     * Static, and set only to true, in onInit after a successful engine init.
     */
    public static boolean chineseTtsReady = false;
    // Google AdMob banner Ads
    public j interstitialAd;
    public g adView;
    public FrameLayout adContainer;
    /**
     * Incremented only while skipInterstitial is false, and never reset.
     */
    public int interstitialCounter = 0;
    /**
     * speakOutput maps LAN_1 to thaiLocale and LAN_2 to chineseLocale. language records which of
     * the two the output box currently holds.
     */
    public enum Language {
        LAN_1,
        LAN_2
    }
    // variable for interstitial
    public static boolean skipInterstitial = true;
    public int interstitialInterval = 3;
    public Language language = Language.LAN_1;
    /**
     * Overwritten by each call to translate with the full request URL.
     */
    public String lastRequestUrl ="";
    /**
     * Appended after the key: th-zh asks for Thai to Chinese, and zh-th the reverse.
     */
    public String thaiToChineseParams = "&lang=th-zh&text=";
    public String chineseToThaiParams = "&lang=zh-th&text=";


    /**
     * Shares the current output text as plain text through a send intent; an empty output is
     * shared as it is.
     */
    public final void shareText() {
        Intent shareTextIntent = new Intent();
        EditText ouputText = J.findViewById(R.id.ouputEditText);
        shareTextIntent.setAction(Intent.ACTION_SEND);
        shareTextIntent.putExtra(Intent.EXTRA_SUBJECT, o().getString(R.string.shareAppSubject));
        shareTextIntent.putExtra(Intent.EXTRA_TEXT, ouputText.getText().toString());
        shareTextIntent.setType("text/plain");
        a(shareTextIntent);
    }

    public void speakOutput() {
        // Speaks the output box in the locale that language selects, and does nothing for blank
        // text.
        EditText ouputText = J.findViewById(R.id.ouputEditText);
        String text = ouputText.getText().toString();
        if (text != null) {
            try {//Clean Text before reading
                // Whitespace-only text counts as empty, so nothing is spoken and no toast appears.
                if (!text.trim().equals("")) {
                    if (this.language == Language.LAN_1) {
                        // When the ready flag is false, the engine is not touched; instead a toast
                        // naming language1 is shown.
                        if (thaiTtsReady) {
                            int result = tts.setLanguage(thaiLocale);
                            // The toast is only a warning and speaking is still attempted.
                            if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                                Toast.makeText(e(), o().getString(R.string.AudioEngineDownloadIntentNotSupportedOrLanguageNotSupported), Toast.LENGTH_SHORT).show();
                            }
                            HashMap<String, String> map = new HashMap<>();
                            // The utterance id in the params map makes the engine report
                            // completion, which the listener from onInit uses to dismiss the
                            // dialog.
                            map.put("utteranceId", "theUtId");
                            // QUEUE_FLUSH drops any speech still playing, so only this text is
                            // heard.
                            tts.speak(text, TextToSpeech.QUEUE_FLUSH, map);
                            // The dialog appears after speech is queued, and the return skips the
                            // not-ready toast below.
                            showAudioProgress();
                            return;
                        }
                        Toast.makeText(e(), o().getString(R.string.language1)+" "+o().getString(R.string.AudioEngineDownloadIntentNotSupportedOrLanguageNotSupported), Toast.LENGTH_SHORT).show();
                    } else if (this.language == Language.LAN_2) {
                        // Same flow as the Thai branch, using chineseLocale and the language2
                        // toast.
                        if (chineseTtsReady) {
                            int result2 = tts.setLanguage(chineseLocale);
                            if (result2 == TextToSpeech.LANG_MISSING_DATA || result2 == TextToSpeech.LANG_NOT_SUPPORTED) {
                                Toast.makeText(e(), o().getString(R.string.AudioEngineDownloadIntentNotSupportedOrLanguageNotSupported), Toast.LENGTH_SHORT).show();
                            }
                            HashMap<String, String> map2 = new HashMap<>();
                            map2.put("utteranceId", "theUtId");
                            tts.speak(text, TextToSpeech.QUEUE_FLUSH, map2);
                            showAudioProgress();
                            return;
                        }
                        Toast.makeText(e(), o().getString(R.string.language2)+" "+o().getString(R.string.AudioEngineDownloadIntentNotSupportedOrLanguageNotSupported), Toast.LENGTH_SHORT).show();
                    }
                }
            } catch (Exception speakExeption) {
                // Any failure while speaking only closes the dialog, if one is showing.
                if (progressDialog != null) {
                    try {
                        progressDialog.dismiss();
                    } catch (Exception e) {

                    }
                }
            }
        }


    }
    @Override
    public void u() {
        // Don't forget to shutdown tts!
        if (tts != null) {
            // tts is static, so shutting it down here affects every HomeFragment instance; only
            // a(int,int,Intent) builds a new engine.
            tts.stop();
            tts.shutdown();
        }
        // historyDb is assigned in a(...), so this requires inflation to have happened before u().
        historyDb.helper.close();
        super.u();
    }

    @Override
    public void x() {
        try {
            // Speech is stopped but the engine is kept alive, and any exception is ignored.
            if (tts != null && tts.isSpeaking()) {
                tts.stop();
            }
        }catch (Exception exception){

        }
        H = true;
    }

    @Override
    public void y() {
        H = true;

        // remove button tittle on Toolbar
        try {
            // The toolbar title is cleared each time y() runs; a missing toolbar is ignored.
            Toolbar toolbar = e().findViewById(R.id.toolbar);
            toolbar.setTitle("");
        } catch (Exception exc) {
        }
    }

    @Override
    public void b(Bundle savedInstanceState) {
        super.b(savedInstanceState);
        // Informs the system that this fragment would like to provide a menu
        a(true);
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View root = inflater.inflate(R.layout.activity_home_page, container, false);

        // Link the button
        lan1Button = root.findViewById(R.id.lan1);
        lan2Button = root.findViewById(R.id.lan2);
        // add listener for button
        this.lan1Button.setOnClickListener(new HomeMenuClickListener(this));
        this.lan2Button.setOnClickListener(new HomeButtonClickListener(this));

        // The check result returns through a(int,int,Intent) with request code 0, which is the
        // only place tts is created.
        try{
            Intent checkIntent = new Intent();
            checkIntent.setAction(TextToSpeech.Engine.ACTION_CHECK_TTS_DATA);
            this.a(checkIntent, 0);
        } catch (Exception ttsSpeakException) {
            Toast.makeText(i(), this.o().getString(R.string.AudioEngineDownloadIntentNotSupportedOrLanguageNotSupported), Toast.LENGTH_SHORT).show();
        }

        // The interstitial is configured and its first load is started during inflation, before
        // any translation tap.
        interstitialAd = new j(i());
        interstitialAd.a(o().getString(R.string.interestial_ad_unit_id));
        interstitialAd.a( new HomeFragmentCallback(this));
        loadInterstitialAd();

        // Google AdMob banner Ads
        adContainer = root.findViewById(R.id.ad_view_container);
        // Banner setup is deferred to a task posted to the container.
        adContainer.post(new HomeRefreshTask(this));
        // The store opened here stays open for inserts until u(), unlike RecentHistoryFragment,
        // which opens a store for each query.
        historyDb = new HistoryStore(i());
        historyDb.open();
        // Making the output selectable is optional, and a failure is ignored.
        try {
            ((EditText) root.findViewById(R.id.ouputEditText)).setTextIsSelectable(true);
        } catch (Exception selectableException) {

        }
        return root;
    }

    /**
     * Each call issues a new load with the same device ids; refreshInterstitialAd reaches it from
     * static code.
     */
    public final void loadInterstitialAd(){
        b.b.b.a.a.d.a_2 adRequestBuilder = new b.b.b.a.a.d.a_2();
        // Add as test device.
        adRequestBuilder.a.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        adRequestBuilder.a.d.add("90EE71B91FC84652AD8FEE0F528F5A99");
        adRequestBuilder.a.d.add("A6139514E5C9D91E6AED5472B4E9C4BC");
        adRequestBuilder.a.d.add("0AFFA96532A3D5BB7D9F868034B0D241");
        b.b.b.a.a.d adRequest = adRequestBuilder.a();
        this.interstitialAd.a(adRequest);
    }

    @Override
    public boolean a(MenuItem item) {
        // All menu actions share one try block, so a failure in any of them is silently ignored,
        // and false is returned for every item.
        try {
            switch (item.getItemId()) {
                case R.id.clearText:
                    ((EditText) J.findViewById(R.id.ouputEditText)).setText("");
                    ((EditText) J.findViewById(R.id.inputEditText)).setText("");
                    break;

                case R.id.copyText:
                    EditText ouputTextCopy = J.findViewById(R.id.ouputEditText);
                    ClipboardManager clipboard = (ClipboardManager) e().getSystemService(Context.CLIPBOARD_SERVICE);
                    // The output text is used as both the clip label and the clip content.
                    ClipData clip = ClipData.newPlainText(ouputTextCopy.getText().toString(), ouputTextCopy.getText().toString());
                    clipboard.setPrimaryClip(clip);
                    Toast.makeText(i(), a(R.string.copySuccess), Toast.LENGTH_SHORT).show();
                    break;

                case R.id.shareText:
                    shareText();
                    break;

                case R.id.speaktext:
                    speakOutput();
                    break;
            }
        } catch (Exception firstException) {

        }

        return false;
    }


    @Override
    public void a(Menu menu, MenuInflater inflater) {
        // Inflate the menu; this adds items to the action bar if it is present.
        inflater.inflate(R.menu.main, menu);
    }

    /**
     * A static wrapper so that code holding only a HomeFragment reference can start another
     * interstitial load.
     */
    public static void refreshInterstitialAd(HomeFragment fragHome){
        fragHome.loadInterstitialAd();
    }

    // Google AdMob banner Ads
    public static void loadBanner(HomeFragment fragHome) {
        fragHome.adView = new g(fragHome.i());
        // Uses the same unit id string as RecentHistoryFragment's banner.
        fragHome.adView.setAdUnitId(fragHome.a(R.string.history_banner_ad_unit_id_2));
        fragHome.adContainer.removeAllViews();
        fragHome.adContainer.addView(fragHome.adView);
        b.b.b.a.a.d.a_2 adRequestBuilder = new b.b.b.a.a.d.a_2();
        // Add as test device.
        adRequestBuilder.a.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        adRequestBuilder.a.d.add("90EE71B91FC84652AD8FEE0F528F5A99");
        adRequestBuilder.a.d.add("A6139514E5C9D91E6AED5472B4E9C4BC");
        adRequestBuilder.a.d.add("0AFFA96532A3D5BB7D9F868034B0D241");
        b.b.b.a.a.d adRequest = adRequestBuilder.a();
        Display display = fragHome.e().getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float density = outMetrics.density;
        // Banner width in dp, taken from the screen while the container has no width yet
        float adWidthPixels = fragHome.adContainer.getWidth();
        // Example: a container width of 0 on a 720 px screen at density 2.0 gives 360 dp. A
        // laid-out container of 1000 px at density 2.625 gives (int)380.95 = 380.
        int adWidth = (int) ((adWidthPixels == 0.0f ? outMetrics.widthPixels : adWidthPixels) / density);
        b.b.b.a.a.e adSize = b.b.b.a.a.e.a(fragHome.i(), adWidth);
        fragHome.adView.setAdSize(adSize);
        fragHome.adView.a(adRequest);
    }

    /**
     * Shows the interstitial only when the loaded check returns true and m is false; any
     * exception, including a null adManager, is swallowed.
     */
    public final void showInterstitialIfLoaded(){
        // Show interstitial ad if it's loaded.
        try {
            mb2 adManager = interstitialAd.a_5;
            boolean loaded = false;
            try {
                // A null inner object counts as not loaded.
                if (adManager.e != null) {
                    loaded = adManager.e.W();
                }
            } catch (RemoteException remoteException) {
                b.b.b.a.c.q.d.e("#008 Must be called on the main UI thread.", remoteException);
            }
            if (loaded && !m) {
                interstitialAd.a();
            }
        }catch (Exception loadAdException){

        }


    }
    /**
     * Example, with skipInterstitial false: tap 1 shows an ad and sets the interval to 4. Taps 2
     * and 3 show nothing, and tap 4 (4 % 4 == 0) shows an ad and sets the interval back to 3.
     * After that, taps 6, 9, 12 and so on show ads.
     */
    public final void maybeShowInterstitial() {
        if(skipInterstitial){
            // Do not show.
        }else{
            // Counts translate clicks and decides when to show an ad.
            interstitialCounter++;

            if ( interstitialCounter == 1){
                interstitialInterval = 4;
                showInterstitialIfLoaded();
            }else if(interstitialCounter % interstitialInterval == 0) {
                interstitialInterval = 3;
                showInterstitialIfLoaded();
            }
        }

    }
    public final void showTranslationFailed(){
        try {
            Toast.makeText(i(), o().getString(R.string.translationFailed), Toast.LENGTH_SHORT).show();
        } catch (Exception toastException) {
            // A fragment that has left its activity shows nothing.
        }
    }
    /**
     * Each call creates a new dialog and stores it in progressDialog, the reference the utterance
     * listener dismisses.
     */
    public final void showAudioProgress(){
        progressDialog = new ProgressDialog(i());
        progressDialog.setMessage(o().getString(R.string.pleaseWaitAudio));
        progressDialog.show();
    }

    @Override
    public void a(int requestCode, int resultCode, final Intent data) {
        // Request code 0 is the voice-data check started in a(...). A pass creates the engine with
        // this fragment as its init listener; any other result shows a toast and opens the
        // voice-data installer.
        if (requestCode == 0) {
            if (resultCode == TextToSpeech.Engine.CHECK_VOICE_DATA_PASS) {
                tts = new TextToSpeech(i(), this);
            }else{
                Toast.makeText(i(), R.string.installTTS, Toast.LENGTH_LONG).show();
                try {
                    Intent installIntent = new Intent();
                    installIntent.setAction(
                            TextToSpeech.Engine.ACTION_INSTALL_TTS_DATA);
                    this.a(installIntent);
                } catch (Exception ex){

                }
            }
        }
    }

    @Override
    public void onInit(int status) {
        // The readiness flags are set only when init succeeds and the locale is available with or
        // without a country. Any other result leaves them false, so speakOutput shows its
        // not-ready toast.
        if (status == TextToSpeech.SUCCESS) {
            if (tts.isLanguageAvailable(thaiLocale) == TextToSpeech.LANG_COUNTRY_AVAILABLE
                    || tts.isLanguageAvailable(thaiLocale) == TextToSpeech.LANG_AVAILABLE
                    ) {
                thaiTtsReady = true;
            }
            if (tts.isLanguageAvailable(chineseLocale) == TextToSpeech.LANG_COUNTRY_AVAILABLE
                    ||tts.isLanguageAvailable(chineseLocale) == TextToSpeech.LANG_AVAILABLE
                    ) {
                chineseTtsReady = true;
            }
            // One listener serves both languages and dismisses whatever dialog progressDialog
            // holds when an utterance ends.
            tts.setOnUtteranceCompletedListener(new TextToSpeech.OnUtteranceCompletedListener() {

                @Override
                public void onUtteranceCompleted(String utteranceId) {
                    try {
                        progressDialog.dismiss();
                    } catch (Exception exception) {
                    }
                }
            });
        }
    }

    // method translate
    public final void translate(String inputValue,String parameter){
        // Shows a wait dialog, then queues the request; both the success and the error callbacks
        // dismiss the dialog.
        try{
            progressDialog = new ProgressDialog(i());
            progressDialog.setMessage(o().getString(R.string.pleaseWaitTranslation));
            progressDialog.show();
        }catch (Exception progressDialogException){

        }


        // Building the url string
        lastRequestUrl = this.translateUrl+MainActivity.authToken+ parameter +URLEncoder.encode(inputValue);
        // The language of the output before this request, which a failed request leaves in place.
        final Language outputLanguage = language;

        h customRequest = new h(0, lastRequestUrl, new o.b_2() {
            @Override
            public void a(Object response) {
                JSONObject responseObject =null;
                String translaedText = "";
                try {
                    responseObject = new JSONObject((String) response);
                    // Only a code field equal to "200" yields text. Otherwise translaedText stays
                    // empty, and an empty output and an empty-translation history row are written.
                    if(responseObject.get("code").toString().trim().equalsIgnoreCase("200")){
                        // Only the first element of the text array is used.
                        translaedText = responseObject.getJSONArray("text").get(0).toString();
                    }

                    EditText editText = J.findViewById(R.id.ouputEditText);
                    editText.setText(translaedText);
                    EditText inputText = J.findViewById(R.id.inputEditText);
                    editText.setText(translaedText);
                    // The history row pairs the text in the input box with the translation and the
                    // current time in milliseconds.
                    HistoryEntry histItem = new HistoryEntry(System.currentTimeMillis(),inputText.getText().toString(),translaedText);
                    historyDb.insert(histItem);
                } catch (Exception ex2) {
                    // An output that was not replaced keeps its language, and the failure is shown.
                    if (translaedText.isEmpty()) {
                        language = outputLanguage;
                    }
                    showTranslationFailed();
                }
                try {
                    // Dismissal runs after both the success path and the failure path.
                    progressDialog.dismiss();
                } catch (Exception exception2) {
                }

            }
        }, new o.a_2() {
            @Override
            public void a(s error) {
                // Unlike the success callback, the error callback always restores the captured
                // language, whatever the output holds.
                language = outputLanguage;
                showTranslationFailed();
                try {
                    progressDialog.dismiss();
                } catch (Exception exception2) {
                }

            }
        });

        // The request is only queued here; the callbacks above do the UI and history work.
        MainActivity.requestQueue.a(customRequest);

    }

    // method Translate Thai to Chinese
    static public void translateThaiToChinese(HomeFragment fragHome) {
        // Checks every network and treats the device as online when any one reports CONNECTED. A
        // null manager or array counts as offline, and only a toast is shown.
        ConnectivityManager connMgr = (ConnectivityManager) fragHome.i().getSystemService(Context.CONNECTIVITY_SERVICE);
        boolean isConnected = false;
        if (connMgr != null) {
            NetworkInfo[] netInfo = connMgr.getAllNetworkInfo();
            if (netInfo != null) {
                int i = 0;
                while (i < netInfo.length) {
                    if (netInfo[i].getState() != NetworkInfo.State.CONNECTED) {
                        i++;
                    } else {
                        isConnected = true;
                        break;
                    }
                }
            }
        }
        if (isConnected == false) {
            Toast.makeText(fragHome.i(), fragHome.o().getString(R.string.internetEnableConnection), Toast.LENGTH_SHORT).show();
        } else {
            EditText inputText = fragHome.J.findViewById(R.id.inputEditText);
            EditText ouputText = fragHome.J.findViewById(R.id.ouputEditText);
            // Blank input clears the output without a request, but it still counts toward the
            // interstitial and switches language.
            if (inputText == null || inputText.getText().toString().trim().isEmpty()) {
                ouputText.setText("");
            } else {
                fragHome.translate(inputText.getText().toString(),fragHome.thaiToChineseParams);
            }
            fragHome.maybeShowInterstitial();
            // Hide soft keyboard when translate
            fragHome.hideKeyboard();
            // Set after translate is called, so language already names Chinese while the response
            // is pending; the callbacks restore the old value on failure.
            fragHome.language = Language.LAN_2;
        }
    }

    // Method translate Chinese to Thai
    static public void translateChineseToThai(HomeFragment fragHome) {
        // Mirrors translateThaiToChinese, using chineseToThaiParams and setting language to LAN_1
        // at the end.
        ConnectivityManager connMgr = (ConnectivityManager) fragHome.i().getSystemService(Context.CONNECTIVITY_SERVICE);
        boolean isConnected = false;
        if (connMgr != null) {
            NetworkInfo[] netInfo = connMgr.getAllNetworkInfo();
            if (netInfo != null) {
                int i = 0;
                while (i < netInfo.length) {
                    if (netInfo[i].getState() != NetworkInfo.State.CONNECTED) {
                        i++;
                    } else {
                        isConnected = true;
                        break;
                    }
                }
            }
        }
        if (isConnected == false) {
            Toast.makeText(fragHome.i(), fragHome.o().getString(R.string.internetEnableConnection), Toast.LENGTH_SHORT).show();
        } else {
            EditText inputText = fragHome.J.findViewById(R.id.inputEditText);
            EditText ouputText = fragHome.J.findViewById(R.id.ouputEditText);
            if (inputText == null || inputText.getText().toString().trim().isEmpty()) {
                ouputText.setText("");
            } else {
                fragHome.translate(inputText.getText().toString(), fragHome.chineseToThaiParams);
            }
            fragHome.maybeShowInterstitial();
            // Hide soft keyboard when translate
            fragHome.hideKeyboard();
            fragHome.language = Language.LAN_1;
        }
    }
    /**
     * Hides the soft keyboard using the input box's window token; any failure, such as a missing
     * view, is ignored.
     */
    public final void hideKeyboard(){
            try {
                EditText inputText = J.findViewById(R.id.inputEditText);
                InputMethodManager inputManager = (InputMethodManager) e().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.hideSoftInputFromWindow(inputText.getWindowToken(),0);

            }catch (Exception keyboardException){

            }

    }

}

/*
 * Each test drives Home's options menu through AppTest and checks the result where the platform
 * keeps it: the field texts, the clipboard, the last started intent, the last toast or the shadow
 * speech engine. The speech tests first answer the voice-data check that Home started on opening,
 * captured in speechCheck.
 */
package tac.thai.chinese;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.speech.tts.TextToSpeech;

import java.util.Locale;

import org.junit.Test;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

/** Home's menu: clear, copy, share and speak. */
public class HomeMenuTest extends AppTest {
    @Test
    public void clearEmptiesBothFields() {
        setText(R.id.inputEditText, "ฉัน");
        setText(R.id.ouputEditText, "我");
        menu(R.id.clearText);
        assertEquals("", text(R.id.inputEditText));
        assertEquals("", text(R.id.ouputEditText));
    }

    @Test
    public void copyPutsTheOutputOnTheClipboard() {
        setText(R.id.ouputEditText, "我");
        menu(R.id.copyText);
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("我", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(activity.getString(R.string.copySuccess), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareSendsTheOutputAsPlainText() {
        setText(R.id.ouputEditText, "我");
        menu(R.id.shareText);
        Intent share = lastStarted();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals("我", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    /**
     * Answers Home's opening check, request code 0, as passed, which has Home create a
     * TextToSpeech. The test then calls that engine's init listener with SUCCESS itself and
     * returns the engine.
     */
    private TextToSpeech passSpeechCheck() {
        assertEquals(TextToSpeech.Engine.ACTION_CHECK_TTS_DATA, speechCheck.intent.getAction());
        assertEquals(0, speechCheck.requestCode);
        shadowOf(activity).receiveResult(speechCheck.intent, TextToSpeech.Engine.CHECK_VOICE_DATA_PASS, null);
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        return tts;
    }

    @Test
    public void speakSaysTheOutputInTheLanguageOfTheLastDirection() throws Exception {
        // Making both Thai and Chinese voices available lets Home's speech set either language.
        ShadowTextToSpeech.addLanguageAvailability(new Locale("th", "TH"));
        ShadowTextToSpeech.addLanguageAvailability(new Locale("zh", "CN"));
        TextToSpeech tts = passSpeechCheck();
        // After a lan1 translation, speak reads the output field in Chinese; after a lan2
        // translation, it reads it in Thai.
        translate(R.id.lan1, "ฉัน");
        menu(R.id.speaktext);
        assertEquals("我", shadowOf(tts).getLastSpokenText());
        assertEquals("zh", shadowOf(tts).getCurrentLanguage().getLanguage());
        translate(R.id.lan2, "我");
        menu(R.id.speaktext);
        assertEquals("ฉัน", shadowOf(tts).getLastSpokenText());
        assertEquals("th", shadowOf(tts).getCurrentLanguage().getLanguage());
        // No progress dialog may remain once both translations and both speeches are done.
        assertFalse(progressShowing());
    }

    @Test
    public void withNoVoiceForTheLanguageSpeakToastsAndSaysNothing() {
        // No language is registered here, so Home cannot set a voice. It toasts the language1 name
        // followed by the not-supported message, and it speaks nothing.
        TextToSpeech tts = passSpeechCheck();
        setText(R.id.ouputEditText, "ฉัน");
        menu(R.id.speaktext);
        assertEquals(activity.getString(R.string.language1) + " "
                + activity.getString(R.string.AudioEngineDownloadIntentNotSupportedOrLanguageNotSupported),
                ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(tts).getLastSpokenText());
    }

    @Test
    public void aFailedSpeechCheckAsksToInstallTheVoiceData() {
        // Answering the check as failed should toast installTTS and start the install-data action.
        shadowOf(activity).receiveResult(speechCheck.intent, TextToSpeech.Engine.CHECK_VOICE_DATA_FAIL, null);
        assertEquals(activity.getString(R.string.installTTS), ShadowToast.getTextOfLatestToast());
        assertEquals(TextToSpeech.Engine.ACTION_INSTALL_TTS_DATA, lastStarted().getAction());
    }
}

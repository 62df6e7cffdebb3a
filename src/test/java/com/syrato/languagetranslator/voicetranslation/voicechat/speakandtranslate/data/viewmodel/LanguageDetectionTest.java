/*
 * Builds the language view model on the Robolectric application, asks it to identify one German
 * sentence, and waits for the result before checking both published values.
 */
package com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.data.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Auto-detect on the language screens: the view model names the language of a text and publishes
 * its code and its catalog name.
 */
@RunWith(RobolectricTestRunner.class)
public class LanguageDetectionTest {
    @Test
    public void namesTheLanguageOfAText() throws Exception {
        LanguageSelectionViewModel languages = new LanguageSelectionViewModel(RuntimeEnvironment.getApplication());
        languages.identifyLanguage("Heute ist ein schöner Tag, und ich gehe mit meinem Hund im Park spazieren.");
        // Detection finishes after identifyLanguage returns, so the loop polls up to 100 times,
        // 100 ms apart, which is about 10 s at most. On each pass it idles the main looper so that
        // work posted there can run, and it stops as soon as a code is set.
        for (int i = 0; i < 100 && languages.detectedCode.getValue() == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("de", languages.detectedCode.getValue());
        assertEquals("German", languages.detectedName.getValue());
    }
}

/*
 * Speaks a stored text once a TextToSpeech engine reports its initialization result. On status 0,
 * it switches the owner's engine to UK English and speaks the text unless that locale is rejected;
 * other outcomes are logged as errors.
 */
package app.helpers;

import android.speech.tts.TextToSpeech;
import android.util.Log;

import java.util.Locale;

public final class SpeakOnInitListener implements TextToSpeech.OnInitListener {
  public final AppUtils owner;
  public final String text;

  public SpeakOnInitListener(AppUtils owner, String str) {
    this.owner = owner;
    this.text = str;
  }

  @Override
  public final void onInit(int status) {
    AppUtils appUtils = owner;
    String str = text;
    if (status == 0) {
      TextToSpeech tts = appUtils.textToSpeech;


      Integer result = tts != null ? tts.setLanguage(Locale.UK) : null;
      int intValue = result;
      // -1 and -2 are TextToSpeech's missing-data and not-supported codes.
      if (intValue != -2 && intValue != -1) {
        TextToSpeech speaker = appUtils.textToSpeech;
        if (speaker != null) {
          speaker.speak(str, 0, null, "utteranceId");
        }
        str.equals("");
        return;
      }
      str = "This language is not supported";
      Log.e("TTS Error", str);
      return;
    }
    str = "Initialization Failed!";
    Log.e("TTS Error", str);
  }
}

/*
 * Callable that identifies the language of a text through LanguageIdentifierResource and passes
 * the outcome to the identifier's j method, together with the start time and the shouldLog flag.
 * The returned value is the code string from identify, for example "und" when no language is
 * found.
 */
package app.languageid;

import android.os.SystemClock;

import com.google.android.gms.internal.mlkit_language_id_common.zzhu;
import com.google.android.gms.internal.mlkit_language_id_common.zzis;
import com.google.android.gms.internal.mlkit_language_id_common.zziv;
import com.google.android.gms.internal.mlkit_language_id_common.zzix;
import com.google.mlkit.nl.languageid.internal.LanguageIdentifierImpl;

import errors.ProcessingException;

import java.util.concurrent.Callable;

public final class IdentifyTextTask implements Callable {
  public final LanguageIdentifierImpl identifier;
  public final LanguageIdentifierResource safeDelegate;
  public final String text;

  public final boolean shouldLog;

  public IdentifyTextTask(
          LanguageIdentifierImpl languageIdentifierImpl,
          LanguageIdentifierResource delegate,
          String text,
          boolean shouldLog
  ) {
    this.identifier = languageIdentifierImpl;
    this.safeDelegate = delegate;
    this.text = text;
    this.shouldLog = shouldLog;
  }

  @Override
  public final Object call() throws ProcessingException {
    LanguageIdentifierImpl languageIdentifierImpl = this.identifier;
    LanguageIdentifierResource safeDelegate = this.safeDelegate;
    String text = this.text;
    boolean shouldLog = this.shouldLog;
    Float f =
            languageIdentifierImpl.d.a;
    // The start time is taken before identification, so the measured interval includes it;
    // elapsedRealtime is unaffected by wall-clock changes.
    long elapsedRealtime = SystemClock.elapsedRealtime();
    try {
      // Only the first 200 characters are identified; the threshold defaults to 0.5.
      String identify =
              safeDelegate.identify(text.substring(0, Math.min(text.length(), 200)), f != null ? f
                      .floatValue() : 0.5f);
      // The identified code goes into a zzis builder, whose result goes into a zziv builder,
      // producing the details passed with NO_ERROR.
      zziv detailsBuilder = new zziv();
      zzis languageBuilder = new zzis();
      languageBuilder.zzb(identify);
      detailsBuilder.zzb(languageBuilder.zzc());
      zzix languageIdDetails = detailsBuilder.zzc();
      languageIdentifierImpl.j(elapsedRealtime, zzhu.NO_ERROR, languageIdDetails, shouldLog);
      return identify;
    } catch (RuntimeException e) {
      languageIdentifierImpl.j(elapsedRealtime, zzhu.UNKNOWN_ERROR, null, shouldLog);
      throw e;
    }
  }
}

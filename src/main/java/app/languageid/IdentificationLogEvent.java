/*
 * Immutable record of one language identification outcome: the identifier that ran, when it
 * started, whether logging is on, an error code and the details.
 */
package app.languageid;

import com.google.android.gms.internal.mlkit_language_id_common.zzhu;
import com.google.android.gms.internal.mlkit_language_id_common.zzix;
import com.google.android.gms.internal.mlkit_language_id_common.zzja;
import com.google.mlkit.nl.languageid.internal.LanguageIdentifierImpl;

public final class IdentificationLogEvent {
  public IdentificationLogEvent(
          LanguageIdentifierImpl languageIdentifierImpl,
          long startTime,
          boolean loggingEnabled,
          zzhu errorCode,
          zzix languageIdDetails
  ) {
    this.identifier = languageIdentifierImpl;
    this.startTime = startTime;
    this.loggingEnabled = loggingEnabled;
    this.errorCode = errorCode;
    // This constructor always leaves extras null.
    this.extras = null;
    this.languageIdDetails = languageIdDetails;
  }

  public final zzix languageIdDetails;
  public final LanguageIdentifierImpl identifier;
  public final long startTime;
  public final boolean loggingEnabled;
  /**
   * Same type as the NO_ERROR and UNKNOWN_ERROR statuses used in IdentifyTextTask.
   */
  public final zzhu errorCode;
  public final zzja extras;
}

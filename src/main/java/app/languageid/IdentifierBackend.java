/*
 * Contract for the engine that LanguageIdentifierResource loads, queries with
 * identifyPossibleLanguages for IdentifiedLanguage entries, and frees with release.
 */
package app.languageid;

import com.google.android.gms.common.annotation.KeepForSdk;

import java.util.ArrayList;

/**
 * Interface for the language identifier backend.
 */
@KeepForSdk
public interface IdentifierBackend {
  @KeepForSdk
  ArrayList identifyPossibleLanguages(String text, float confidenceThreshold);

  @KeepForSdk
  void release();
}

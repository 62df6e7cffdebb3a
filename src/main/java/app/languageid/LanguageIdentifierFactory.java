/*
 * Creates the ThickLanguageIdentifier that LanguageIdentifierResource loads as its backend; warmUp
 * is called by that resource's constructor and by IdentifierComparator.
 */
package app.languageid;

import android.content.Context;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.mlkit.nl.languageid.bundled.internal.ThickLanguageIdentifier;

import options.IdentificationOptions;

/**
 * A factory for creating a new ThickLanguageIdentifier.
 */
@KeepForSdk
public interface LanguageIdentifierFactory {
  @KeepForSdk
  ThickLanguageIdentifier create(Context context, IdentificationOptions options);

  @KeepForSdk
  void warmUp();
}

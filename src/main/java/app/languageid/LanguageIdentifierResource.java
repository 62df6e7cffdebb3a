/*
 * Lazily loaded language identification resource. load creates a backend through the factory on
 * the task queue's worker thread, identify runs that backend on text and reduces its list to a
 * single code, and release frees it so the next identify loads again. identifierBackend is the
 * state these calls share.
 */
package app.languageid;

import android.content.Context;

import com.google.android.gms.common.internal.Preconditions;
import com.google.mlkit.nl.languageid.IdentifiedLanguage;
import com.google.mlkit.nl.languageid.bundled.internal.ThickLanguageIdentifier;

import errors.ProcessingException;

import java.util.Iterator;

import options.IdentificationOptions;

import resources.LoadableResource;
import resources.ResourceTaskQueue;

public final class LanguageIdentifierResource extends LoadableResource {
  public final Context context;
  public final LanguageIdentifierFactory factory;
  public IdentificationOptions options;
  public IdentifierBackend identifierBackend;
  /**
   * Set true in the constructor and not changed here.
   */
  public final boolean ready;

  @Override
  public final void load() throws ProcessingException {
    ResourceTaskQueue queue = taskQueue;
    // Throws NullPointerException if taskQueue is unset, before the thread check.
    queue.getClass();
    // load and release must run on the queue's worker thread, else IllegalStateException; identify
    // inherits this rule whenever it has to load.
    Preconditions.checkState(
            Thread.currentThread().equals(queue.workerThread.get()));
    if (identifierBackend == null) {
      ThickLanguageIdentifier backend = this.factory.create(this.context,
              this.options);
      identifierBackend = backend;
      backend.b();
    }
  }

  @Override
  public final void release() {
    ResourceTaskQueue queue = taskQueue;
    queue.getClass();
    Preconditions.checkState(
            Thread.currentThread().equals(queue.workerThread.get()));
    if (identifierBackend != null) {
      identifierBackend.release();
      identifierBackend = null;
    }
  }

  /**
   * Identifies the language of a string, or "und" if the language wasn't identified with sufficient
   * confidence.
   */
  public final String identify(String text, float f) throws ProcessingException {
    if (identifierBackend == null) {
      load();
    }

    // Empty text returns "und" without querying the backend, though load has already run if it was
    // needed.
    if (text.isEmpty()) {
      return "und";
    }


    Iterator iterator = Preconditions
            .checkNotNull(identifierBackend).identifyPossibleLanguages(text, f).iterator();

    // Takes the first entry not named "unknown", in list order; for example, [unknown, fr, en]
    // gives "fr", while an all-unknown or empty list gives "und".
    String str2 = "";
    while (iterator.hasNext()) {
      IdentifiedLanguage language = (IdentifiedLanguage) iterator.next();
      if (!"unknown".equals(language.a)) {
        str2 = language.a;
        break;
      }
    }
    if (str2.isEmpty()) {
      return "und";
    } else {
      // The legacy Hebrew code "iw" is reported as "he".
      if ("iw".equals(str2)) {
        str2 = "he";
      }
      return str2;
    }
  }

  public LanguageIdentifierResource(Context context, LanguageIdentifierFactory factory) {
    this.context = context;
    this.factory = factory;
    // options is not set here, so create receives whatever has been assigned to it before load, or
    // null by default.
    factory.warmUp();
    this.ready = true;
  }

}

// Stand-in for ML Kit language identification (com.google.mlkit:language-id), which no registry
// here serves: the client that names the language of a text. Only the member the app calls.
package com.google.mlkit.nl.languageid;

import com.google.android.gms.tasks.Task;

public interface LanguageIdentifier {
    /** What ML Kit answers when it can't tell the language. */
    String UNDETERMINED_LANGUAGE_TAG = "und";

    /** The BCP-47 code of the text's most likely language, or "und". */
    Task<String> identifyLanguage(String text);
}

// Stand-in for ML Kit language identification (com.google.mlkit:language-id), which no registry
// here serves. It hands the work on to the served com.optimaize.languagedetector:language-detector
// (n-gram profiles of about 70 languages) and answers as ML Kit does: a Task with the language
// code, worked out off the main thread, or "und" when no language is likely enough.
package com.google.mlkit.nl.languageid;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.common.base.Optional;
import com.optimaize.langdetect.LanguageDetector;
import com.optimaize.langdetect.LanguageDetectorBuilder;
import com.optimaize.langdetect.i18n.LdLocale;
import com.optimaize.langdetect.ngram.NgramExtractors;
import com.optimaize.langdetect.profiles.LanguageProfileReader;
import com.optimaize.langdetect.text.CommonTextObjectFactories;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class LanguageIdentification {
    private static final ExecutorService executor = Executors.newSingleThreadExecutor();
    private static LanguageDetector detector;

    private LanguageIdentification() {
    }

    public static LanguageIdentifier getClient() {
        return text -> Tasks.call(executor, () -> identify(text));
    }

    private static synchronized String identify(String text) throws IOException {
        if (detector == null) {
            detector = LanguageDetectorBuilder.create(NgramExtractors.standard())
                    .withProfiles(new LanguageProfileReader().readAllBuiltIn())
                    .build();
        }
        Optional<LdLocale> locale = detector.detect(CommonTextObjectFactories.forDetectingShortCleanText().forText(text));
        // Only the bare language code is returned, so ML Kit answers with a script subtag, such as
        // zh-Latn, never come from here.
        return locale.isPresent() ? locale.get().getLanguage() : LanguageIdentifier.UNDETERMINED_LANGUAGE_TAG;
    }
}

/*
 * Holds one TranslatorService in a final field set by the constructor and adds no behaviour of its
 * own.
 */
package app.lookup;

import app.wikipedia.TranslatorService;

/**
 * The Wikipedia service handed to DictionaryViewModel (the page itself opens in a WebView).
 */
public final class TranslatorRepository {
    public final TranslatorService service;

    public TranslatorRepository(TranslatorService service) {
        this.service = service;
    }
}

package app.wikipedia;

/**
 * Retrofit service at https://en.wikipedia.org, built by AppSingletonComponent; no call goes
 * through it (the Wikipedia page opens in a WebView).
 */
public interface TranslatorService {
}

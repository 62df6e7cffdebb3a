/*
 * An OkHttp interceptor that copies each outgoing request with its User-Agent header set, then
 * passes the copy on down the chain.
 */
package com.syrato.languagetranslator.network;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/** Sends every request of the translator and dictionary clients with a browser's User-Agent. */
public class RequestInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        // header() replaces any User-Agent already present instead of adding a second one.
        Request request = chain.request().newBuilder()
                .header("User-Agent", "Mozilla/5.0")
                .build();
        return chain.proceed(request);
    }
}

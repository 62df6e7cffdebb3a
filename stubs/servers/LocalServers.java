// Starts the small local servers that stand in, here, for the outside services the app calls and
// which can't be reached: translation (translate.googleapis.com), the bilingual dictionary
// (dictionary.yandex.net) and the English dictionary (api.dictionaryapi.dev). They run in this
// process on a free port of 127.0.0.1, and the app's base URL settings (system properties read where
// each Retrofit client is built) are pointed at them. The start command and the tests call start().
package servers;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

public final class LocalServers {
    private LocalServers() {
    }

    /** Starts the servers once for this process and points the base URL settings at them. */
    public static synchronized void start() throws IOException {
        if (System.getProperty("translate.url") != null) return;
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/translate_a/single", new TranslateServer());
        server.createContext("/api/v1/dicservice.json/lookup", new BilingualDictionaryServer());
        server.createContext("/api/v2/entries/en/", new EnglishDictionaryServer());
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        System.setProperty("dictionary.url", url);
        System.setProperty("englishdictionary.url", url);
        System.setProperty("translate.url", url);
    }

    static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> values = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw == null) return values;
        for (String pair : raw.split("&")) {
            int equals = pair.indexOf('=');
            if (equals > 0) {
                // Keys are kept raw, not URL-decoded, and a repeated key keeps only its last
                // value.
                values.put(pair.substring(0, equals), URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8));
            }
        }
        return values;
    }

    static void answer(HttpExchange exchange, int status, String json) throws IOException {
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}

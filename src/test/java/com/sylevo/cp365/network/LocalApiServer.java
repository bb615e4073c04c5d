package com.sylevo.cp365.network;

import app.lottery.text.AesCipher;
import app.rx.ApiUrls;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.rules.ExternalResource;

/**
 * The app's API function endpoint on this machine while a test runs (through the app's "app.server"
 * setting), with a test key set on ApiUrls. Unlike app.rx.LocalServer, an answer may be made from
 * the parameters of each call (one function asked for several issues in turn), and the parameters
 * of the last call of each function are kept. Functions without an answer get a 404.
 */
public class LocalApiServer extends ExternalResource {
    private static final String KEY = "test-key-0123456";

    private final MockWebServer server = new MockWebServer();
    private final Map<String, Function<Map<String, String>, String>> answers = new ConcurrentHashMap<>();
    private final Map<String, Map<String, String>> calls = new ConcurrentHashMap<>();
    private String previousServer;
    private String previousKey;

    @Override
    protected void before() throws Throwable {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                Map<String, String> params = decode(request);
                String function = String.valueOf(params.get("function"));
                calls.put(function, params);
                String json = answers.containsKey(function) ? answers.get(function).apply(params) : null;
                return json == null ? new MockResponse().setResponseCode(404) : new MockResponse().setBody(json);
            }
        });
        server.start();
        previousServer = ApiUrls.localServer;
        previousKey = ApiUrls.secretKey;
        ApiUrls.localServer = server.getHostName() + ":" + server.getPort();
        ApiUrls.secretKey = KEY;
        ApiUrls.useLocalServer();
    }

    @Override
    protected void after() {
        ApiUrls.localServer = previousServer;
        ApiUrls.secretKey = previousKey;
        try {
            server.shutdown();
        } catch (Exception ignored) {
        }
    }

    public void answer(String function, String json) {
        answers.put(function, params -> json);
    }

    /** Answers the function with the JSON made from the parameters of each call. */
    public void answer(String function, Function<Map<String, String>, String> json) {
        answers.put(function, json);
    }

    /** The parameters of the last call of the function, or null. */
    public Map<String, String> lastCall(String function) {
        return calls.get(function);
    }

    private static Map<String, String> decode(RecordedRequest request) {
        Map<String, String> params = new HashMap<>();
        try {
            // A proxied request names the whole address in its request line.
            String data = HttpUrl.get(request.getRequestLine().split(" ")[1]).queryParameter("accessSecretData");
            if (data == null) {
                data = HttpUrl.get("http://x/?" + request.getBody().readUtf8()).queryParameter("accessSecretData");
            }
            String plain = new String(AesCipher.decrypt(KEY.getBytes(StandardCharsets.UTF_8), Base64.getDecoder().decode(data)),
                    StandardCharsets.UTF_8);
            // "<time>_" + the url-encoded query of url-encoded pairs
            for (String pair : URLDecoder.decode(plain.substring(plain.indexOf('_') + 1), "UTF-8").split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    params.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
        } catch (Exception e) {
            // not an encrypted function call: answered with a 404
        }
        return params;
    }
}

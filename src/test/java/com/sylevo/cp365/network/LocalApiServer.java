package com.sylevo.cp365.network;

import app.rx.ApiUrls;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The app's API function endpoint on this machine, for tests: every connection of the AppClients
 * made after start goes to it as to a proxy (as ApiUrls.useLocalServer does), the calls are
 * encrypted with a test key set on ApiUrls, and each call is answered with the JSON given for its
 * function name (404 for any other). The parameters of the last call of each function are kept.
 */
public class LocalApiServer extends Dispatcher {
    private static final String KEY = "test-key-0123456";

    private final MockWebServer server = new MockWebServer();
    private final Map<String, Function<Map<String, String>, String>> answers = new ConcurrentHashMap<>();
    private final Map<String, Map<String, String>> calls = new ConcurrentHashMap<>();
    private ProxySelector previousSelector;
    private String previousKey;

    public LocalApiServer start() throws IOException {
        server.setDispatcher(this);
        server.start();
        final List<Proxy> proxy = Collections.singletonList(
                new Proxy(Proxy.Type.HTTP, new InetSocketAddress(server.getHostName(), server.getPort())));
        previousSelector = ProxySelector.getDefault();
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                return proxy;
            }

            @Override
            public void connectFailed(URI uri, SocketAddress address, IOException e) {
            }
        });
        previousKey = ApiUrls.secretKey;
        ApiUrls.secretKey = KEY;
        // The service proxies are shared by all AppClients: rebuild them on a client that uses
        // this server.
        AppClient client = new AppClient();
        client.resetRetrofits();
        client.getService();
        return this;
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

    public void stop() throws IOException {
        ProxySelector.setDefault(previousSelector);
        ApiUrls.secretKey = previousKey;
        new AppClient().resetRetrofits();
        server.shutdown();
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        try {
            // A proxied request names the whole address in its request line.
            String data = HttpUrl.get(request.getRequestLine().split(" ")[1]).queryParameter("accessSecretData");
            if (data == null) {
                String body = request.getBody().readUtf8();
                data = URLDecoder.decode(body.substring(body.indexOf('=') + 1), "UTF-8");
            }
            Cipher aes = Cipher.getInstance("AES");
            aes.init(Cipher.DECRYPT_MODE, new SecretKeySpec(KEY.getBytes(StandardCharsets.UTF_8), "AES"));
            String plain = new String(aes.doFinal(Base64.getDecoder().decode(data)), StandardCharsets.UTF_8);
            // "<time>_" + the url-encoded query of url-encoded pairs
            String query = URLDecoder.decode(plain.substring(plain.indexOf('_') + 1), "UTF-8");
            Map<String, String> params = new HashMap<>();
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) params.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
            String function = params.get("function");
            calls.put(function, params);
            String json = answers.containsKey(function) ? answers.get(function).apply(params) : null;
            return json == null ? new MockResponse().setResponseCode(404) : new MockResponse().setBody(json);
        } catch (Exception e) {
            return new MockResponse().setResponseCode(400);
        }
    }
}

package app.rx;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.lottery.text.AesCipher;
import app.net.ResultObservable;
import app.net.StringCodec;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.activity.PreferenceHelper;
import com.sylevo.cp365.caibodata.Account;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.json.JSONObject;
import org.junit.rules.ExternalResource;

/**
 * Test support: a MockWebServer that stands in for every server while a test runs (through the
 * app's "app.server" setting). It answers each call by the function name the request carries,
 * read back through the app's own codecs; calls it has no answer for get a 404.
 */
public class LocalServer extends ExternalResource {
    private final MockWebServer server = new MockWebServer();
    private final Map<String, String> answers = new ConcurrentHashMap<>();
    /** Each call as function name and its decoded parameters, in order. */
    public final List<String> calls = new CopyOnWriteArrayList<>();
    private String savedServer;

    public LocalServer answer(String function, String json) {
        answers.put(function, json);
        return this;
    }

    @Override
    protected void before() throws Throwable {
        ApiUrls.secretKey = "0123456789abcdef";
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String text = decode(request);
                String function = function(text);
                calls.add(function + " " + text);
                String json = answers.get(function);
                return json == null ? new MockResponse().setResponseCode(404) : new MockResponse().setBody(json);
            }
        });
        server.start();
        savedServer = ApiUrls.localServer;
        ApiUrls.localServer = "127.0.0.1:" + server.getPort();
        ApiUrls.useLocalServer();
    }

    @Override
    protected void after() {
        ApiUrls.localServer = savedServer;
        try {
            server.shutdown();
        } catch (Exception ignored) {
        }
    }

    /** Whether a call to function was made (with every given text in its parameters). */
    public boolean called(String function, String... texts) {
        for (String call : calls) {
            boolean all = call.startsWith(function + " ");
            for (String text : texts) {
                all &= call.contains(text);
            }
            if (all) {
                return true;
            }
        }
        return false;
    }

    private static String decode(RecordedRequest request) {
        try {
            // Through a proxy the request line carries the whole address.
            String path = request.getRequestLine().split(" ")[1];
            String field = HttpUrl.get(path.startsWith("http") ? path : "http://x" + path).queryParameter("accessSecretData");
            if (field == null) {
                HttpUrl form = HttpUrl.get("http://x/?" + request.getBody().readUtf8());
                field = form.queryParameter("accessSecretData");
            }
            if (field == null) {
                return request.getPath();
            }
            String text;
            // Base64Codec decodes into one shared buffer: take the lock the app's own decoding takes.
            synchronized (ResultObservable.class) {
                text = StringCodec.decryptString(field);
            }
            if (text == null) {
                byte[] bytes = java.util.Base64.getDecoder().decode(field);
                text = new String(AesCipher.decrypt(ApiUrls.secretKey.getBytes(StandardCharsets.UTF_8), bytes),
                        StandardCharsets.UTF_8);
                text = URLDecoder.decode(text.substring(text.indexOf('_') + 1), "utf-8");
            }
            return text;
        } catch (Exception e) {
            return String.valueOf(request.getPath());
        }
    }

    private static String function(String text) {
        try {
            if (text.startsWith("{")) {
                return new JSONObject(text).optString("methodName");
            }
            for (String pair : text.split("&")) {
                if (pair.startsWith("function=")) {
                    return URLDecoder.decode(pair.substring(9), "utf-8");
                }
            }
        } catch (Exception ignored) {
        }
        return text;
    }

    /** Runs the main looper on until the condition holds (the answers arrive on other threads). */
    public static void until(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Signs a user in the way the login screens do: the account saved and marked current. */
    public static void signIn(String userId, String userName) {
        Account account = new Account();
        account.userId = userId;
        account.userName = userName;
        account.nickName = userName;
        CaiboApp.getInstance().getAccountService().saveAccount(account);
        PreferenceHelper.putString(CaiboApp.getInstance(), "current_account", userId);
    }
}

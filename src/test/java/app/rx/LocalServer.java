package app.rx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import appserver.AppServer;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.activity.PreferenceHelper;
import com.sylevo.cp365.caibodata.Account;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;
import java.util.function.Function;

import org.greenrobot.eventbus.EventBus;
import org.junit.rules.ExternalResource;

/**
 * Test support: the app's server stand-in (appserver.AppServer) on this machine while a test runs,
 * reached through the app's "app.server" setting, answering what the test gives: each function call by
 * its name (read back through the app's own codecs), each binary command by its number. Calls it has
 * no answer for get a 404.
 */
public class LocalServer extends ExternalResource {
    private final Map<String, Function<Map<String, String>, String>> answers = new ConcurrentHashMap<>();
    private final Map<Integer, byte[]> replies = new ConcurrentHashMap<>();
    private final Map<String, Map<String, String>> lastCalls = new ConcurrentHashMap<>();
    private final AppServer server = new AppServer(new AppServer.Answers() {
        @Override
        public String answer(String function, Map<String, String> params) {
            lastCalls.put(function, params);
            Function<Map<String, String>, String> answer = answers.get(function);
            return answer == null ? null : answer.apply(params);
        }

        @Override
        public byte[] reply(int command) {
            return replies.get(command);
        }
    });
    /** Each call as function name (or "command N") and its decoded parameters, in order. */
    public final List<String> calls = server.calls;
    private String savedServer;

    public LocalServer answer(String function, String json) {
        return answer(function, params -> json);
    }

    /** Answers the function with the JSON made from the parameters of each call. */
    public LocalServer answer(String function, Function<Map<String, String>, String> json) {
        answers.put(function, json);
        return this;
    }

    /** Answers the binary command with a response object of the app's own class. */
    public LocalServer answer(int command, Object response) {
        replies.put(command, AppServer.reply(command, response));
        return this;
    }

    /** Answers the binary command with its typed fields (see AppServer.reply(int, String)). */
    public LocalServer answerFields(int command, String fields) {
        replies.put(command, AppServer.reply(command, fields));
        return this;
    }

    @Override
    protected void before() throws Throwable {
        // ButterKnife's click debounce and ClickThrottle's last click are process-wide, and the
        // one is set again through the main looper and the other read from the clock, which each
        // test starts anew: clicks start enabled, as on a new start.
        java.lang.reflect.Field clicks = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        clicks.setAccessible(true);
        clicks.set(null, true);
        java.lang.reflect.Field lastClick = app.util.ClickThrottle.class.getDeclaredField("lastClickTime");
        lastClick.setAccessible(true);
        lastClick.set(null, 0L);
        // NineOldAndroids keeps the main thread's running animations in static lists, which every
        // test shares: an animation still running when the last test ended stalled those of this
        // one (the horse game's picks never reach their rows), so the lists start empty.
        com.nineoldandroids.animation.ValueAnimator.clearAllAnimations();
        // The binary protocol's one request queue is process-wide too, and its single worker may
        // still wait on a request of an earlier test's screen: each test's requests get their own.
        java.lang.reflect.Field service = com.sylevo.caibo.service.CaiboService.class.getDeclaredField("instance");
        service.setAccessible(true);
        service.set(null, null);
        // So is the expert account cache: an expert signed in by an earlier test is no author
        // here (the consultations hide 去提问 from authors); it starts anew, as on a new start.
        java.lang.reflect.Field accounts = com.valrovo.expert.provider.AccountCache.class.getDeclaredField("instance");
        accounts.setAccessible(true);
        accounts.set(null, null);
        // The IM stand-in keeps its signed-in user too: one left by an earlier test passes for this
        // test's sign-in, whose late arrival then drops what came meanwhile; none is signed in.
        com.tencent.imsdk.TIMManager.getInstance().logout();
        savedServer = ApiUrls.localServer;
        ApiUrls.localServer = "127.0.0.1:" + server.start();
        ApiUrls.useLocalServer();
    }

    @Override
    protected void after() {
        ApiUrls.localServer = savedServer;
        server.stop();
        // The event bus outlives the test's application: unregistered, it doesn't answer the
        // events of the tests after it along with their own application.
        if (EventBus.getDefault().isRegistered(CaiboApp.getInstance())) {
            EventBus.getDefault().unregister(CaiboApp.getInstance());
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

    /** The decoded parameters of the last call of the function, or null. */
    public Map<String, String> lastCall(String function) {
        return lastCalls.get(function);
    }

    /** Runs the main looper on until the condition holds (the answers arrive on other threads). */
    public static void until(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30000;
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
        // The accounts are reloaded on the main thread when the saved one is announced (cleared,
        // then refilled): done here, before a screen's worker threads look the user up.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next start of the screen, past those that screens of earlier tests, still answered, make. */
    public static android.content.Intent started(Class<?> screen) {
        android.content.Intent next;
        do {
            next = shadowOf(CaiboApp.getInstance()).getNextStartedActivity();
        } while (next != null && (next.getComponent() == null || !screen.getName().equals(next.getComponent().getClassName())));
        return next;
    }

    /** A finger's tap on the middle of the view, as its window receives it. */
    public static void tap(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The view, or the first view under it, that is a TextView reading the text; null if none. */
    public static View withText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Whether the view, or a view under it, is a visible TextView reading the text. */
    public static boolean shows(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view.getVisibility() == View.VISIBLE;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    /** The view is shown and has room inside its window, where a finger can reach it. */
    public static boolean onScreen(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        View window = view.getRootView();
        return view.isShown() && view.getWidth() > 0 && view.getHeight() > 0 && at[0] >= 0 && at[1] >= 0
                && at[0] + view.getWidth() <= window.getWidth() && at[1] + view.getHeight() <= window.getHeight();
    }

    /** The field a user fills, told apart by its hint, with room on the screen. */
    public static EditText field(Activity activity, int id, String hint) {
        EditText field = activity.findViewById(id);
        assertEquals(hint, field.getHint().toString());
        assertTrue(field.isShown() && field.getWidth() > 0 && field.getHeight() > 0);
        return field;
    }

    /** A finger's tap on the view, which must be shown with room inside its window. */
    public static void tapShown(View view) {
        assertTrue(onScreen(view));
        tap(view);
    }

    /** The row of a list that holds the text. */
    public static View row(View list, String text) {
        View view = withText(list, text);
        while (!(view.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }
}

package host;

import android.app.Activity;
import android.app.IntentService;
import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.rx.LocalServer;
import appserver.AppServer;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.cp365.caibodata.Account;

import java.io.File;
import java.io.FileOutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

/**
 * The host, not a test of the app: starts the app the way the phone would, with the application
 * from the manifest and its launcher (or, given -Dstart.activity=class and -Dstart.extras=k=v,...,
 * k=int:N for an int, that screen, as a shortcut would), runs the clock on so that timed screens go on, runs each
 * service that the app starts, prints every screen that opened with its visible views, and writes a
 * PNG of the last one to target/start.png.
 * Like a user, it taps once each view named in -Dstart.tap=id,... (or showing or described by that word), in turn,
 * when it shows (default skip_button: the guide's skip, which a first start opens; drag:name drags that list up by a finger
 * half the screen's height), after typing into each view named in
 * -Dstart.type=id=text,... the text given, when it shows.
 * With -Dstart.answers=DIR, the app's server stand-in (appserver.AppServer) answers from the files in
 * DIR on a free port of this machine, and the app's "app.server" setting points at it from the start.
 * Run: mvn -B test -Dtest=host.Start -Dsurefire.failIfNoSpecifiedTests=false [-Dstart.activity=...]
 */
@RunWith(Start.Runner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
public class Start {

    /**
     * Binds the stand-in's port before the application starts, so that the app's first calls wait
     * for it; the stand-in serves it once the app's classes are loaded.
     */
    public static class Runner extends RobolectricTestRunner {
        public Runner(Class<?> testClass) throws Exception {
            super(testClass);
            if (System.getProperty("start.answers") != null && !System.getProperties().containsKey(SOCKET)) {
                ServerSocket socket = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
                System.getProperties().put(SOCKET, socket);
                System.setProperty("app.server", "127.0.0.1:" + socket.getLocalPort());
            }
        }
    }

    private static final String SOCKET = "start.socket";

    @Test
    public void start() throws Exception {
        String answers = System.getProperty("start.answers");
        if (answers != null) {
            new AppServer(AppServer.folder(new File(answers))).start((ServerSocket) System.getProperties().get(SOCKET));
            System.out.println("== server stand-in answering from " + new File(answers).getAbsolutePath()
                    + " on " + System.getProperty("app.server"));
        }
        // -Dstart.account=id:name starts with that user signed in on this phone, as a sign-in earlier left it.
        String[] user = System.getProperty("start.account", "").split(":");
        if (user.length == 2) {
            LocalServer.signIn(user[0], user[1]);
            // the expert login that the sign-in screens start, which keeps the expert account
            RuntimeEnvironment.getApplication().startService(new Intent(RuntimeEnvironment.getApplication(),
                    com.sylevo.cp365.service.ExpertLoginIntentService.class));
        }
        String name = System.getProperty("start.activity", "");
        Intent intent;
        if (name.isEmpty()) {
            intent = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        } else {
            intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), name);
            for (String pair : System.getProperty("start.extras", "").split(",")) {
                int eq = pair.indexOf('=');
                if (eq > 0 && pair.startsWith("int:", eq + 1)) {
                    intent.putExtra(pair.substring(0, eq), Integer.parseInt(pair.substring(eq + 5)));
                } else if (eq > 0) {
                    intent.putExtra(pair.substring(0, eq), pair.substring(eq + 1));
                }
            }
        }
        // The services that the application started as it was created end their work before the
        // first screen opens (the config fetch, which the screens read).
        Intent started;
        while ((started = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            Service service = runService(started);
            for (int i = 0; service instanceof IntentService && !Shadows.shadowOf(service).isStoppedBySelf() && i < 100; i++) {
                Thread.sleep(100);
            }
        }
        List<Activity> opened = new ArrayList<>();
        Activity last = launch(intent, opened);
        long seconds = Long.getLong("start.seconds", 10);
        List<String> taps = new ArrayList<>(List.of(System.getProperty("start.tap", "skip_button").split(",")));
        Map<String, String> types = new LinkedHashMap<>();
        for (String pair : System.getProperty("start.type", "").split(",")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                types.put(pair.substring(0, eq), pair.substring(eq + 1));
            }
        }
        // The main looper's clock runs on with real time, which the app's background timers keep.
        for (long tick = 0; tick < seconds * 10; tick++) {
            Thread.sleep(100);
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next;
            while ((next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                last = launch(next, opened);
            }
            while ((next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
                runService(next);
            }
            // A field that the screen empties again (switching the login way) is typed again while taps are left.
            for (Map.Entry<String, String> type : types.entrySet()) {
                View field = taps.isEmpty() ? null : find(last, List.of(type.getKey()));
                if (field instanceof TextView && !type.getValue().equals(((TextView) field).getText().toString())) {
                    ((TextView) field).setText(type.getValue());
                    System.out.println("== typed into #" + type.getKey() + " on " + last.getClass().getName());
                }
            }
            // "drag:name" drags that view (a list) up by a finger, half the screen's height
            boolean drag = !taps.isEmpty() && taps.get(0).startsWith("drag:");
            View tapped = taps.isEmpty() ? null : find(last, List.of(taps.get(0).substring(drag ? 5 : 0)));
            // the screen is drawn each tick, as a phone's is, so that scrolls and slides go on
            View screen = last.getWindow().getDecorView();
            if (screen.getWidth() > 0 && screen.getHeight() > 0) {
                screen.draw(new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888)));
            }
            Rect shown = new Rect();
            // a finger taps a view once it stands whole on the screen (not while its page slides in)
            if (drag && tapped != null && tapped.getGlobalVisibleRect(shown)) {
                System.out.println("== dragged " + taps.remove(0) + " on " + last.getClass().getName());
                float x = shown.exactCenterX(), y = shown.exactCenterY() + shown.height() / 4f;
                long now = SystemClock.uptimeMillis();
                tapped.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
                for (int step = 1; step <= 20; step++) {
                    tapped.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + step * 20, MotionEvent.ACTION_MOVE, x, y - step * 32, 0));
                }
                tapped.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 1000, MotionEvent.ACTION_UP, x, y - 640, 0));
            } else if (!drag && tapped != null && tapped.getGlobalVisibleRect(shown)
                    && shown.width() == tapped.getWidth() && shown.height() == tapped.getHeight()) {
                String named = taps.remove(0);
                System.out.println("== tapped " + named + " (#" + idName(tapped) + ") on " + last.getClass().getName());
                // a finger down and up on the view's middle, as its window receives it
                int[] at = new int[2];
                tapped.getLocationInWindow(at);
                float x = at[0] + tapped.getWidth() / 2f;
                float y = at[1] + tapped.getHeight() / 2f;
                long now = SystemClock.uptimeMillis();
                tapped.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
                tapped.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
            }
        }
        for (Activity activity : opened) {
            System.out.println("== " + activity.getClass().getName()
                    + (activity.isFinishing() ? " (finished)" : ""));
            print(activity.getWindow().getDecorView(), "  ");
        }
        Account account = CaiboApp.getInstance().getCurrentAccount();
        System.out.println("== " + (account == null ? "not signed in" : "signed in as " + account.userName));
        View root = last.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== last screen drawn to " + png.getAbsolutePath());
    }

    private static Activity launch(Intent intent, List<Activity> opened) throws ClassNotFoundException {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        opened.add(controller.get());
        return controller.get();
    }

    /** Runs a service that the app started, as the phone would: created, then given its start. */
    @SuppressWarnings("unchecked")
    private static Service runService(Intent intent) {
        String name = intent.getComponent() == null ? String.valueOf(intent.getAction()) : intent.getComponent().getClassName();
        try {
            Service service = Robolectric.buildService((Class<? extends Service>) Class.forName(name), intent).create().startCommand(0, 1).get();
            System.out.println("== service " + name);
            return service;
        } catch (Exception e) {
            System.out.println("== service " + name + " stopped: " + e);
            return null;
        }
    }

    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = view.getId() == View.NO_ID ? "" : " #" + idName(view);
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + id + text);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }

    /** A view of a dialog showing over the screen comes first, as it stands on top; then the screen's. */
    private static View find(Activity last, List<String> names) {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        View found = dialog != null && dialog.isShowing() ? find(dialog.getWindow().getDecorView(), names) : null;
        return found != null ? found : find(last.getWindow().getDecorView(), names);
    }

    private static View find(View view, List<String> names) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view.getId() != View.NO_ID && names.contains(idName(view))
                || view instanceof TextView && names.contains(((TextView) view).getText().toString())
                || view.getContentDescription() != null && names.contains(view.getContentDescription().toString())
                || view instanceof android.widget.EditText && view.getId() == View.NO_ID && names.contains("EditText")) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), names);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static String idName(View view) {
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return Integer.toHexString(view.getId());
        }
    }
}

/*
 * Reports permission results through the private Results interface, which both request forms wrap
 * their listener in, so run and RequestFragment report to either form the same way. The names come
 * from permissions() and must be added before request or check; run reads that list, and with an
 * empty list it only calls finish. run reports held permissions synchronously, then hands the
 * missing names and the Results to a fragment it commits, which asks, reports each answer, calls
 * finish and removes itself.
 */
package permission;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks for runtime permissions and reports each result through the listener, then onFinish.
 * Permissions already held are reported granted at once; the rest are requested through a
 * headless fragment of the activity. From a context that is not a FragmentActivity nothing can be
 * asked, so the missing permissions are reported denied.
 */
public class PermissionManager {
    /**
     * The tag RequestFragment is added under.
     */
    private static final String FRAGMENT_TAG = "permission.PermissionManager";
    /**
     * The code the fragment asks with and filters answers by; PermissionListener receives it as
     * its second argument.
     */
    private static final int REQUEST_CODE = 0x5a;

    private final Context context;
    /**
     * Grows with each permissions() call and is never cleared, so a repeated name is checked and
     * reported once per entry.
     */
    private final List<String> permissions = new ArrayList<>();

    private PermissionManager(Context context) {
        this.context = context;
    }

    public static PermissionManager create(Context context) {
        return new PermissionManager(context);
    }

    /**
     * Unlike create, this guarantees a FragmentActivity, so missing permissions are actually asked
     * for rather than reported denied.
     */
    public static PermissionManager with(FragmentActivity activity) {
        return new PermissionManager(activity);
    }

    /**
     * Appends to the names already collected; it keeps only the manifest name of each request.
     */
    public PermissionManager permissions(List<PermissionRequest> requests) {
        for (PermissionRequest request : requests) {
            permissions.add(request.getPermission());
        }
        return this;
    }

    public static boolean hasPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean isGranted(Context context, String permission) {
        return hasPermission(context, permission);
    }

    /**
     * Every result this listener gets carries REQUEST_CODE, not a per-permission code.
     */
    public void request(final PermissionListener listener) {
        run(new Results() {
            @Override
            public void granted(String permission) {
                listener.onGranted(permission, REQUEST_CODE);
            }

            @Override
            public void denied(String permission) {
                listener.onDeny(permission, REQUEST_CODE);
            }

            @Override
            public void finish() {
                listener.onFinish();
            }
        });
    }

    /**
     * Here the int passed with each result is the device's SDK level, not a request code.
     */
    public void request(final PermissionCallback callback) {
        run(new Results() {
            @Override
            public void granted(String permission) {
                callback.onGranted(permission, Build.VERSION.SDK_INT);
            }

            @Override
            public void denied(String permission) {
                callback.onDenied(permission, Build.VERSION.SDK_INT);
            }

            @Override
            public void finish() {
                callback.onFinish();
            }
        });
    }

    /**
     * Same as request(callback): missing permissions are asked for, not just checked.
     */
    public void check(PermissionCallback callback) {
        request(callback);
    }

    private interface Results {
        void granted(String permission);

        void denied(String permission);

        void finish();
    }

    private void run(Results results) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            // Held permissions are reported during this call, before any asked-for result arrives.
            if (hasPermission(context, permission)) {
                results.granted(permission);
            } else {
                missing.add(permission);
            }
        }
        // With nothing missing no fragment is added and finish comes at once.
        if (missing.isEmpty()) {
            results.finish();
            return;
        }
        // Only a FragmentActivity has a fragment manager to host the request.
        if (!(context instanceof FragmentActivity)) {
            for (String permission : missing) {
                results.denied(permission);
            }
            results.finish();
            return;
        }
        FragmentManager manager = ((FragmentActivity) context).getSupportFragmentManager();
        RequestFragment fragment = new RequestFragment();
        // The fields are set before the commit so that onCreate finds them; the commit runs later,
        // so request returns before the user is asked.
        fragment.missing = missing;
        fragment.results = results;
        // commitAllowingStateLoss lets a request made after the activity saved its state go ahead
        // instead of throwing.
        manager.beginTransaction().add(fragment, FRAGMENT_TAG).commitAllowingStateLoss();
    }

    /**
     * Asks once when attached and removes itself after the answer.
     */
    public static class RequestFragment extends Fragment {
        /**
         * Plain fields are not saved with the fragment, so a recreated instance has them null.
         */
        List<String> missing;
        Results results;

        @Override
        public void onCreate(android.os.Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (missing == null) {
                // Recreated by the system after the request was lost: nothing to report to.
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            // Asks from the fragment, so the answer comes back to this fragment's
            // onRequestPermissionsResult.
            requestPermissions(missing.toArray(new String[0]), REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] names, @NonNull int[] grantResults) {
            // results is null once an answer has been handled, so a second delivery is ignored.
            if (requestCode != REQUEST_CODE || results == null) {
                return;
            }
            // A name without a grant entry counts as denied; an empty names array reports only
            // finish.
            for (int i = 0; i < names.length; i++) {
                if (i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    results.granted(names[i]);
                } else {
                    results.denied(names[i]);
                }
            }
            results.finish();
            results = null;
            // Removes the headless fragment so it does not stay attached after answering.
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}

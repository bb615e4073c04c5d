package delay;
//SKEL

import com.sylevo.cp365.ui.activity.MatchAnalysisActivity;
import com.sylevo.cp365.ui.fragment.LiveObsFragment;
import io.reactivex.disposables.Disposable;
import timer.TimerCallback;

public class DelayUtil {
    public static Disposable delay(long arg0, Object arg1) {
        return null;
    }

    public static void runDelayed(long arg0, Object arg1) {
    }

    public static Disposable delay(Object arg0, long arg1, Object arg2) {
        return null;
    }

    public static void delayOnLifecycle(MatchAnalysisActivity arg0, long arg1, Object arg2) {
    }

    public static Disposable schedule(MatchAnalysisActivity arg0, long arg1, Object arg2) {
        return null;
    }

    public static void postDelayed(LiveObsFragment arg0, long arg1, TimerCallback arg2) {
    }

    public static void runAfter(LiveObsFragment arg0, long arg1, Object arg2) {
    }

    public static void postDelayed(long arg0, TimerCallback arg1) {
    }

    public static String generateId() {
        return null;
    }
}

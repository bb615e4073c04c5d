package popup;

import androidx.fragment.app.FragmentActivity;
import com.sylevo.cp365.ui.activity.BindMobile2Activity;
import com.sylevo.cp365.ui.activity.SetMealBuyActivity;

public class PopupBuilder {
    public static void with(Object arg0) {
    }

    public static Object create(Object arg0) {
        return null;
    }

    public static void from(BindMobile2Activity arg0) {
    }

    public static Object of(SetMealBuyActivity arg0) {
        return null;
    }

    public static void k(FragmentActivity arg0) {
    }
}

package statusbar;

import com.sylevo.cp365.ui.activity.BallMagicPlanActivity;

public class StatusBarHelper {
    public static void setColor(BallMagicPlanActivity arg0, int arg1, boolean arg2) {
    }
}

package app.res;

import com.sylevo.caibo.R;

/**
 * The app logo shown on the account screens.
 */
public class LogoProvider {
    public static int getLogoRes() {
        return R.drawable.application_logo;
    }
}

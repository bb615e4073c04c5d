package app.res;


public class LogoProvider {
    public static int getLogoRes() {
        return 0;
    }
}

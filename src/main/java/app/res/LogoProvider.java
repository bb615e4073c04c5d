package app.res;
//SKEL


public class LogoProvider {
    public static int getLogoRes() {
        return 0;
    }
}

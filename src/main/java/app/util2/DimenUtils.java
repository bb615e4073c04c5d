package app.util2;


public class DimenUtils {
    public static int getScreenWidth() {
        return 0;
    }

    public static int dpToPxRounded(int arg0) {
        return 0;
    }
}

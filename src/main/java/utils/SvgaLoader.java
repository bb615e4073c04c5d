package utils;

import java.io.File;

public class SvgaLoader {

    public interface Callback {
        void onLoaded(File svga);
        void onFailed(Throwable e);
    }
}

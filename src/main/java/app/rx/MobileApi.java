package app.rx;

import io.reactivex.Observable;

public class MobileApi {
    public static Object postDispatcher(String arg0) {
        return null;
    }

    public static Observable<String> getAccessSecret(String arg0) {
        return null;
    }

    public static Object postAccessSecret(String arg0) {
        return null;
    }
}

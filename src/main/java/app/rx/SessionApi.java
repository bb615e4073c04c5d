package app.rx;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public class SessionApi {
    public static Observable<ResponseBody> postSessionRequest(String arg0, RequestBody arg1) {
        return null;
    }
}

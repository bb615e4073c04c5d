package app.rx;

import com.sylevo.cp365.network.AppClient;
import io.reactivex.Observable;
import okhttp3.ResponseBody;

public class ReloginObservable {
    public ReloginObservable(Observable<ResponseBody> arg0, AppClient arg1, short arg2) {
    }
}

package app.rx;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * The binary lottery-service endpoint (the same servlet RequestBuilder posts its packets to), with
 * the session token sent beside the packet.
 */
public interface SessionApi {
    @POST("LotteryService")
    Observable<ResponseBody> postSessionRequest(@Header("token") String token, @Body RequestBody packet);
}

package app.rx;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The encrypted function endpoint of the app API (AppClient builds the payload: the signed,
 * encrypted "function" call, see AppClient.buildSign). Replies are plain text, decrypted by the
 * caller.
 */
public interface MobileApi {
    /** A function call sent in the query string. */
    @GET("accessSecret")
    Observable<String> getAccessSecret(@Query("accessSecretData") String accessSecretData);

    /** The same call as a form post, for payloads too long for a URL. */
    @FormUrlEncoded
    @POST("accessSecret")
    Observable<String> postAccessSecret(@Field("accessSecretData") String accessSecretData);

    /** Calls of "/api/..." functions, whose payload AppClient has already URL-encoded. */
    @FormUrlEncoded
    @POST("api/dispatcher")
    Observable<String> postDispatcher(@Field(value = "accessSecretData", encoded = true) String accessSecretData);
}

/*
 * Retrofit declaration of one form-encoded POST whose single field carries the encrypted parameter
 * string built by NetClient.
 */
package app.net;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ApiService {
    @FormUrlEncoded
    @POST("/api/dispatcher")
    Observable<String> dispatch(@Field("accessSecretData") String accessSecretData);
}

/*
 * Upload progress as total and current bytes, then Retrofit success or failure.
 */
package app.rx;

import retrofit2.Call;
import retrofit2.Response;

public interface UploadCallback {
    void onLoading(long total, long current);

    void onSuccess(Call call, Response response);

    void onFailure(Call call, Throwable t);
}

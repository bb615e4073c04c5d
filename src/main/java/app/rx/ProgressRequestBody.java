package app.rx;

import okhttp3.RequestBody;

public class ProgressRequestBody {
    public ProgressRequestBody(RequestBody arg0, UploadCallback arg1) {
    }
}

package com.sylevo.caibo.activity;

import android.content.Intent;
import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import api.banner.ExpertApiClient;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Sends the expert application that the apply screens hand over: the request JSON under
 * "paramter" ({"serviceName", "methodName", "parameters"}) and the uploaded head picture's
 * address under "url". Its caller gets the server's resultCode and resultDesc back as the
 * result of request code 0.
 */
public class ExpertApplyTransActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String methodSpec = "zjtjIndexService,zjtjExpertApply";
        Map<String, Object> parameters = new HashMap<>();
        try {
            JSONObject request = new JSONObject(getIntent().getStringExtra("paramter"));
            methodSpec = request.optString("serviceName") + "," + request.optString("methodName");
            JSONObject form = request.getJSONObject("parameters");
            for (Iterator<String> keys = form.keys(); keys.hasNext(); ) {
                String key = keys.next();
                parameters.put(key, form.get(key));
            }
        } catch (JSONException e) {
            answer("", "申请信息有误");
            return;
        }
        // The picture goes with the form as the expert's head portrait.
        parameters.put("headPortrait", getIntent().getStringExtra("url"));
        ExpertApiClient client = ExpertApiClient.getInstance();
        client.requestScalars(client.buildParams(methodSpec, parameters))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    JSONObject result = new JSONObject(response);
                    answer(result.optString("resultCode"), result.optString("resultDesc"));
                }, throwable -> answer("", "申请提交失败，请稍后重试"));
    }

    private void answer(String resultCode, String resultDesc) {
        Intent data = new Intent();
        data.putExtra("resultCode", resultCode);
        data.putExtra("resultDesc", resultDesc);
        setResult(RESULT_OK, data);
        finish();
    }
}

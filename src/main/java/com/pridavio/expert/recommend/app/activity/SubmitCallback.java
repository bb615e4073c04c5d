package com.pridavio.expert.recommend.app.activity;

import android.content.Intent;
import android.text.TextUtils;

import com.pridavio.expert.recommend.app.callback.ResultCallback;
import com.pridavio.expert.recommend.app.util.ToastUtil;
import com.sylevo.cp365.caibodata.UploadPicData;

import java.util.Map;

/**
 * After the head picture is uploaded, the application form (paramsJson) and the picture's url go
 * to the app's application screen, which answers as request code 0. The screen is looked up by
 * name; without it only the stack trace is printed.
 */
class SubmitCallback implements ResultCallback<UploadPicData>
{
    final ApplyForSpecialist activity;
    
    final Map<String, String> parameters;
    
    final String paramsJson;
    
    SubmitCallback(ApplyForSpecialist activity, Map<String, String> parameters, String paramsJson)
    {
        this.activity = activity;
        this.parameters = parameters;
        this.paramsJson = paramsJson;
    }
    
    @Override
    public void onSuccess(UploadPicData picData)
    {
        if (TextUtils.isEmpty(picData.getUrl()))
        {
            ToastUtil.show(activity, "图片上传失败！");
            return;
        }
        try
        {
            Intent intent = new Intent(activity, Class.forName("com.sylevo.caibo.activity.ExpertApplyTransActivity"));
            intent.putExtra("url", picData.getUrl());
            intent.putExtra("paramter", paramsJson);
            activity.startActivityForResult(intent, 0);
        }
        catch (ClassNotFoundException e)
        {
            e.printStackTrace();
        }
    }
    
    @Override
    public void onFailed()
    {
        ToastUtil.show(activity, "图片上传失败！");
    }
}

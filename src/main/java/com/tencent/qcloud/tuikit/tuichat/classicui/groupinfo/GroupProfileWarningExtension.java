/*
 * Adds a report ("举报") button to the group profile screen. It registers itself with TUICore under
 * a fixed ID and returns one button when that ID is requested. Unlike the friend version, a click
 * first asks the app's server for group info using the Tencent group ID. Only a successful
 * response leads to a reflective call to UserUtil.startReportGroup, with report type "5" and the
 * group ID taken from the response. A failed request only shows a toast.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.groupinfo;

import android.content.Context;
import android.text.TextUtils;

import com.google.auto.service.AutoService;
import com.tencent.qcloud.tuicore.ServiceInitializer;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.annotations.TUIInitializerDependency;
import com.tencent.qcloud.tuicore.annotations.TUIInitializerID;
import com.tencent.qcloud.tuicore.interfaces.ITUIExtension;
import com.tencent.qcloud.tuicore.interfaces.TUIExtensionEventListener;
import com.tencent.qcloud.tuicore.interfaces.TUIExtensionInfo;
import com.tencent.qcloud.tuicore.interfaces.TUIInitializer;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.sylevo.cp365.util.UserUtil;

import app.net.api.ApiRequests;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;
import java.util.Map;

@TUIInitializerID("GroupProfileWarningExtension")
@TUIInitializerDependency("TUIContact")
@AutoService(TUIInitializer.class)
public class GroupProfileWarningExtension implements TUIInitializer, ITUIExtension {
    public static Context getAppContext() {
        return ServiceInitializer.getAppContext();
    }

    @Override
    public void init(Context context) {
        // Must match the ID compared in onGetExtension.
        TUICore.registerExtension("GroupProfileWarningButtonExtensionID", this);
    }

    @Override
    public List<TUIExtensionInfo> onGetExtension(String extensionID, Map<String, Object> param) {
        // Any other extension ID returns null below.
        if (TextUtils.equals(extensionID, "GroupProfileWarningButtonExtensionID")) {
            TUIExtensionInfo tuiExtensionInfo = new TUIExtensionInfo();
            tuiExtensionInfo.setText("举报");
            tuiExtensionInfo.setWeight(100);
            tuiExtensionInfo.setExtensionListener(new TUIExtensionEventListener() {
                @Override
                public void onClicked(Map<String, Object> param) {
                    try {
                           // Null or empty parameters skip the lookup entirely.
                           if(param!=null&&param.size()>0){
                               // The click parameters carry the Tencent-side group ID, which is
                               // used only to look up the group on the server.
                               String hdGroupId = (String) param.get("tencentId");

                                // The report sends the server's hdGroupId from this response, not
                                // the Tencent ID, so the lookup has to finish before reporting.
                                ApiRequests.getGroupInfo(hdGroupId, data -> {
                                    // Only a response code of "0" triggers the report. The error
                                    // callback shows a short toast.
                                    if("0".equals(data.getCode())){
                                        // Resolved by name and two String parameters and invoked
                                        // with a null receiver, so the target has to be public
                                        // static.
                                        Method geturl = UserUtil.class.getMethod("startReportGroup", String.class
                                                , String.class);
                                        // Report type "5" marks a group report, where the friend
                                        // extension passes "6".
                                        geturl.invoke(null, "5",data.getData().getHdGroupId());
                                    }
                                }, error -> {
                                    ToastUtil.toastShortMessage("网络异常，请稍后重试");
                                });


                           }


                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            // One button is returned for the matching ID.
            return Collections.singletonList(tuiExtensionInfo);
        }

        return null;
    }

}

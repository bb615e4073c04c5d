/*
 * Adds a report ("举报") button to the friend profile screen. At init the class registers itself
 * with TUICore under a fixed extension ID. When TUICore later asks for that ID, it returns one
 * button. A click on the button calls UserUtil.startReportGroup by reflection, with report type
 * "6" and the friend ID taken from the click parameters. AutoService finds the class as a
 * TUIInitializer, and it declares a dependency on the TUIContact initializer.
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
import com.sylevo.cp365.util.UserUtil;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;
import java.util.Map;

@TUIInitializerID("FriendProfileWarningExtension")
@TUIInitializerDependency("TUIContact")
@AutoService(TUIInitializer.class)
public class FriendProfileWarningExtension implements TUIInitializer, ITUIExtension {
    public static Context getAppContext() {
        return ServiceInitializer.getAppContext();
    }

    @Override
    public void init(Context context) {
        // This ID must match the string checked in onGetExtension, or the button is never
        // returned.
        TUICore.registerExtension("ContactFriendProfileWarningButtonExtensionID", this);
    }

    @Override
    public List<TUIExtensionInfo> onGetExtension(String extensionID, Map<String, Object> param) {
        // Any other extension ID falls through and returns null.
        if (TextUtils.equals(extensionID, "ContactFriendProfileWarningButtonExtensionID")) {
            TUIExtensionInfo tuiExtensionInfo = new TUIExtensionInfo();
            tuiExtensionInfo.setText("举报");
            tuiExtensionInfo.setWeight(100);

            tuiExtensionInfo.setExtensionListener(new TUIExtensionEventListener() {
                @Override
                public void onClicked(Map<String, Object> param) {
                    try {
                           // A null or empty parameter map skips the report silently.
                           if(param!=null&&param.size()>0){
                               String hdFriendId = (String) param.get("userIdStr");
                               // The method is looked up by name with two String parameters and
                               // invoked with a null receiver, so it has to be a public static
                               // method. A missing method, or a non-String userIdStr, throws
                               // inside this try and is only printed.
                               Method geturl = UserUtil.class.getMethod("startReportGroup", String.class, String.class);
                               geturl.invoke(null, "6", hdFriendId);
                           }



                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            // Returns a list with exactly one button for the matching ID.
            return Collections.singletonList(tuiExtensionInfo);
        }

        return null;
    }

}

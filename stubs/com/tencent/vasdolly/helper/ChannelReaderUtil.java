// Stand-in for ChannelReaderUtil of VasDolly (com.tencent.vasdolly), which no registry serves.
package com.tencent.vasdolly.helper;

import android.content.Context;
import android.text.TextUtils;

import java.io.IOException;
import java.util.zip.ZipFile;

public class ChannelReaderUtil {
    /**
     * The channel that packaging wrote into the installed APK, read from the APK's zip comment.
     * Returns null when there is no APK file or it carries no channel.
     */
    public static String getChannel(Context context) {
        String apkPath = context.getApplicationInfo().sourceDir;
        if (TextUtils.isEmpty(apkPath)) {
            return null;
        }
        try (ZipFile apk = new ZipFile(apkPath)) {
            String comment = apk.getComment();
            return TextUtils.isEmpty(comment) ? null : comment.trim();
        } catch (IOException e) {
            return null;
        }
    }
}

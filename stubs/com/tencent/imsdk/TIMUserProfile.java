// Stand-in for TIMUserProfile of the Tencent IM SDK (com.tencent.imsdk), which cannot load here.
package com.tencent.imsdk;

public class TIMUserProfile {
    /** The profile key of the user's signature. */
    public static final String TIM_PROFILE_TYPE_KEY_SELFSIGNATURE = "Tag_Profile_IM_SelfSignature";
}

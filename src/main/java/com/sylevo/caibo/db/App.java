/*
 * Plain holder of five public strings about one app, with no logic.
 */
package com.sylevo.caibo.db;

public class App {
    public String mAppInfoId;
    public String mAppName;
    public String mLogeMidPath;
    public String mRemark;
    public String mRewardFee;
}

/*
 * Holds eleven public string fields and no methods, so callers read and write them directly, and
 * any unset field is null.
 */
package com.sylevo.cp365.caibodata;

public class PushSyncData {
    public String zj;
    public String ssqkj;
    public String sdkj;
    public String qlckj;
    public String qxckj;
    public String dltkj;
    public String pskj;
    public String eekj;
    public String zckj;
    public String lcbqckj;
    public String scjqkj;
}

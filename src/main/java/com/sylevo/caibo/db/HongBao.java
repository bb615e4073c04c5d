/*
 * Eleven public text fields with no behaviour; LoginSave declares the same nine hb-prefixed
 * fields.
 */
package com.sylevo.caibo.db;

public class HongBao {
    public String hbawardInfo;
    public String hbbuttonInfo;
    public String hbcode;
    public String hblotteryId;
    public String hbreturnType;
    public String hbshowtype;
    public String hbstate;
    public String hbtopicId;
    public String hbtype;
    public String macCodeId;
    public String result;
}

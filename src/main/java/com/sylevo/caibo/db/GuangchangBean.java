/*
 * Nine public text fields with no behaviour; callers fill and read them directly.
 */
package com.sylevo.caibo.db;

public class GuangchangBean {
    public String bet;
    public String flag;
    public String frequency;
    public String h5_url;
    public String lotteryId;
    public String picurl;
    public String play;
    public String product_no;
    public String typeId;
}

/*
 * Holds one pay order for BaseHelper, which reads every declared String field by reflection and
 * keeps the non-empty values, keyed by field name, in name order. Field names are therefore the
 * keys sent, so renaming one changes both the signed text and the JSON.
 */
package com.sylevo.caibo.llytutil;

/**
 * The order handed to the LianLian pay kit: every field as the kit names it.
 */
public class PayOrder {
    /**
     * Unset and empty fields are left out: with only busi_partner=B and oid_partner=A set,
     * sortParam gives busi_partner=B&oid_partner=A.
     */
    String acct_name;
    String busi_partner;
    String dt_order;
    String flag_modify;
    String id_no;
    String id_type;
    String info_order;
    String money_order;
    String name_goods;
    String no_order;
    String notify_url;
    String oid_partner;
    String risk_item;
    /**
     * Dropped from sortParam's text, which is what gets signed, but kept by toJSONString.
     */
    String sign;
    String sign_type;
    String user_id;

    /**
     * Setters only: the package-private fields let BaseHelper read them without getters, and
     * BaseHelper skips any field here that is not a String.
     */
    public void setAcct_name(String acct_name) {
        this.acct_name = acct_name;
    }

    public void setBusi_partner(String busi_partner) {
        this.busi_partner = busi_partner;
    }

    public void setDt_order(String dt_order) {
        this.dt_order = dt_order;
    }

    public void setFlag_modify(String flag_modify) {
        this.flag_modify = flag_modify;
    }

    public void setId_no(String id_no) {
        this.id_no = id_no;
    }

    public void setId_type(String id_type) {
        this.id_type = id_type;
    }

    public void setInfo_order(String info_order) {
        this.info_order = info_order;
    }

    public void setMoney_order(String money_order) {
        this.money_order = money_order;
    }

    public void setName_goods(String name_goods) {
        this.name_goods = name_goods;
    }

    public void setNo_order(String no_order) {
        this.no_order = no_order;
    }

    public void setNotify_url(String notify_url) {
        this.notify_url = notify_url;
    }

    public void setOid_partner(String oid_partner) {
        this.oid_partner = oid_partner;
    }

    public void setRisk_item(String risk_item) {
        this.risk_item = risk_item;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setSign_type(String sign_type) {
        this.sign_type = sign_type;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}

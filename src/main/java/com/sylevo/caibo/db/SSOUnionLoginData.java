/*
 * Serializable holder for a login response that Gson fills or writes. Fields tagged with
 * @SerializedName read and write the snake_case or lowercase JSON key given there, and untagged
 * fields use their own Java name as the key. Every value, flags included, is kept as a String.
 */
package com.sylevo.caibo.db;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SSOUnionLoginData implements Serializable{
	/**
	 * 哪个应用
	 */
	public String loginSource;
    public String systemTime;

    public String type;
    @SerializedName("true_name")
    public String trueName;
    @SerializedName("wb_name")
    public String wbName;
    public String accesstoken;
    //重命名
    @SerializedName("partnerid")
    public String partenerId;
    public String ran;
    public String digest;

    //重命名
    @SerializedName("session_id")
    public String sessionId;
    public String unionId;
    /**
     * There is no annotation here, so the JSON key is exactly untion_status.
     */
    public String untion_status;
    public String userId;

    @SerializedName("nick_name")
    public String nickName;
    //用户名
    @SerializedName("user_name")
    public String userName;
    @SerializedName("id_number")
    public String idNumber;
    //是否绑定手机号
    @SerializedName("isbindmobile")
    public String isBindMobile;
    @SerializedName("mid_image")
    public String midImage;

	/**
	 * A fixed id stops Java deserialization from rejecting stored instances when a recompile would
	 * change the computed id.
	 */
	private static final long serialVersionUID = 5252448771396993220L;
}

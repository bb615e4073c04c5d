package com.sylevo.cp365.caibodata;

/**
 * The logged-in user as kept in the accounts table. Flags are the server's strings:
 * isBindMobile "1" means a bound mobile, authentication "0" means the real-name check passed.
 */
public class Account {
    public String userId;
    public String userName;
    public String nickName;
    public String nickNameNew;
    public String mobile;
    public String trueName;
    public String identitynumber;
    public String image;
    public String big_img;
    public String mid_image;
    public String small_image;
    public String register_source;
    public String isBindMobile;
    public String authentication;
    public String unionStatus;
    public String usertype;
    public String registerTime;
    public String expertsCodeArray;

    public boolean isBindMobile() {
        return "1".equals(isBindMobile);
    }

    public boolean isAuthentication() {
        return "0".equals(authentication);
    }

    /**
     * "1" once the mobile is bound and the real-name check passed, else "0".
     */
    public String isInfoComplete() {
        return isBindMobile() && isAuthentication() ? "1" : "0";
    }
}

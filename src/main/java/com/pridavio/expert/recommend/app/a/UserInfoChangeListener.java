package com.pridavio.expert.recommend.app.a;

/**
 * Told when the stored expert user has changed.
 */
public interface UserInfoChangeListener {

    void onUserInfochanged();
}

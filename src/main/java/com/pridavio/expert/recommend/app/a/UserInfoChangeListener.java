package com.pridavio.expert.recommend.app.a;

public interface UserInfoChangeListener {
}

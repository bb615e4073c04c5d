package com.pridavio.expert.recommend.app.util;

public class UserManager {
}

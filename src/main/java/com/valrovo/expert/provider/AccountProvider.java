package com.valrovo.expert.provider;

import android.content.Context;

import com.valrovo.expert.data.ExpertAccount;

/**
 * The logged-in expert's account as other screens read it; the account is AccountCache's.
 */
public class AccountProvider {

    private static AccountProvider instance;

    private final AccountCache cache;

    private AccountProvider(AccountCache cache) {
        this.cache = cache;
    }

    public static AccountProvider getInstance(Context context) {
        if (instance == null) {
            instance = new AccountProvider(AccountCache.getInstance(context));
        }
        return instance;
    }

    /**
     * Null when no expert is logged in.
     */
    public ExpertAccount getUserInfo() {
        return cache.getAccount();
    }

    public boolean hasUserInfo() {
        return cache.hasAccount();
    }
}

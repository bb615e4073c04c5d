package com.pridavio.expert.recommend.app.util;

import com.valrovo.expert.g.LotteryNumberManager;

/**
 * The numbers of the number-lottery plan being written, for this module's publish screen; the
 * work is LotteryNumberManager's.
 */
public class RefreshManager extends LotteryNumberManager {

    private static RefreshManager instance;

    public static RefreshManager getInstance() {
        if (instance == null) {
            instance = new RefreshManager();
        }
        return instance;
    }

    public void setChangeListener(ChangeListener listener) {
        setSelectionListener(listener);
    }
}

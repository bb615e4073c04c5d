package com.sylevo.caibo.activity;

import java.util.ArrayList;

/**
 * A bet kept by 暂存: the selection of one lottery and play type and the issue it was picked for.
 */
class BetCache {
    final String issue;
    private final ArrayList<?> data;

    BetCache(String issue, ArrayList<?> data) {
        this.issue = issue;
        this.data = data;
    }

    public Object getData() {
        return data;
    }
}

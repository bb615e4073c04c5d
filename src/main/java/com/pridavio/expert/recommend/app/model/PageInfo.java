/*
 * Paging data shared by RollExpertBean and RollRecommendBean; totalPage is 0 when the key is
 * absent.
 */
package com.pridavio.expert.recommend.app.model;

public class PageInfo {
    private int totalPage;

    public int getTotalPage() {
        return totalPage;
    }
}

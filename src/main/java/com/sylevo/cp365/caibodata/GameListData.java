/*
 * Wraps a code and a data block holding arderGameList, a list of entries each with an image url, a
 * game name and an h5Url, all read through getters.
 */
package com.sylevo.cp365.caibodata;

import java.util.List;

public class GameListData {
    private String code;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Reached through getData().getArderGameList(), and either step may return null.
         */
        private List<ArderGameListBean> arderGameList;

        public List<ArderGameListBean> getArderGameList() {
            return arderGameList;
        }

        public static class ArderGameListBean {
            private String imgUrl;
            private String gameName;
            private String h5Url;

            public String getImgUrl() {
                return imgUrl;
            }

            public String getGameName() {
                return gameName;
            }

            public String getH5Url() {
                return h5Url;
            }
        }
    }
}

package com.sylevo.cp365.caibodata;

import java.util.List;

public class InfoChannelListData {
    private String code;
    private DataBean data;
    private String message;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public static class DataBean {
        private List<HiddenBean> show;
        private List<HiddenBean> hidden;

        public List<HiddenBean> getShow() {
            return show;
        }

        public List<HiddenBean> getHidden() {
            return hidden;
        }

        /**
         * The same channel entry as CrazyInfoChannelList.DataBean.ChannelBean; the drag views hand
         * these to screens that read them as that class.
         */
        public static class HiddenBean extends CrazyInfoChannelList.DataBean.ChannelBean {
            public String getChannel_name() {
                return getChancel_name();
            }
        }
    }
}

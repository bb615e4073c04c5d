package com.sylevo.cp365.caibodata;

import java.io.Serializable;
import java.util.List;

/**
 * Read-only response with a status code and a list of DataBean entries. Each entry describes one
 * login record: place, image, phone type, update time, id, area and login type. Only the entry
 * type is Serializable, so entries can be passed on without their wrapper.
 */
public class LoginDeviceBean {
    private String code;
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Serializable on its own, and because every field is a String, serializing an entry needs
     * nothing from the outer class.
     */
    public static class DataBean implements Serializable {
        private String local;
        private String img;
        private String phone_type;
        /**
         * Kept as a String; ordering entries by it compares text unless it is parsed first.
         */
        private String update_time;
        private String id;
        private String user_area;
        private String login_type;

        public String getLocal() {
            return local;
        }

        public String getImg() {
            return img;
        }

        public String getPhone_type() {
            return phone_type;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public String getId() {
            return id;
        }

        public String getUser_area() {
            return user_area;
        }

        public String getLogin_type() {
            return login_type;
        }
    }
}

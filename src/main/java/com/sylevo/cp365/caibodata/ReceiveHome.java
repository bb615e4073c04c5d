/*
 * Models a reply with an inviteList of nickName and createTime rows, a bonusList of rows that hold
 * only a key string, and a number string.
 */
package com.sylevo.cp365.caibodata;

import java.util.List;

public class ReceiveHome {
    private List<InviteListEntity> inviteList;
    private List<BonusListEntity> bonusList;
    /**
     * Kept apart from both lists, so it need not match the size of either one.
     */
    private String number;

    public List<InviteListEntity> getInviteList() {
        return inviteList;
    }

    public List<BonusListEntity> getBonusList() {
        return bonusList;
    }

    public String getNumber() {
        return number;
    }

    public static class InviteListEntity {
        private String nickName;
        private String createTime;

        public String getNickName() {
            return nickName;
        }

        public String getCreateTime() {
            return createTime;
        }
    }

    public static class BonusListEntity {
        private String key;

        public String getKey() {
            return key;
        }
    }
}

/*
 * Decodes a recharge settings response into a RechargeControl holding status strings, switches,
 * texts and a list of RechargeWayEntity payment ways. For id 2658, parse reads the header strings
 * and a short count in a fixed order. It then calls RechargeWayEntity.parse once per entry on the
 * same open stream, and closes the stream only after the last entry. The nested parse leaves the
 * stream open, so the outer parse owns closing it. Header values and each entry's fields are also
 * written to the debug log as they are read.
 */
package com.sylevo.cp365.caipiaodata;

import app.common.text.DataStringReader;
import log.Logger;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class RechargeControl {

    private static final String TAG = Logger.tagFor(RechargeControl.class);
    /**
     * Raw ArrayList, filled only by parse in stream order or replaced wholesale through setList.
     */
    public List<RechargeWayEntity> mList = new ArrayList();

    /**
     * Parse fills these through the setters; being package-private, they are also reachable from
     * other classes in this package.
     */
    String active_info;
    String control;
    /**
     * Count of entries announced by the header; it drives the entry loop, so mList ends up with
     * exactly this many items when parse succeeds with a positive count.
     */
    short pageCount;
    String reserve;
    String showYhm;
    String stateKey;
    String stateValue;
    String wapCode;

    /**
     * Each read consumes bytes, so reordering, adding or removing a read shifts every later field.
     * Other ids give an object with null fields and an empty list. Any exception here returns
     * null. An entry that fails to read also makes this return null.
     */
    public static RechargeControl parse(DataInputStream dis, short id) {
        if (dis == null) {
            return null;
        }
        RechargeControl rechargeControl = new RechargeControl();
        try {
            if (id == 2658) {
                Logger.logDebug(TAG, " return id 2658");
                // The first string is read only to be logged and is not stored, yet it must still
                // be consumed so the state key that follows lines up.
                Logger.logDebug(TAG, "系统时间：" + DataStringReader.readByteString(dis));
                rechargeControl.setStateKey(DataStringReader.readByteString(dis));

                Logger.logDebug(TAG, "返回状态值:" + rechargeControl.stateKey);
                rechargeControl.setStateValue(DataStringReader.readByteString(dis));
                Logger.logDebug(TAG, "返回状态描述:" + rechargeControl.stateValue);

                // Reserve and active_info use readShortString and wapCode uses readIntString,
                // while the rest use readByteString; each field must keep its own reader or the
                // following reads go out of step.
                rechargeControl.setReserve(DataStringReader.readShortString(dis));
                Logger.logDebug(TAG, "充值活动内容:" + rechargeControl.reserve);

                rechargeControl.setControl(DataStringReader.readByteString(dis));
                Logger.logDebug(TAG, "充值类型开关:" + rechargeControl.control);

                rechargeControl.setActive_info(DataStringReader.readShortString(dis));
                Logger.logDebug(TAG, "免手续费文字内容:" + rechargeControl.active_info);

                rechargeControl.setShowYhm(DataStringReader.readByteString(dis));
                Logger.logDebug(TAG, "使用优惠码充值方式:" + rechargeControl.showYhm);

                rechargeControl.setWapCode(DataStringReader.readIntString(dis));
                Logger.logDebug(TAG, "wap跳转:" + rechargeControl.wapCode);

                // The count comes after all header strings, so the entries start right after it.
                rechargeControl.setPageCount(dis.readShort());

                Logger.logDebug(TAG, "信息条数:" + rechargeControl.pageCount);

                // A count of zero reads nothing; a negative count, for example -1, also skips the
                // loop and leaves mList empty while pageCount keeps -1.
                if (rechargeControl.pageCount != 0) {
                    for (int i = 0; i < rechargeControl.pageCount; i++) {
                        // A truncated entry is not added; the whole parse fails instead.
                        RechargeWayEntity entity = RechargeWayEntity.parse(dis);
                        if (entity == null) {
                            throw new IOException("recharge entry could not be read");
                        }
                        // Entries are appended in stream order, so list position i holds the i-th
                        // entry received.
                        rechargeControl.mList.add(entity);
                    }
                }
            }
            // Closed only after every entry is read, because RechargeWayEntity.parse reads from
            // this same stream.
            dis.close();
        } catch (Exception e) {

            e.printStackTrace();
            // Any failure, including the IOException above, discards the partly built object, so
            // callers get null.
            rechargeControl = null;
        }
        return rechargeControl;
    }

    public String getActive_info() {
        return active_info;
    }

    public String getControl() {
        return control;
    }

    /**
     * Returns mList itself, so changes made by the caller are seen in this object.
     */
    public List getList() {
        return mList;
    }

    public short getPageCount() {
        return pageCount;
    }

    public String getReserve() {
        return reserve;
    }

    public String getShowYhm() {
        return showYhm;
    }

    public String getStateKey() {
        return stateKey;
    }

    public String getStateValue() {
        return stateValue;
    }

    public String getWapCode() {
        return wapCode;
    }

    public void setActive_info(String active_info) {
        this.active_info = active_info;
    }

    public void setControl(String control) {
        this.control = control;
    }

    /**
     * Replaces the list reference; pageCount is not updated, so it can disagree with the new
     * list's size.
     */
    public void setList(List list) {
        this.mList = list;
    }

    public void setPageCount(short pageCount) {
        this.pageCount = pageCount;
    }

    public void setReserve(String reserve) {
        this.reserve = reserve;
    }

    public void setShowYhm(String showYhm) {
        this.showYhm = showYhm;
    }

    public void setStateKey(String stateKey) {
        this.stateKey = stateKey;
    }

    public void setStateValue(String stateValue) {
        this.stateValue = stateValue;
    }

    public void setWapCode(String wapCode) {
        this.wapCode = wapCode;
    }

    /**
     * One payment way within the response, read as nine strings in a fixed order.
     */
    public static class RechargeWayEntity {

        private static final String TAG = Logger.tagFor(RechargeWayEntity.class);
        public String code;
        public String content;
        public String freeContent;
        public String isWap;
        public String isYouhui;
        public String logoUrl;
        public String name;
        /**
         * payConfigId and type are not read by parse and stay null unless set through their
         * setters.
         */
        public String payConfigId;
        /**
         * Selection state kept only in memory; parse never sets it, so it starts false.
         */
        private boolean selected;
        public String type;
        public String yuliu1;
        public String yuliu2;

        /**
         * Does not close the stream, because the caller still reads from it. A read error is
         * printed and null is returned, as for a null stream.
         */
        public static RechargeWayEntity parse(DataInputStream dis) {
            // A null stream gives null, which the outer loop treats like a failed read.
            if (dis == null) {
                return null;
            }
            RechargeWayEntity entity = new RechargeWayEntity();
            try {
                entity.code = DataStringReader.readByteString(dis);
                Logger.logDebug(TAG, "充值code" + entity.code);

                entity.logoUrl = DataStringReader.readByteString(dis);
                Logger.logDebug(TAG, "充值logo:" + entity.logoUrl);

                entity.name = DataStringReader.readByteString(dis);
                Logger.logDebug(TAG, "充值名称:" + entity.name);

                entity.content = DataStringReader.readByteString(dis);
                Logger.logDebug(TAG, "充值活动内容:" + entity.content);

                entity.freeContent = DataStringReader.readByteString(dis);
                Logger.logDebug(TAG, "免手续费内容:" + entity.freeContent);

                entity.isYouhui = DataStringReader.readByteString(dis);
                Logger.logDebug(TAG, "是否使用优惠码:" + entity.isYouhui);

                entity.isWap = DataStringReader.readByteString(dis);
                Logger.logDebug(TAG, "是否跳转wap:" + entity.isWap);

                entity.yuliu1 = DataStringReader.readByteString(dis);
                Logger.logDebug(TAG, "yuliu1:" + entity.yuliu1);

                entity.yuliu2 = DataStringReader.readByteString(dis);
                Logger.logDebug(TAG, "yuliu2:" + entity.yuliu2);
            } catch (Exception e) {
                e.printStackTrace();
                // Returning null instead of a partial entry lets the outer parse detect the short
                // read and fail as a whole.
                return null;
            }
            return entity;
        }

        public String getCode() {
            return code;
        }

        public String getContent() {
            return content;
        }

        public String getFreeContent() {
            return freeContent;
        }

        public String getIsWap() {
            return isWap;
        }

        public String getIsYouhui() {
            return isYouhui;
        }

        public String getLogoUrl() {
            return logoUrl;
        }

        public String getName() {
            return name;
        }

        public String getPayConfigId() {
            return payConfigId;
        }

        public String getType() {
            return type;
        }

        public String getYuliu1() {
            return yuliu1;
        }

        public String getYuliu2() {
            return yuliu2;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setFreeContent(String freeContent) {
            this.freeContent = freeContent;
        }

        public void setIsWap(String isWap) {
            this.isWap = isWap;
        }

        public void setIsYouhui(String isYouhui) {
            this.isYouhui = isYouhui;
        }

        public void setLogoUrl(String logoUrl) {
            this.logoUrl = logoUrl;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPayConfigId(String payConfigId) {
            this.payConfigId = payConfigId;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setYuliu1(String yuliu1) {
            this.yuliu1 = yuliu1;
        }

        public void setYuliu2(String yuliu2) {
            this.yuliu2 = yuliu2;
        }
    }
}

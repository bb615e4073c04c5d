/*
 * Collects bet picks for one match as ordered key/value entries under a single play type, caps how
 * many entries are allowed by ball type, and joins them into one "key,value;key,value" string.
 * addBetContent locks the play type on the first add through setPlayType. removeBetContent clears
 * that play type once the list is empty, so a different play type can only be used after every
 * entry is removed. Play type "12" prefixes keys with 让 both when adding and when removing, so
 * callers always pass the bare key.
 */
package com.sylevo.cp365.caibodata;

import android.text.TextUtils;

import log.Logger;

import java.util.ArrayList;
import java.util.List;

public class PublishPostMatchResultData {
    private List<Data> betContent=new ArrayList<>();
    private String playType="";
    private int ballType;
    private String rangQiu="";
    public PublishPostMatchResultData(int ballType){
        this.ballType=ballType;
    }

    /**
     * Returns true and stores the type when none is set yet (null or empty), true when it matches
     * the locked type, and false for any other type, which makes addBetContent reject the pick.
     */
    private boolean setPlayType(String playType) {
        if (TextUtils.isEmpty(this.playType)) {
            this.playType=playType;
            return true;
        }else{
            if (this.playType.equals(playType)) {
                return true;
            }else{
                return false;
            }
        }
    }

    public boolean addBetContent(String playType, String playType2, String betType){
        if (!setPlayType(playType)) {
            return false;
        }
        // Ball type 1 allows at most two entries and ball type 2 only one; any other ball type has
        // no cap. This runs after setPlayType, so a rejected pick on an empty list still locks the
        // play type.
        switch (ballType) {
            case 1:
                if (betContent.size() == 2) {
                    return false;
                }
                break;
            case 2:
                if (betContent.size() == 1) {
                    return false;
                }
                break;
        }
        if(playType.equals("12")){
            betContent.add(new Data("让"+playType2,betType));
        }else{
            betContent.add(new Data(playType2,betType));
        }
        return true;
    }
    /**
     * For entries ("让胜","1.85") and ("让平","3.2") this returns "让胜,1.85;让平,3.2"; with no entries it
     * returns an empty string.
     */
    public String getBetContent(){
        StringBuilder content=new StringBuilder();
        for(Data data:betContent){
            if(content.length()>0){
                content.append(";");
            }
            content.append(data.key);
            content.append(",");
            content.append(data.value);
        }
        Logger.logMessage("拼接后的字符串："+content.toString());
        return content.toString();
    }

    public String getPlayType() {
        return playType;
    }

    public String getRangQiu() {
        return rangQiu;
    }

    public void removeBetContent(String key) {
        if(playType.equals("12")){
            key="让"+key;
        }
        // Decrementing i after a removal re-checks the element that shifted into this index, so
        // every entry with a matching key is removed, not just the first.
        for(int i=0;i<betContent.size();i++){
            if(betContent.get(i).key.equals(key)){
                betContent.remove(i);
                i--;
            }
        }
        // Resetting the play type here is what lets the next addBetContent lock a new one.
        if(betContent.size()==0){
            playType="";
        }
    }

    public void setRangQiu(String rangQiu) {
        this.rangQiu = rangQiu;
    }

    class Data{
        String key;
        String value;

        public Data(String key,String value){
            this.key=key;
            this.value=value;
        }
        public String getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}

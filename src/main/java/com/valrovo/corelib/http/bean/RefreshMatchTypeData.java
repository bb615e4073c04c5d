/*
 * Holds only a message type and a match type as strings, both null until set; nothing else travels
 * with it.
 */
package com.valrovo.corelib.http.bean;

public class RefreshMatchTypeData {
    private String messageType;
    private String matchType;

    public String getMatchType() {
        return matchType;
    }

    public String getMessageType() {
        return messageType;
    }

    public void setMatchType(String matchType) {
        this.matchType = matchType;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }
}

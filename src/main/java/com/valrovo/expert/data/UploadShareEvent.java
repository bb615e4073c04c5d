/*
 * Carries a share type and a share id fixed at construction; with no setters, each event keeps the
 * values it was created with.
 */
package com.valrovo.expert.data;

public class UploadShareEvent {

    private String shareType;
    private String shareId;

    public UploadShareEvent(String shareType, String shareId) {
        this.shareType = shareType;
        this.shareId = shareId;
    }

    public String getShareId() {
        return shareId;
    }

    public String getShareType() {
        return shareType;
    }
}

// Stand-in for AppMessage of the OPPO push SDK (com.coloros.mcssdk), which no registry serves. No
// message ever arrives, so none is made.
package com.coloros.mcssdk.mode;

public class AppMessage {
    private String content;

    public String getContent() {
        return content;
    }
}

// Stand-in for RequestPath of the LinkedME deep-link SDK (com.microquation.linkedme), which no
// registry serves: the server paths of the SDK's requests. The stand-in sends none.
package com.microquation.linkedme.android.util;

public enum RequestPath {
    APPList;

    public String getPath() {
        return name();
    }
}

// Stand-in for ITXLivePlayListener of the LiteAV SDK, whose native part can't load on this host.
// The events a player reports while it plays.
package com.tencent.rtmp;

import android.os.Bundle;

public interface ITXLivePlayListener {
    void onPlayEvent(int event, Bundle param);

    void onNetStatus(Bundle status);
}

// Stand-in for TIMMessageStatus of the Tencent IM SDK (com.tencent.imsdk), which cannot load here.
package com.tencent.imsdk;

public enum TIMMessageStatus {
    SendSucc,
    HasDeleted
}

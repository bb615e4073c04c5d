// Stand-in for TUIReplyQuoteBean of Tencent TUIKit / TIMCommon (com.tencent.qcloud.tuikit.timcommon),
// which no registry serves.
package com.tencent.qcloud.tuikit.timcommon.bean;

import java.io.Serializable;

/**
 * The quoted part of a reply to a message.
 */
public class TUIReplyQuoteBean implements Serializable {
}

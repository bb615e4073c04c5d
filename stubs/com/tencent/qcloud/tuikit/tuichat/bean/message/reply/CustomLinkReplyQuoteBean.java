// Stand-in for CustomLinkReplyQuoteBean of Tencent TUIKit / TUIChat
// (com.tencent.qcloud.tuikit.tuichat), which no registry serves.
package com.tencent.qcloud.tuikit.tuichat.bean.message.reply;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIReplyQuoteBean;

/**
 * The quote of a link-style custom message in a reply.
 */
public class CustomLinkReplyQuoteBean extends TUIReplyQuoteBean {
}

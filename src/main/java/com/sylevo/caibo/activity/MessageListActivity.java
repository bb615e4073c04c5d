package com.sylevo.caibo.activity;

/**
 * The message list of the Mine page: the message centre's tabs (news, notices, mentions,
 * comments, letters).
 */
public class MessageListActivity extends MessageGroup {
}

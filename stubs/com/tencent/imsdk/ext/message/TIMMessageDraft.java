// Stand-in for TIMMessageDraft of the Tencent IM SDK (com.tencent.imsdk), which cannot load here.
// The message store keeps no drafts, so none is ever made.
package com.tencent.imsdk.ext.message;

public class TIMMessageDraft {
}

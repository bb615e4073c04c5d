package com.sylevo.caibo.db;

/**
 * A private letter or notice of the message centre, as the mail database and the server return it.
 */
public class Mail {
    public String mMailId;
    public String mailType;
    public String mContent;
    public String mImageUrl;
    public String mNickname;
    public String mSenderId;
    public String mSenderHead;
    public String mSenderIsVip;
    public String mReceiveId;
    public String mReceiverHead;
    public String mTimeformate;
}

/*
 * Parses an account-balance reply from a binary stream into public string fields. The reply starts
 * with a system time and a one-byte status, and the six money fields follow only when the status
 * is zero. The method returns null when the stream is null or reading throws, and closes the
 * stream after a normal read.
 */
package com.sylevo.cp365.caipiaodata;

import log.Logger;

import java.io.DataInputStream;

import app.common.text.DataStringReader;

public class AccountInfoData {
    private static final String TAG = Logger.tagFor(AccountInfoData.class);
    /* 返回数据的结果标记  0 查询成功 */
    public byte dataStatus;
    public String systemTime;
    public String accountBalance;   //账户余额
    public String cash;   //现金
    public String reward;   //奖金
    public String withdrawCash;   //可提现金额
    public String freezeCash;   //冻结中资金
    public String isBuy;

    public static AccountInfoData parse(DataInputStream is, short comId){
        if (null == is){
            return null;
        }
        AccountInfoData accountInfo = null;
        try {
            accountInfo = new AccountInfoData();
            // For any other id no bytes are read and a blank object is returned, but the stream is
            // still closed below.
            if (comId == 2423) {
                accountInfo.systemTime = DataStringReader.readByteString(is);
                accountInfo.dataStatus = is.readByte();
                if (accountInfo.dataStatus == 0) {
                    accountInfo.accountBalance = DataStringReader.readByteString(is);
                    accountInfo.cash = DataStringReader.readByteString(is);
                    accountInfo.reward = DataStringReader.readByteString(is);
                    accountInfo.withdrawCash = DataStringReader.readByteString(is);
                    accountInfo.freezeCash = DataStringReader.readByteString(is);
                    accountInfo.isBuy = DataStringReader.readByteString(is);
                }
            }
            is.close();
        }catch (Exception e){
            e.printStackTrace();
            return null;
        }
        return accountInfo;
    }



}

package com.sylevo.cp365.suixinbo.model;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The signed-in live user: the live account id and signature, whether this user hosts (id
 * status 1) or watches (0), and the room number of the room being hosted. Id, signature and
 * room number are kept in the "MySelfInfo" preferences by writeToCache and read back by
 * getCache.
 */
public class MySelfInfo {
    private static final String PREFS = "MySelfInfo";
    private static final String KEY_ID = "id";
    private static final String KEY_USER_SIG = "userSig";
    private static final String KEY_ROOM_NUM = "myRoomNum";

    private static MySelfInfo instance;

    private String id;
    private String userSig;
    private int idStatus;
    private int myRoomNum = -1;
    private boolean joinRoomWay;

    public static synchronized MySelfInfo getInstance() {
        if (instance == null) {
            instance = new MySelfInfo();
        }
        return instance;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setUserSig(String userSig) {
        this.userSig = userSig;
    }

    public int getIdStatus() {
        return idStatus;
    }

    public void setIdStatus(int idStatus) {
        this.idStatus = idStatus;
    }

    public int getMyRoomNum() {
        return myRoomNum;
    }

    public void setMyRoomNum(int myRoomNum) {
        this.myRoomNum = myRoomNum;
    }

    /**
     * True when this user enters the room by creating it, false when joining as a viewer.
     */
    public boolean isCreateRoom() {
        return joinRoomWay;
    }

    public void setJoinRoomWay(boolean joinRoomWay) {
        this.joinRoomWay = joinRoomWay;
    }

    public void writeToCache(Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit();
        editor.putString(KEY_ID, id);
        editor.putString(KEY_USER_SIG, userSig);
        editor.putInt(KEY_ROOM_NUM, myRoomNum);
        editor.apply();
    }

    public void getCache(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        id = prefs.getString(KEY_ID, null);
        userSig = prefs.getString(KEY_USER_SIG, null);
        myRoomNum = prefs.getInt(KEY_ROOM_NUM, -1);
    }

    public void clearCache(Context context) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().clear().apply();
        id = null;
        userSig = null;
        myRoomNum = -1;
    }
}

/*
 * Reads a system time and then a session id from the stream for any id; the id is ignored and the
 * stream is left open.
 */
package com.sylevo.cp365.caipiaodata;

import app.common.text.DataStringReader;

import java.io.DataInputStream;
import java.io.Serializable;

public class SystemTimeData implements Serializable {

    public String systemTime;
    public String sessionId;

    public static SystemTimeData parse(DataInputStream dis, short id) {
        SystemTimeData data = new SystemTimeData();
        try {
            data.systemTime = DataStringReader.readByteString(dis);
            data.sessionId = DataStringReader.readByteString(dis);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }
}

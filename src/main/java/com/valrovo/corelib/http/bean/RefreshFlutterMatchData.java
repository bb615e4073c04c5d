/*
 * Wraps a single string given at construction; with no setter, it cannot change afterward.
 */
package com.valrovo.corelib.http.bean;

/**
 * 通知flutter更新数据
 */
public class RefreshFlutterMatchData {
    private String data;

    public RefreshFlutterMatchData(String data){
        this.data = data;
    }

    public String getData() {
        return data;
    }
}

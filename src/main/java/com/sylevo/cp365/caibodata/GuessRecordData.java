package com.sylevo.cp365.caibodata;

/**
 * One entry of the guess-record type picker.
 */
public class GuessRecordData {
    public int type;
    public String name;

    public GuessRecordData(int type, String name) {
        this.type = type;
        this.name = name;
    }

    public String getName() {
        return name;
    }
}

package com.sylevo.api.response;

import java.util.ArrayList;

/**
 * A counted list of named entries (type, name).
 */
public class ListResponse {
    public int count;

    public ArrayList<Entry> items = new ArrayList<Entry>();

    public static class Entry {
        public String type;
        public String name;
    }
}

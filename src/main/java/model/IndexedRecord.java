package model;


public class IndexedRecord {
    public IndexedRecord(String arg0, int arg1) {
    }
}

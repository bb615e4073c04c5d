package db;


public class SelectionBuilder {
    public void table(String arg0) {
    }

    public Object where(String arg0, String[] arg1) {
        return null;
    }
}

package db;


public class DbBuilder {
    public static Object setUpgradeListener(DbUpgradeListener arg0) {
        return null;
    }

    public static DbBuilder setAllowTransaction(boolean arg0) {
        return new DbBuilder();
    }

    public static DbBuilder setDbVersion(int arg0) {
        return new DbBuilder();
    }

    public static DbBuilder setDbName(String arg0) {
        return new DbBuilder();
    }
}

package db;


/**
 * Settings of a local database: its file name, version, whether writes go in transactions, and
 * the listeners told of upgrades and errors.
 */
public class DbBuilder {
    private String dbName;
    private int dbVersion = 1;
    private boolean allowTransaction;
    private DbUpgradeListener upgradeListener;
    private DbErrorListener errorListener;

    public DbBuilder setUpgradeListener(DbUpgradeListener listener) {
        this.upgradeListener = listener;
        return this;
    }

    public DbBuilder setErrorListener(DbErrorListener listener) {
        this.errorListener = listener;
        return this;
    }

    public DbBuilder setAllowTransaction(boolean allowTransaction) {
        this.allowTransaction = allowTransaction;
        return this;
    }

    public DbBuilder setDbVersion(int dbVersion) {
        this.dbVersion = dbVersion;
        return this;
    }

    public DbBuilder setDbName(String dbName) {
        this.dbName = dbName;
        return this;
    }
}

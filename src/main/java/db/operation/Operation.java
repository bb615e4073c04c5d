package db.operation;

import androidx.annotation.Nullable;

import db.SqlStatement;

public interface Operation extends ResultSink {
    /**
     * Unchecked generic: the caller's expected type decides the cast, so a mismatch fails at the
     * call site.
     */
    public <T> T getArgument(String name);

    /**
     * True if a transaction id argument is present but null.
     */
    boolean isMissingTransactionId();

    public boolean hasArgument(String name);
    /**
     * Null if the argument is absent or not a boolean.
     */
    public Boolean getInTransaction();
    public SqlStatement getSqlStatement();

    public boolean isNoResult();

    public String getMethod();

    @Nullable
    public Integer getTransactionId();
}

/*
 * Derives typed request values from the raw getArgument lookup that subclasses supply: SQL text,
 * bound arguments, transaction id and boolean flags.
 */
package db.operation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import db.SqlStatement;

import java.util.List;

public abstract class OperationBase implements Operation {
    @Override
    public boolean isMissingTransactionId() {
        // True only when the key transactionId is present with a null value; an absent key gives
        // false.
        return hasArgument("transactionId") && getTransactionId() == null;
    }

    private Boolean getBooleanParam(String name) {
        Object value = getArgument(name);
        // Any non-Boolean value, such as the string "true", gives null rather than an error.
        if ((value instanceof Boolean)) {
            return (Boolean)value;
        }
        return null;
    }

    @Override
    public Boolean getInTransaction() {
        return getBooleanParam("inTransaction");
    }

    private String getSql() {
        return getArgument("sql");
    }

    private List<Object> getArguments() {
        return getArgument("arguments");
    }

    @Override
    public SqlStatement getSqlStatement() {
        return new SqlStatement(getSql(), getArguments());
    }

    @Override
    public boolean isNoResult() {
        // Only Boolean.TRUE counts. A missing key, null or a string all give false.
        return Boolean.TRUE.equals(getArgument("noResult"));
    }

    @Override
    @Nullable
    public Integer getTransactionId() {
        // A value that is not an Integer, such as a Long, throws ClassCastException here.
        return getArgument("transactionId");
    }

    public boolean isContinueOnError() {
        return Boolean.TRUE.equals(getArgument("continueOnError"));
    }

    @NonNull
    @Override
    public String toString() {
        return getMethod() + " " + getSql() + " " + getArguments();
    }
}

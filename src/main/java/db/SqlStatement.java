/*
 * Holds one SQL string and its argument list, both set once in the constructor and returned as
 * stored.
 */
package db;

import java.util.List;

public class SqlStatement {
    private String sql;

    private List<Object> arguments;

    public SqlStatement(String sql, List<Object> arguments) {
        this.sql = sql;
        this.arguments = arguments;
    }

    public String getSql() {
        return sql;
    }

    public List<Object> getArguments() {
        return arguments;
    }
}

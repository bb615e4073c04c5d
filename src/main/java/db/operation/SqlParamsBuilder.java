/*
 * Copies an operation's SQL text and bound arguments into a new map under the keys sql and
 * arguments.
 */
package db.operation;

import db.SqlStatement;

import java.util.HashMap;
import java.util.Map;

public class SqlParamsBuilder {
    public static Map<String, Object> toMap(Operation operation) {
        SqlStatement sqlStatement = operation.getSqlStatement();
        // Returns null only when the operation's getSqlStatement itself returns null.
        if (sqlStatement != null) {
            Map<String, Object> params = new HashMap<>();
            params.put("sql", sqlStatement.getSql());
            params.put("arguments",sqlStatement.getArguments());
            return params;
        }

        return null;
    }
}

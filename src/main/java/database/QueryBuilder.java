/*
 * Overrides table and where to return QueryBuilder, so chained calls keep this type; the parent
 * does the work.
 */
package database;

import db.SelectionBuilder;

/**
 * The expert provider's selection builder; see SelectionBuilder.
 */
public class QueryBuilder extends SelectionBuilder {

    @Override
    public QueryBuilder table(String table) {
        super.table(table);
        return this;
    }

    @Override
    public QueryBuilder where(String clause, String... args) {
        super.where(clause, args);
        return this;
    }
}

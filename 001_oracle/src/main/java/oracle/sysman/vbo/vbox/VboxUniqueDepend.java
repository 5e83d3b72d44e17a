package oracle.sysman.vbo.vbox;

import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

/**
 * Dependency query for a unique constraint. It finds the indexes whose columns match the
 * constraint's columns and the foreign keys that refer to it.
 */
public class VboxUniqueDepend extends VboxDependQuery
{

    /**
     * Instantiate a VboxUniqueDepend object for the specified VDB session
     *
     * @param  vdbsess - The VDB session, a VdbAutoCommitSession subclass if the
     *                   VDB is loading data directly from the DB; a VdbIDLSession
     *                   subclass if the VDB is loading data from ISQL*Plus.
     */
    public VboxUniqueDepend(VdbAutoCommitSession vdbsess)
        throws VdbSQLException
    {
        super(vdbsess);
    }

    /**
     * Instantiate a VboxUniqueDepend object for the specified VDB session
     *
     * @param  vdbsess - The VDB session, a VdbAutoCommitSession subclass if the
     *                   VDB is loading data directly from the DB; a VdbIDLSession
     *                   subclass if the VDB is loading data from ISQL*Plus.
     */
    public VboxUniqueDepend(VdbIDLSession vdbsess)
        throws VdbSQLException
    {
        super(vdbsess);
    }

    /**
     * Execute the query to get the objects on which this
     * dependency query's source object depends, i.e. the
     * indexes whose columns match the unique constraint's columns.
     *
     * @param uniqueName - The name of the source unique constraint
     * @param uniqueOwn - Owner of the unique constraint
     */
    public void getDependencies(String uniqueName, String uniqueOwn)
        throws VdbSQLException, VdbLostConnectionException
    {
        super.getDependencies(uniqueName, uniqueOwn);
        uniqueName = escapeQuotes(uniqueName);
        uniqueOwn = escapeQuotes(uniqueOwn);

        // The outer join keeps indexes that share a column at the same position. The NOT IN
        // removes any index with a different column at any of the constraint's positions, so only
        // indexes whose leading columns match in order remain. DISTINCT collapses the one row per
        // matched column into one row per index.
        execute(new StringBuffer()
                .append("SELECT  DISTINCT 'INDEX', index_name, ")
                .append("index_owner, 'HARD', 'UNIQUE', NULL ")
                .append("FROM sys.dba_ind_columns ic, sys.dba_cons_columns cc ")
                .append("WHERE cc.owner = '").append(uniqueOwn).append("' ")
                .append("AND cc.constraint_name = '").append(uniqueName).append("' ")
                .append("AND ic.table_owner = cc.owner AND ic.table_name = cc.table_name ")
                .append("AND cc.column_name = ic.column_name AND cc.position = ic.column_position ")
                .append("AND index_name NOT IN ")
                .append("  (SELECT index_name FROM sys.dba_ind_columns ic, sys.dba_cons_columns cc ")
                .append("  WHERE index_owner = '").append(uniqueOwn).append("' AND ")
                .append("  cc.owner = index_owner AND cc.constraint_name = '").append(uniqueName).append("' ")
                .append("  AND ic.table_owner = cc.owner AND ic.table_name = cc.table_name ")
                .append("  AND cc.column_name != ic.column_name AND cc.position = ic.column_position)")
                .toString() );
    }

    /**
     * Execute the query to get the objects that depend on
     * this dependency query's source object, i.e. the tables
     * with foreign keys referencing the source unique constraint.
     *
     * @param uniqueName - The name of the source unique constraint
     * @param uniqueOwn - Owner of the unique constraint
     */
    public void getDependents(String uniqueName, String uniqueOwn)
        throws VdbSQLException, VdbLostConnectionException
    {
        super.getDependents(uniqueName, uniqueOwn);
        uniqueName = escapeQuotes(uniqueName);
        uniqueOwn = escapeQuotes(uniqueOwn);

        // Only referential constraints (type R) that point at this constraint name and owner are
        // counted. Each row carries the foreign key's name as its detail.
        execute(new StringBuffer()
                .append("SELECT 'TABLE', other.table_name, other.owner, ")
                .append("'HARD', 'FK_REF_OBJECT', other.constraint_name ")
                .append("FROM SYS.DBA_CONSTRAINTS other ")
                .append("WHERE other.r_constraint_name = '").append(uniqueName).append("' AND ")
                .append("other.constraint_type = 'R' AND ")
                .append("other.r_owner = '").append(uniqueOwn).append("' ")
                .toString() );
    }

    /**
     * Get the type of the object on which this VdbDependQuery object was instantiated
     *
     * @return String Type of the object on which this dependencies query was
     *                originally issued
     */
    public String getQuerySourceType() {
        return "CONSTRAINT";
    }

    // Doubles single quotes so the value can be placed in a SQL string literal.
    private static String escapeQuotes(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    // Constraints are relevant to the dependencies of this object type.
    public boolean isConstrRelevant() {
        return true;
    }

}

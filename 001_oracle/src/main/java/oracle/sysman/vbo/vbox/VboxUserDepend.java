package oracle.sysman.vbo.vbox;

import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

/**
 * Dependency query for a database user. It covers the user's tablespaces, profile, owned objects,
 * snapshots and schema triggers.
 */
public class VboxUserDepend extends VboxDependQuery
{

    /**
     * Instantiate a VboxUserDepend object for the specified VDB session
     *
     * @param  vdbsess - The VDB session, a VdbAutoCommitSession subclass if the
     *                   VDB is loading data directly from the DB; a VdbIDLSession
     *                   subclass if the VDB is loading data from ISQL*Plus.
     */
    public VboxUserDepend(VdbAutoCommitSession vdbsess)
        throws VdbSQLException
    {
        super(vdbsess);
    }

    /**
     * Instantiate a VboxUserDepend object for the specified VDB session
     *
     * @param  vdbsess - The VDB session, a VdbAutoCommitSession subclass if the
     *                   VDB is loading data directly from the DB; a VdbIDLSession
     *                   subclass if the VDB is loading data from ISQL*Plus.
     */
    public VboxUserDepend(VdbIDLSession vdbsess)
        throws VdbSQLException
    {
        super(vdbsess);
    }

    /**
     * Execute the query to get the objects on which this
     * dependency query's source object depends: the user's
     * default and temporary tablespaces and profile.
     *
     * @param userName - The name of the source user
     * @param userOwn - The owner argument; not used in the query
     */
    public void getDependencies(String userName, String userOwn)
        throws VdbSQLException, VdbLostConnectionException
    {
        super.getDependencies(userName, userOwn);
        userName = escapeQuotes(userName);

        // Exactly one tablespace branch matches: the separate DEF and TEMP rows when the two
        // tablespaces differ, or one DEF_AND_TEMP row when they are the same. This keeps the same
        // tablespace from being listed twice.
        execute(new StringBuffer()
                .append("SELECT 'TABLESPACE', temporary_tablespace, NULL, 'SOFT', ")
                .append("'TEMP_TABLESPACE', NULL FROM SYS.DBA_USERS ")
                .append("WHERE username = '").append(userName).append("'")
                .append(" and temporary_tablespace <> default_tablespace ")

                .append(" UNION ")
                .append("SELECT 'TABLESPACE', default_tablespace, NULL, ")
                .append("'SOFT', 'DEF_TABLESPACE', NULL FROM SYS.DBA_USERS ")
                .append("WHERE username = '").append(userName).append("'")
                .append(" and temporary_tablespace <> default_tablespace ")

                .append(" UNION ")
                .append("SELECT 'TABLESPACE', default_tablespace, NULL, 'SOFT', ")
                .append("'DEF_AND_TEMP_TABLESPACE', NULL FROM SYS.DBA_USERS ")
                .append("WHERE username = '").append(userName).append("'")
                .append(" and temporary_tablespace = default_tablespace ")

                .append(" UNION ")
                .append("SELECT 'PROFILE', profile, NULL, 'SOFT', ")
                .append("'PROFILE', NULL FROM SYS.DBA_USERS ")
                .append("WHERE username = '").append(userName).append("'")
                .toString() );
    }

    /**
     * Execute the query to get the objects that depend on
     * this dependency query's source object: objects referencing
     * or owned by this user, snapshots, snapshot logs, refresh
     * groups, types and schema triggers.
     *
     * @param userName - The name of the source user
     * @param userOwn - The owner argument; not used in the query
     */
    public void getDependents(String userName, String userOwn)
        throws VdbSQLException, VdbLostConnectionException
    {
        super.getDependents(userName, userOwn);
        userName = escapeQuotes(userName);

        // For Oracle 8.0 and newer this next query relevant
        // if necessary, append two UNION clauses

        String unionClause1 = "";
        // Both clauses stay empty unless the version checks fill them, so older databases get no
        // type or schema-trigger selects.
        String unionClause2 = "";
        // The 8.1 check below is separate and not nested, and any version at 8.1 or above also
        // meets this one, so such databases get both clauses.
        if(compareDBVersionTo("8.0") >= 0) {

            unionClause1 = new StringBuffer()
                .append(" UNION SELECT 'OBJECT TYPE', type_name, owner, 'HARD', ")
                .append("'OWNER', NULL FROM SYS.DBA_TYPES WHERE owner = '").append(userName).append("' AND typecode = 'OBJECT' ")

                .append(" UNION SELECT decode(coll_type, 'TABLE', 'TABLE TYPE', ")
                .append("'VARYING ARRAY', 'ARRAY TYPE', 'TYPE'), type_name, ")
                .append("owner, 'HARD', 'OWNER', NULL FROM SYS.DBA_COLL_TYPES ")
                .append("WHERE owner = '").append(userName).append("'")
                .toString();
        }
        // If version is Oracle 8.1 or higher, this union clause is relevant
        if(compareDBVersionTo("8.1") >= 0) {
            // Schema triggers match on table_owner, which for a SCHEMA trigger names the user it
            // fires on. This is the reverse of the trigger query's USER dependency.
            unionClause2 = new StringBuffer()
                .append(" UNION SELECT 'TRIGGER', trigger_name, owner, ")
                .append("'HARD', 'ON_OBJECT', NULL FROM SYS.DBA_TRIGGERS ")
                .append("WHERE table_owner = '").append(userName).append("' AND base_object_type = 'SCHEMA'")
                .toString();
        }
        // Owned objects exclude partitions, types and generated names. The NOT IN also drops
        // snapshot base tables, IOT top indexes, and snapshot-log tables, triggers and their
        // indexes, because the SNAPSHOT and SNAPSHOT LOG branches report those. Names starting
        // with RUPD$ are excluded as well.
        execute(new StringBuffer()
                .append("SELECT type, name, owner, 'SOFT', 'REFERENCED', ")
                .append("NULL FROM SYS.DBA_DEPENDENCIES WHERE ")
                .append("referenced_type = 'USER' AND referenced_owner = '")
                .append(userName).append("'")

                .append(" UNION ")
                .append("SELECT object_type, object_name, owner, 'HARD', ")
                .append("'OWNER', NULL FROM SYS.DBA_OBJECTS WHERE owner = '")
                .append(userName)
                .append("' AND object_type != 'TABLE PARTITION' ")
                .append("AND object_type != 'INDEX PARTITION' ")
                .append("AND object_type != 'TYPE' ")
                .append("AND object_type != 'TYPE BODY' ")
                .append("AND generated = 'N' ")
                .append("AND object_name NOT IN ")
                .append(" (SELECT table_name FROM SYS.DBA_SNAPSHOTS WHERE owner = '")
                         .append(userName).append("'")
                .append("   UNION ")
                .append("  SELECT name FROM SYS.DBA_SNAPSHOTS WHERE owner = '")
                         .append(userName).append("'")
                .append("   UNION ")
                .append("  SELECT index_name FROM SYS.DBA_INDEXES WHERE owner = '")
                         .append(userName).append("'")
                .append("   AND index_type = 'IOT - TOP' ")
                .append("   UNION ")
                .append("  SELECT index_name FROM SYS.DBA_INDEXES WHERE table_owner = '")
                         .append(userName).append("'")
                .append("   AND table_name IN ")
                .append("    (SELECT table_name FROM SYS.DBA_SNAPSHOTS WHERE owner = '")
                         .append(userName).append("')")
                .append("   UNION ")
                .append("  SELECT log_table FROM SYS.DBA_SNAPSHOT_LOGS WHERE log_owner = '")
                         .append(userName).append("'")
                .append("   UNION ")
                .append("  SELECT log_trigger FROM SYS.DBA_SNAPSHOT_LOGS WHERE log_owner = '")
                         .append(userName).append("' AND log_trigger IS NOT NULL")
                .append("   UNION ")
                .append("  SELECT index_name FROM SYS.DBA_INDEXES WHERE table_owner = '")
                         .append(userName).append("'")
                .append("   AND table_name IN ")
                .append("    (SELECT log_table FROM SYS.DBA_SNAPSHOT_LOGS WHERE log_owner = '")
                         .append(userName).append("'))")
                .append("AND object_name NOT LIKE 'RUPD$%'")

                .append(" UNION ")
                .append("SELECT 'SNAPSHOT', name, owner, 'HARD', 'OWNER', ")
                .append("NULL FROM SYS.DBA_SNAPSHOTS WHERE owner = '")
                .append(userName).append("'")

                .append(" UNION ")
                .append("SELECT 'SNAPSHOT LOG', log_table, log_owner, ")
                .append("'HARD', 'OWNER', NULL FROM SYS.DBA_SNAPSHOT_LOGS ")
                .append("WHERE log_owner = '").append(userName).append("'")
                .append( " UNION ")
                .append("SELECT 'REFRESH GROUP', rname, rowner, ")
                .append("'HARD', 'OWNER', NULL FROM SYS.DBA_REFRESH ")
                .append("WHERE rowner = '").append(userName).append("'")
                .append(unionClause1)
                .append(unionClause2)
                .toString() );


    }

    /**
     * Get the type of the object on which this VdbDependQuery object was instantiated
     *
     * @return String Type of the object on which this dependencies query was
     *                originally issued
     */
    public String getQuerySourceType() {
        return "USER";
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

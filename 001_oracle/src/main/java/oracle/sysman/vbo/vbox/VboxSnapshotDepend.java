/*
 * Builds and runs the SQL that lists what a snapshot depends on and what depends on it, using the
 * data dictionary views. Each query returns rows of five values: an object type, a name, an owner
 * or NULL, a HARD or SOFT strength, and a relation label. Both query methods first call the
 * superclass method of the same name. They then double any single quotes in the name and owner,
 * splice both into a UNION query and pass it to execute.
 */
package oracle.sysman.vbo.vbox;

import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

public class VboxSnapshotDepend extends VboxDependQuery
{
    public VboxSnapshotDepend(VdbAutoCommitSession dbsession) throws VdbSQLException {
        super(dbsession);
    }

    public VboxSnapshotDepend(VdbIDLSession cpsession) throws VdbSQLException {
        super(cpsession);
    }

    public void getDependencies(String name, String owner) throws VdbSQLException, VdbLostConnectionException
    {
        // The superclass call receives the raw name and owner; the escaping below applies only to
        // the SQL text.
        super.getDependencies(name, owner);
        // This must run before splicing, because each value is placed between single quotes in the
        // SQL; a name such as A'B becomes A''B.
        name = escapeLiteral(name);
        owner = escapeLiteral(owner);
        StringBuffer sb;
        // compareDBVersionTo is negative for servers older than 8.1.6, so 8.1.5 takes this branch
        // and 8.1.6 takes the other. Here DBA_SNAPSHOTS gives the masters, reported as TABLE rows
        // when local and DBLINK rows when remote. The newer branch takes detail objects, with
        // their own type and owner, from DBA_MVIEW_DETAIL_RELATIONS. Both branches find the
        // tablespaces of the snapshot's table and of its indexes by joining on table_name. UNION
        // drops the repeat when both sit in one tablespace.
        if (compareDBVersionTo("8.1.6") < 0)
            sb = new StringBuffer("SELECT 'USER', '").append(owner).append("', NULL, 'HARD', 'OWNER' ").append("FROM DUAL").append(" UNION ").append("SELECT 'TABLE', master, master_owner, 'HARD', 'ON_OBJECT' ").append("FROM SYS.DBA_SNAPSHOTS ").append(" WHERE master_link IS NULL AND ").append("name = '").append(name).append("' AND owner = '").append(owner).append("'").append(" UNION ").append("SELECT 'DBLINK', master_link, NULL, 'HARD', 'ON_OBJECT' ").append("FROM SYS.DBA_SNAPSHOTS ").append(" WHERE master_link IS NOT NULL AND ").append("name = '").append(name).append("' AND owner = '").append(owner).append("'").append(" UNION ").append("SELECT 'TABLESPACE', tbl.tablespace_name, NULL, 'HARD', 'STORAGE' ").append("FROM sys.dba_snapshots ss, sys.dba_tables tbl ").append("WHERE tbl.owner = '").append(owner).append("' AND ").append("ss.name = '").append(name).append("' AND ss.owner = '").append(owner).append("' AND ").append("tbl.table_name = ss.table_name").append(" UNION ").append("SELECT 'TABLESPACE', idx.tablespace_name, NULL, 'HARD', 'STORAGE' ").append("FROM sys.dba_snapshots ss, sys.dba_indexes idx ").append("WHERE idx.owner = '").append(owner).append("' AND ").append("ss.name = '").append(name).append("' AND ss.owner = '").append(owner).append("' AND ").append("idx.table_name = ss.table_name");
        else
            sb = new StringBuffer("SELECT 'USER', '").append(owner).append("', NULL, 'HARD', 'OWNER' ").append("FROM DUAL").append(" UNION ").append("SELECT detailobj_type, detailobj_name, detailobj_owner, 'HARD', 'ON_OBJECT' ").append("FROM SYS.DBA_MVIEW_DETAIL_RELATIONS ").append("WHERE mview_name = '").append(name).append("' AND owner = '").append(owner).append("'").append(" UNION ").append("SELECT 'DBLINK', master_link, NULL, 'HARD', 'ON_OBJECT' ").append("FROM SYS.DBA_SNAPSHOTS ").append(" WHERE master_link IS NOT NULL AND ").append("name = '").append(name).append("' AND owner = '").append(owner).append("'").append(" UNION ").append("SELECT 'TABLESPACE', tbl.tablespace_name, NULL, 'HARD', 'STORAGE' ").append("FROM sys.dba_snapshots ss, sys.dba_tables tbl ").append("WHERE tbl.owner = '").append(owner).append("' AND ").append("ss.name = '").append(name).append("' AND ss.owner = '").append(owner).append("' AND ").append("tbl.table_name = ss.table_name").append(" UNION ").append("SELECT 'TABLESPACE', idx.tablespace_name, NULL, 'HARD', 'STORAGE' ").append("FROM sys.dba_snapshots ss, sys.dba_indexes idx ").append("WHERE idx.owner = '").append(owner).append("' AND ").append("ss.name = '").append(name).append("' AND ss.owner = '").append(owner).append("' AND ").append("idx.table_name = ss.table_name");
        execute(sb.toString());
    }

    public String getQuerySourceType()
    {
        return "SNAPSHOT";
    }

    /**
     * Doubles each single quote so the value can sit inside a SQL string literal; for example,
     * O'BRIEN becomes O''BRIEN. Null, or a string with no quote, is returned as is.
     */
    private static String escapeLiteral(String s)
    {
        if (s == null || s.indexOf('\'') < 0)
            return s;
        StringBuffer out = new StringBuffer(s.length() + 8);
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c == '\'')
                out.append('\'');
            out.append(c);
        }
        return out.toString();
    }

    public void getDependents(String name, String owner) throws VdbSQLException, VdbLostConnectionException
    {
        super.getDependents(name, owner);
        name = escapeLiteral(name);
        owner = escapeLiteral(owner);
        // Dependents come from two places. The first is the objects that DBA_DEPENDENCIES records
        // as referencing this name as a VIEW. The second is the refresh groups in
        // DBA_REFRESH_CHILDREN that hold this snapshot. All are SOFT rows, sorted by type.
        StringBuffer sb = new StringBuffer("SELECT type, name, owner, 'SOFT', 'REFERENCED' ").append("FROM SYS.DBA_DEPENDENCIES ").append("WHERE referenced_type = 'VIEW' AND ").append("referenced_owner = '").append(owner).append("' AND ").append("referenced_name = '").append(name).append("'").append(" UNION ").append("SELECT 'REFRESH GROUP', rname, rowner, 'SOFT', 'SNAPSHOT' ").append("FROM SYS.DBA_REFRESH_CHILDREN ").append("WHERE type = 'SNAPSHOT' AND ").append("name = '").append(name).append("' AND ").append("owner = '").append(owner).append("'").append(" ORDER BY type");
        execute(sb.toString());
    }
}

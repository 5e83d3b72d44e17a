/*
 * Builds and runs the SQL for the dependents of a table's columns: the snapshot logs whose master
 * is the named table. getDependencies is empty, so only getDependents queries, and
 * isConstrRelevant always returns true. Single quotes in names are doubled before splicing, and
 * results are labelled TABLE COLUMNS.
 */
package oracle.sysman.vbo.vbox;

import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

public class VboxTableColDepend extends VboxDependQuery
{
    public VboxTableColDepend(VdbAutoCommitSession dbsession) throws VdbSQLException {
        super(dbsession);
    }

    public VboxTableColDepend(VdbIDLSession cpsession) throws VdbSQLException {
        super(cpsession);
    }

    public String getQuerySourceType()
    {
        return "TABLE COLUMNS";
    }

    /**
     * Doubles single quotes, turning X'Y into X''Y. Null or quote-free values are returned
     * unchanged.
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

    public boolean isConstrRelevant()
    {
        return true;
    }

    public void getDependencies(String name, String owner) throws VdbSQLException, VdbLostConnectionException
    {
    }

    public void getDependents(String name, String owner) throws VdbSQLException, VdbLostConnectionException
    {
        super.getDependents(name, owner);
        name = escapeLiteral(name);
        owner = escapeLiteral(owner);
        // Logs are matched on master equal to the table name and on log_owner equal to the given
        // owner, so a log owned by another user is not listed. Each row carries a sixth, null
        // column after the relation label.
        StringBuffer sbMaterializedViewSnapshots = new StringBuffer("SELECT \'SNAPSHOT LOG\', log_table, log_owner, \'HARD\', \'SNAPSHOT_LOG\', ").append("null ").append("from sys.dba_snapshot_logs ").append("where master = \'").append(name).append("\' ").append("and log_owner = \'").append(owner).append("\'");
        execute(sbMaterializedViewSnapshots.toString());
    }
}

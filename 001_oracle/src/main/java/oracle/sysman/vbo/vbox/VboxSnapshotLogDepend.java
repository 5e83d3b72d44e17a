/*
 * Builds and runs the SQL that lists what a snapshot log depends on: its owning user and the
 * master table it records. The master is found in DBA_SNAPSHOT_LOGS by log table name and owner.
 * Single quotes in both values are doubled before they are spliced into the query. The
 * constructors call setNoDependents, and getDependents runs no query.
 */
package oracle.sysman.vbo.vbox;

import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

public class VboxSnapshotLogDepend extends VboxDependQuery
{

    public VboxSnapshotLogDepend(VdbAutoCommitSession dbsession) throws VdbSQLException {
        super(dbsession);
        setNoDependents();
    }

    public VboxSnapshotLogDepend(VdbIDLSession cpsession) throws VdbSQLException {
        super(cpsession);
        setNoDependents();
    }

    public void getDependencies(String name, String owner) throws VdbSQLException, VdbLostConnectionException
    {
        super.getDependencies(name, owner);
        name = escapeLiteral(name);
        owner = escapeLiteral(owner);
        // SELECT UNIQUE is Oracle's synonym for DISTINCT, so each master appears once even when
        // several log rows match.
        StringBuffer sb = new StringBuffer("SELECT 'USER', '").append(owner).append("', NULL, 'HARD', 'OWNER' ").append("FROM DUAL").append(" UNION ").append("SELECT UNIQUE 'TABLE', master, log_owner, 'HARD', 'ON_OBJECT' ").append("FROM SYS.DBA_SNAPSHOT_LOGS ").append(" WHERE ").append("log_table = '").append(name).append("' AND log_owner = '").append(owner).append("'");
        execute(sb.toString());
    }

    public String getQuerySourceType()
    {
        return "SNAPSHOT";
    }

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
    }
}

/*
 * Lists what a refresh group depends on: its owning user, the rollback segment it names, and each
 * snapshot in the group. All three parts are joined in one SQL UNION. Both constructors call
 * setNoDependents and getDependents is empty.
 */
package oracle.sysman.vbo.vbox;

import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

public class VboxRefreshGroupDepend extends VboxDependQuery{

	public VboxRefreshGroupDepend(VdbAutoCommitSession db_session) throws VdbSQLException {
		super(db_session);
		setNoDependents();
	}

	public VboxRefreshGroupDepend(VdbIDLSession db_session) throws VdbSQLException {
		super(db_session);
		setNoDependents();
	}

	public void getDependencies(String object_name, String owner) 
			throws VdbSQLException, VdbLostConnectionException {			
		super.getDependencies(object_name, owner);
		owner = escapeQuotes(owner);
		object_name = escapeQuotes(object_name);

       	StringBuffer q = new StringBuffer(); 
		// The spaces around " UNION " are required because "FROM DUAL" and the rollback filter end
		// without one. Dropping them would run keywords together into invalid SQL.
		q.append("SELECT 'USER', '").append(owner).append("', NULL, 'HARD', 'OWNER' ");
		q.append("FROM DUAL");
       	q.append(" UNION ");
		// Because of the IS NOT NULL filter, a group with no rollback segment set yields no
		// storage row.
		q.append("SELECT 'ROLLBACK SEGMENT', rollback_seg, null, 'HARD', 'STORAGE' ");
		q.append("FROM SYS.DBA_REFRESH WHERE ");
		q.append("rname = '").append(object_name).append("' AND ");
		q.append("rowner = '").append(owner).append("' ");
		q.append("AND rollback_seg IS NOT NULL");
       	q.append(" UNION ");
		// The group is first located by rname and rowner, then its snapshots are matched by
		// joining refresh_group to refgroup. Each snapshot is a 'HARD' row labelled 'SNAPSHOT'.
		q.append("SELECT 'SNAPSHOT', ss.name, ss.owner, 'HARD', 'SNAPSHOT' ");
		q.append("FROM SYS.DBA_SNAPSHOTS ss, SYS.DBA_REFRESH rg WHERE ");
		q.append("rg.rname = '").append(object_name).append("' AND ");
		q.append("rg.rowner = '").append(owner).append("' ");
		q.append("AND ss.refresh_group = rg.refgroup");
		execute(q.toString());
	}
	
	public void getDependents(String object_name, String owner) 
			throws VdbSQLException, VdbLostConnectionException {
	}

	
	public String getQuerySourceType() {return("REFRESH GROUP");}

	private static String escapeQuotes(String s) {
		if (s == null) {
			return s;
		}
		StringBuffer sb = new StringBuffer(s.length());
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			if (c == '\'') {
				sb.append('\'');
			}
			sb.append(c);
		}
		return sb.toString();
	}
}

/*
 * Lists the users assigned to a profile as its dependents. Both constructors call
 * setNoDependencies and getDependencies is empty, so only dependents are queried.
 */
package oracle.sysman.vbo.vbox;

import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

public class VboxProfileDepend extends VboxDependQuery{

	public VboxProfileDepend(VdbAutoCommitSession db_session) throws VdbSQLException {
		super(db_session);
		setNoDependencies();
	}

	public VboxProfileDepend(VdbIDLSession db_session) throws VdbSQLException {
		super(db_session);
		setNoDependencies();
	}

	public void getDependencies(String object_name, String owner) 
			throws VdbSQLException, VdbLostConnectionException {
	}
	
	public void getDependents(String object_name, String owner) 
			throws VdbSQLException, VdbLostConnectionException {
		super.getDependents(object_name, owner);
		// Only the name is escaped because the owner argument is never used. The query matches
		// DBA_USERS on profile alone and returns each username as a 'SOFT' row labelled 'PROFILE'
		// with a null owner.
		object_name = escapeQuotes(object_name);
		StringBuffer q = new StringBuffer();
		q.append("SELECT 'USER', username, null, 'SOFT', 'PROFILE' FROM SYS.DBA_USERS WHERE ");
		q.append("profile = '").append(object_name).append("'");
		execute(q.toString());
	}

	
	public String getQuerySourceType() {return("PROFILE");}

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

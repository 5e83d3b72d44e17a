/*
 * Reports the tablespace that holds a rollback segment as its only dependency. Both constructors
 * call setNoDependents and getDependents is empty.
 */
package oracle.sysman.vbo.vbox;

import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

public class VboxRollbackSgmtDepend extends VboxDependQuery{

	public VboxRollbackSgmtDepend(VdbAutoCommitSession db_session) throws VdbSQLException {
		super(db_session);
		setNoDependents();
	}

	public VboxRollbackSgmtDepend(VdbIDLSession db_session) throws VdbSQLException {
		super(db_session);
		setNoDependents();
	}

	public void getDependencies(String object_name, String owner) 
			throws VdbSQLException, VdbLostConnectionException {			
		super.getDependencies(object_name, owner);
		// The owner argument is ignored and not escaped, because the segment is found in
		// DBA_ROLLBACK_SEGS by segment_name alone. No owner row is added. The tablespace comes
		// back as a 'HARD' row labelled 'STORAGE' with a null owner.
		object_name = escapeQuotes(object_name);
		StringBuffer q = new StringBuffer();
		q.append("SELECT 'TABLESPACE', tablespace_name, NULL, 'HARD', 'STORAGE' FROM SYS.DBA_ROLLBACK_SEGS WHERE ");
		q.append("segment_name = '").append(object_name).append("'");
		execute(q.toString());
	}
	
	public void getDependents(String object_name, String owner) 
			throws VdbSQLException, VdbLostConnectionException {
	}

	
	public String getQuerySourceType() {return("ROLLBACK SEGMENT");}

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

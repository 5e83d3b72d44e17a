/*
 * Lists a sequence's dependencies and dependents, each with a single SQL statement run through the
 * inherited execute. Its only dependency is the owning user. Its dependents are every object that
 * SYS.DBA_DEPENDENCIES records as referencing it.
 */
package oracle.sysman.vbo.vbox;

import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

public class VboxSequenceDepend extends VboxDependQuery{

	public VboxSequenceDepend(VdbAutoCommitSession db_session) throws VdbSQLException {
		super(db_session);
	}

	public VboxSequenceDepend(VdbIDLSession db_session) throws VdbSQLException {
		super(db_session);
	}

	public void getDependencies(String object_name, String owner) 
			throws VdbSQLException, VdbLostConnectionException {			
		super.getDependencies(object_name, owner);
		// This query does not use object_name, so only the owner is escaped. Because it selects
		// from DUAL, the result is always one 'HARD' row labelled 'OWNER'.
		owner = escapeQuotes(owner);
		StringBuffer q = new StringBuffer();
		q.append("SELECT 'USER', '").append(owner).append("', NULL, 'HARD', 'OWNER' ");
		q.append("FROM DUAL");
		execute(q.toString());
	}
	
	public void getDependents(String object_name, String owner) 
			throws VdbSQLException, VdbLostConnectionException {
		super.getDependents(object_name, owner);
		owner = escapeQuotes(owner);
		object_name = escapeQuotes(object_name);
		StringBuffer q = new StringBuffer();
		// Each referencing object is a 'SOFT' row labelled 'REFERENCED'. ORDER BY type groups them
		// by dependent type, e.g. all 'PROCEDURE' rows before any 'TRIGGER' rows.
		q.append("SELECT type, name, owner, 'SOFT', 'REFERENCED' FROM SYS.DBA_DEPENDENCIES WHERE ");
		q.append("referenced_type = 'SEQUENCE' AND ");
		q.append("referenced_owner = '").append(owner).append("' AND ");
		q.append("referenced_name = '").append(object_name).append("'");
		q.append(" ORDER BY type");
		execute(q.toString());
	}

	
	public String getQuerySourceType() {return("SEQUENCE");}

	/**
	 * Doubles each single quote, e.g. A'B becomes A''B; null passes through unchanged.
	 */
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

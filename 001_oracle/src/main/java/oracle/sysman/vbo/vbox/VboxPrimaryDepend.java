/*
 * Reports the snapshot logs that depend on a primary key constraint, where the given object name
 * is the constraint name. isConstrRelevant returns true. getDependencies runs no query and does
 * not call the base-class method.
 */
package oracle.sysman.vbo.vbox;

import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

public class VboxPrimaryDepend extends VboxDependQuery{

	public VboxPrimaryDepend(VdbAutoCommitSession db_session) throws VdbSQLException {
		super(db_session);
	}

	public VboxPrimaryDepend(VdbIDLSession db_session) throws VdbSQLException {
		super(db_session);
	}

	public void getDependencies(String object_name, String owner) 
			throws VdbSQLException, VdbLostConnectionException {
	}
	
	public void getDependents(String object_name, String owner) 
			throws VdbSQLException, VdbLostConnectionException {
		super.getDependents(object_name, owner);
		owner = escapeQuotes(owner);
		object_name = escapeQuotes(object_name);
		// The subquery finds the tables of owner that carry a constraint with this name. A row is
		// returned for each snapshot log of owner whose master is one of those tables, tagged
		// 'HARD' with label 'SNAPSHOT_LOG'.
		execute("SELECT 'SNAPSHOT LOG', log_table, log_owner, 'HARD', 'SNAPSHOT_LOG', null from sys.dba_snapshot_logs where log_owner = '"+owner+"' and master in (select table_name from sys.dba_constraints where constraint_name='"+object_name+"' and  owner = '"+owner+"')");
	}

	
	public String getQuerySourceType() {return("PRIMARY KEY");}
	
	public boolean isConstrRelevant() {return(true);}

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

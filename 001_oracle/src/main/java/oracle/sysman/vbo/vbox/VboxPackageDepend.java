/*
 * Lists the dependencies and dependents of a package specification through SQL UNIONs over
 * SYS.DBA_DEPENDENCIES and SYS.DBA_OBJECTS, run by the inherited execute. The specification's own
 * body is reported as a hard dependent, and every other referencing object as a soft one.
 */
package oracle.sysman.vbo.vbox;

import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

public class VboxPackageDepend extends VboxDependQuery{

	public VboxPackageDepend(VdbAutoCommitSession db_session) throws VdbSQLException {
		super(db_session);
	}

	public VboxPackageDepend(VdbIDLSession db_session) throws VdbSQLException {
		super(db_session);
	}

	public void getDependencies(String object_name, String owner) 
			throws VdbSQLException, VdbLostConnectionException {			
		super.getDependencies(object_name, owner);
		owner = escapeQuotes(owner);
		object_name = escapeQuotes(object_name);
		StringBuffer q = new StringBuffer();
 		q.append("SELECT 'USER', '").append(owner).append("', NULL, 'HARD', 'OWNER' FROM DUAL ");
		q.append(" UNION ");
		// Only rows whose dependent type is 'PACKAGE' are read, so references made by the package
		// body are not included here.
		q.append("SELECT referenced_type, referenced_name, ");
		q.append("referenced_owner, 'SOFT', 'REFERENCED' FROM SYS.DBA_DEPENDENCIES ");
		q.append("WHERE type = 'PACKAGE' AND owner = '").append(owner).append("' AND name = '");
		q.append(object_name).append("'");
		execute(q.toString());
	}
	
	public void getDependents(String object_name, String owner) 
			throws VdbSQLException, VdbLostConnectionException {
		super.getDependents(object_name, owner);
		owner = escapeQuotes(owner);
		object_name = escapeQuotes(object_name);
		StringBuffer q = new StringBuffer();
		// The body is taken from DBA_OBJECTS with the same name and owner, so it appears only if
		// it exists. It is tagged 'HARD' with label 'PACKAGE'.
		q.append("SELECT object_type, object_name, owner, 'HARD', 'PACKAGE' FROM SYS.DBA_OBJECTS ");
		q.append("WHERE object_name = '").append(object_name).append("' AND ");
		q.append("owner = '").append(owner).append("' AND ");
		q.append("object_type = 'PACKAGE BODY' ");
		q.append("UNION ");
		q.append("SELECT type, name, owner, 'SOFT', 'REFERENCED' ");
		q.append("FROM SYS.DBA_DEPENDENCIES WHERE ");
		q.append("referenced_type = 'PACKAGE' AND ");
		q.append("referenced_owner = '").append(owner).append("' AND ");
		q.append("referenced_name = '").append(object_name).append("' AND ");
		// The package's own body is already listed as a hard dependent above
		q.append("NOT (type = 'PACKAGE BODY' AND name = '").append(object_name).append("' AND ");
		q.append("owner = '").append(owner).append("')");
		execute(q.toString());
	}
	
	public String getQuerySourceType() {return("PACKAGE");}

	/**
	 * Doubles each single quote, e.g. A'B becomes A''B; null is returned as null.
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

/*
 * Lists the dependencies of a Java source object by building one SQL UNION over the data
 * dictionary and handing it to the inherited execute. Both constructors call setNoDependents, and
 * getDependents is not overridden here, so only getDependencies issues a query of its own. Each
 * selected row carries five values: object type, name, owner, a 'HARD' or 'SOFT' tag and a
 * relation label.
 */
package oracle.sysman.vbo.vbox;

import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

public class VboxJavaSourceDepend extends VboxDependQuery{

	public VboxJavaSourceDepend(VdbAutoCommitSession db_session) throws VdbSQLException {
		super(db_session);
		setNoDependents();
	}

	public VboxJavaSourceDepend(VdbIDLSession db_session) throws VdbSQLException {
		super(db_session);
		setNoDependents();
	}

	public void getDependencies(String object_name, String owner) 
			throws VdbSQLException, VdbLostConnectionException {			
		// The base-class call runs first and receives the names exactly as the caller gave them.
		// Quote doubling is applied only to the local copies used in the SQL text.
		super.getDependencies(object_name, owner);
		owner = escapeQuotes(owner);
		object_name = escapeQuotes(object_name);
	
       	StringBuffer q = new StringBuffer(); 
        q.append("SELECT 'USER', '").append(owner).append("', NULL, 'HARD', 'OWNER' FROM DUAL ");
        q.append(" UNION ");
	
        // Referenced names pass through dbms_java.longname so they come back in full form. The
        // name filter below compares in that same form, so object_name must be the long Java name,
        // not a shortened one.
        q.append("SELECT /*+ ALL_ROWS */ referenced_type, dbms_java.longname(referenced_name), "); 
        q.append("referenced_owner, 'SOFT', 'REFERENCED' FROM SYS.DBA_DEPENDENCIES ");
        q.append("WHERE type like 'JAVA%' AND owner = '").append(owner).append("' AND ");
		q.append("dbms_java.longname(name) = '").append(object_name).append("'");
		execute(q.toString()); 


	}
	

	public void getDependents(String object_name, String owner) 
			throws VdbSQLException, VdbLostConnectionException {
		
		super.getDependents(object_name, owner);
		owner = escapeQuotes(owner);
		object_name = escapeQuotes(object_name);
	
       	StringBuffer q = new StringBuffer(); 
		q.append("SELECT object_type,'").append(object_name).append("' , owner, 'HARD', 'JAVA OBJECT' ");
		q.append("FROM SYS.DBA_OBJECTS WHERE ");
		q.append("dbms_java.longname(object_name) = '").append(object_name).append("' AND ");
		q.append("owner = '").append(owner).append("' AND ");
		q.append("object_type = 'JAVA CLASS' ");
		q.append(" UNION ");
		q.append("SELECT type, dbms_java.longname(name), owner, 'SOFT', 'REFERENCED' ");
		q.append("FROM SYS.DBA_DEPENDENCIES WHERE ");
		q.append("referenced_type like 'JAVA%' AND ");
		q.append("referenced_owner = '").append(owner).append("' AND ");
		q.append("dbms_java.longname(referenced_name) = '").append(object_name).append("'");

		execute(q.toString());

	}

	
	public String getQuerySourceType() {return("JAVA SOURCE");}

	/**
	 * Doubles every single quote so a value can sit inside a SQL string literal, e.g. A'B becomes
	 * A''B. Null is returned as null and an empty string stays empty.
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

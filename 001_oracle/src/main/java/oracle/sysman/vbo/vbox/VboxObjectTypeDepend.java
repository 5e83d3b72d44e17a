/*
 * Lists the dependencies and dependents of an object type by building SQL UNIONs over
 * SYS.DBA_DEPENDENCIES and passing them to the inherited execute. Plain references keep the type
 * the dictionary reports. References to other TYPE objects are joined to SYS.DBA_TYPES or
 * SYS.DBA_COLL_TYPES and relabelled as object, table or array types. Dependencies start with the
 * owning user as a hard row; dependents have no such row. Neither constructor switches off a
 * direction.
 */
package oracle.sysman.vbo.vbox;

import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

public class VboxObjectTypeDepend extends VboxDependQuery {

	public VboxObjectTypeDepend(VdbAutoCommitSession db_session) throws VdbSQLException {
		super(db_session);
	}

	public VboxObjectTypeDepend(VdbIDLSession db_session) throws VdbSQLException {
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
        // This branch returns every referenced object that is not itself a TYPE, with its
        // dictionary type unchanged. TYPE references are left to the two joined branches below, so
        // each reference lands in exactly one branch.
        q.append("SELECT referenced_type, referenced_name, ");
        q.append("referenced_owner, 'SOFT', 'REFERENCED' FROM SYS.DBA_DEPENDENCIES ");
		q.append("WHERE type = 'TYPE' AND owner = '").append(owner).append("' AND name = '");
		q.append(object_name).append("' AND ");
		q.append("referenced_type != 'TYPE' ");
		q.append("UNION ");
		// Referenced types whose DBA_TYPES typecode is 'OBJECT' are reported as 'OBJECT TYPE'. The
		// join on owner and type_name ties each dependency row to its own type entry.
		q.append("SELECT 'OBJECT TYPE', d.referenced_name, d.referenced_owner, 'SOFT', 'REFERENCED' ");
		q.append("FROM SYS.DBA_DEPENDENCIES d, SYS.DBA_TYPES t WHERE ");
		q.append("d.referenced_type = 'TYPE' AND ");
		q.append("d.type = 'TYPE' AND ");
		q.append("d.owner = '").append(owner).append("' AND ");
		q.append("d.name = '").append(object_name).append("' AND ");
		q.append("d.referenced_owner = t.owner AND ");
		q.append("d.referenced_name = t.type_name AND ");
		q.append("t.typecode = 'OBJECT' ");
		q.append("UNION ");
		// DECODE relabels collection types: coll_type 'TABLE' gives 'TABLE TYPE', 'VARYING ARRAY'
		// gives 'ARRAY TYPE', and anything else gives 'TYPE'. A referenced TYPE found neither in
		// DBA_TYPES with typecode 'OBJECT' nor in DBA_COLL_TYPES produces no row at all.
		q.append("SELECT decode(t.coll_type, 'TABLE', 'TABLE TYPE', 'VARYING ARRAY', 'ARRAY TYPE', 'TYPE'), d.referenced_name, d.referenced_owner, 'SOFT', 'REFERENCED' ");
		q.append("FROM SYS.DBA_DEPENDENCIES d, SYS.DBA_COLL_TYPES t WHERE ");
		q.append("d.referenced_type = 'TYPE' AND ");
		q.append("d.type = 'TYPE' AND ");
		q.append("d.owner = '").append(owner).append("' AND ");
		q.append("d.name = '").append(object_name).append("' AND ");
		q.append("d.referenced_owner = t.owner AND ");
		q.append("d.referenced_name = t.type_name");
		
		execute(q.toString());
	}
	
	public void getDependents(String object_name, String owner) 
			throws VdbSQLException, VdbLostConnectionException {
		super.getDependents(object_name, owner);
		owner = escapeQuotes(owner);
		object_name = escapeQuotes(object_name);

        StringBuffer q = new StringBuffer();
		// This mirrors getDependencies with name and referenced_name swapped. It finds the objects
		// that reference this type and splits them the same way into non-type referencers, object
		// types and collection types.
		q.append("SELECT type, name, owner, 'SOFT', 'REFERENCED' ");
		q.append("FROM SYS.DBA_DEPENDENCIES d WHERE ");
		q.append("referenced_type = 'TYPE' AND ");
		q.append("referenced_owner = '").append(owner).append("' AND ");
		q.append("referenced_name = '").append(object_name).append("' AND ");
		q.append("type != 'TYPE' ");
		q.append("UNION ");
		q.append("SELECT 'OBJECT TYPE', d.name, d.owner, 'SOFT', 'REFERENCED' ");
		q.append("FROM SYS.DBA_DEPENDENCIES d, SYS.DBA_TYPES t WHERE ");
		q.append("d.type = 'TYPE' AND ");
		q.append("d.referenced_type = 'TYPE' AND ");
		q.append("d.referenced_owner = '").append(owner).append("' AND ");
		q.append("d.referenced_name = '").append(object_name).append("' AND ");
		q.append("d.owner = t.owner AND ");
		q.append("d.name = t.type_name AND ");
		q.append("t.typecode = 'OBJECT' ");
		q.append("UNION ");
		q.append("SELECT decode(t.coll_type, 'TABLE', 'TABLE TYPE', 'VARYING ARRAY', 'ARRAY TYPE', 'TYPE'), d.name, d.owner, 'SOFT', 'REFERENCED' ");
		q.append("FROM SYS.DBA_DEPENDENCIES d, SYS.DBA_COLL_TYPES t WHERE ");
		q.append("d.type = 'TYPE' AND ");
		q.append("d.referenced_type = 'TYPE' AND ");
		q.append("d.referenced_owner = '").append(owner).append("' AND ");
		q.append("d.referenced_name = '").append(object_name).append("' AND ");
		q.append("d.owner = t.owner AND ");
		q.append("d.name = t.type_name");
		
		execute(q.toString());

	}

	
	public String getQuerySourceType() {return("OBJECT TYPE");}

	/**
	 * Doubles each single quote, e.g. A'B becomes A''B, so the value fits inside the quoted
	 * literals above. Null passes through unchanged.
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

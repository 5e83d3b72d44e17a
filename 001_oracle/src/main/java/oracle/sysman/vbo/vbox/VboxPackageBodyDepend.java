/*
 * Lists a package body's dependencies by reading the dictionary tables sys.obj$, sys.dependency$
 * and sys.user$ directly, and turns a numeric type code into a type name with DECODE. The column
 * holding that code is chosen from the version of the connected database. Dependents come from a
 * parameterised template supplied by the base class. Both constructors call setNoDependents.
 */
package oracle.sysman.vbo.vbox;

import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;

public class VboxPackageBodyDepend extends VboxDependQuery{

	public VboxPackageBodyDepend(VdbAutoCommitSession db_session) throws VdbSQLException {
		super(db_session);
		setNoDependents();
	}

	public VboxPackageBodyDepend(VdbIDLSession db_session) throws VdbSQLException {
		super(db_session);
		setNoDependents();
	}
	public void getDependencies(String object_name, String owner) 
			throws VdbSQLException, VdbLostConnectionException {			
		super.getDependencies(object_name, owner);
		owner = escapeQuotes(owner);
		object_name = escapeQuotes(object_name);
		// The owner row is built as its own statement. It is sent second in the array passed to
		// execute, after the dependency query.
		String owner_dep = new StringBuffer().append("SELECT 'USER', '").append(owner).append("', NULL, 'HARD', 'OWNER' FROM DUAL ").toString();
		String dep = null;
		
		// From 8.0 on the object type column of obj$ is named type#
		if(compareDBVersionTo("8.0") >= 0)
		{
			// Each row maps po.type# through the DECODE list, e.g. 2 becomes 'TABLE' and codes
			// outside the list become 'UNDEFINED'. Only code 9 ('PACKAGE'), the body's own
			// specification, is tagged 'HARD' with label 'PACKAGE'; all others are 'SOFT' and
			// 'REFERENCED'. The owner is pu.name for a local object and po.remoteowner when
			// linkname is set. Code 10 ('NON-EXISTENT') is filtered out.
			dep = new StringBuffer().append("SELECT DISTINCT DECODE( po.type#, 0, 'NEXT OBJECT', 1, 'INDEX', 2, 'TABLE',").append(
		" 3, 'CLUSTER', 4, 'VIEW', 5, 'SYNONYM', 6, 'SEQUENCE',").append(
		" 7, 'PROCEDURE', 8, 'FUNCTION', 9, 'PACKAGE',").append(
		" 10, 'NON-EXISTENT', 11, 'PACKAGE BODY', 12, 'TRIGGER',").append(
		" 13, 'TYPE', 14, 'TYPE BODY', 'UNDEFINED'), po.name, decode(po.linkname, null, pu.name, po.remoteowner), DECODE(po.type#, 9, 'HARD', 'SOFT'), DECODE(po.type#, 9, 'PACKAGE', 'REFERENCED') FROM sys.obj$ o, sys.obj$ po, sys.dependency$ d, sys.user$ u, sys.user$ pu WHERE o.obj# = d.d_obj# AND o.owner# = u.user#" +
		" AND po.obj# = d.p_obj# AND po.owner# = pu.user# AND u.name = '").append(owner).append("' AND o.name = '").append(object_name).append("' AND po.type# != 10").toString();
		}
		else
		{
			// Same query for databases older than 8.0. It differs only in reading po.type instead
			// of po.type#.
			dep = new StringBuffer().append("SELECT DISTINCT DECODE( po.type, 0, 'NEXT OBJECT', 1, 'INDEX', 2, 'TABLE',").append(
		" 3, 'CLUSTER',4, 'VIEW', 5, 'SYNONYM', 6, 'SEQUENCE',").append(
		" 7, 'PROCEDURE', 8, 'FUNCTION', 9, 'PACKAGE',").append(
		" 10, 'NON-EXISTENT', 11, 'PACKAGE BODY', 12, 'TRIGGER',").append(
		" 13, 'TYPE', 14, 'TYPE BODY', 'UNDEFINED'), po.name, decode(po.linkname, null, pu.name, po.remoteowner), DECODE(po.type, 9, 'HARD', 'SOFT'), DECODE(po.type, 9, 'PACKAGE', 'REFERENCED') FROM sys.obj$ o, sys.obj$ po, sys.dependency$ d, sys.user$ u, sys.user$ pu WHERE o.obj# = d.d_obj# AND o.owner# = u.user#" +
		" AND po.obj# = d.p_obj# AND po.owner# = pu.user# AND u.name = '").append(owner).append("' AND o.name = '").append(object_name).append("' AND po.type != 10").toString();
		}
		String qs[] = 
		{
			dep, owner_dep
		};
		execute(qs);
	}
	
	public void getDependents(String object_name, String owner) 
			throws VdbSQLException, VdbLostConnectionException {
		super.getDependents(object_name, owner);
		// The dependents template is filled from a list built in the order "11", owner,
		// object_name. The string returned by doSubs is what gets executed.
		VdbSQLItem vsi = new VdbSQLItem(null, getDbaDependents());
		VdbParamList vpl = new VdbParamList();
		vpl.addItem("11");
		vpl.addItem(owner);
		vpl.addItem(object_name);
		execute(vsi.doSubs(vpl));

	}

	
	public String getQuerySourceType() {return("PACKAGE BODY");}

	/**
	 * Doubles each single quote, e.g. A'B becomes A''B, so names fit inside the quoted literals;
	 * null is returned unchanged.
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

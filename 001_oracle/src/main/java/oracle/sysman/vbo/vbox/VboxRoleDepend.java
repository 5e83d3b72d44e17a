/*
 * Reports no dependency information for roles. Both constructors switch off both directions with
 * setNoDependencies and setNoDependents. Both query methods return without running SQL or calling
 * the base class, and only getQuerySourceType returns a value, "ROLE".
 */
package oracle.sysman.vbo.vbox;

import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

public class VboxRoleDepend extends VboxDependQuery{

	public VboxRoleDepend(VdbAutoCommitSession db_session) throws VdbSQLException {
		super(db_session);
		setNoDependencies();
		setNoDependents();
	}

	public VboxRoleDepend(VdbIDLSession db_session) throws VdbSQLException {
		super(db_session);
		setNoDependencies();
		setNoDependents();
	}


	public void getDependencies(String object_name, String owner) 
			throws VdbSQLException, VdbLostConnectionException {
	}
	
	public void getDependents(String object_name, String owner) 
			throws VdbSQLException, VdbLostConnectionException {
	}
	
	public String getQuerySourceType() {return("ROLE");}
}

/*
 * Lists a procedure's dependencies and dependents by filling SQL templates from the base class
 * rather than building SQL text here. Each method wraps a template in a VdbSQLItem, fills it with
 * doSubs from a VdbParamList and executes the resulting string.
 */
package oracle.sysman.vbo.vbox;

import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;

public class VboxProcedureDepend extends VboxDependQuery{

	public VboxProcedureDepend(VdbAutoCommitSession db_session) throws VdbSQLException {
		super(db_session);
	}

	public VboxProcedureDepend(VdbIDLSession db_session) throws VdbSQLException {
		super(db_session);
	}

	public void getDependencies(String object_name, String owner) 
			throws VdbSQLException, VdbLostConnectionException {	
		super.getDependencies(object_name, owner);		
		// The list holds owner twice and then the name, in that order, for the template returned
		// by getDbaDependenciesAndOwner.
		VdbSQLItem vsi = new VdbSQLItem(null, getDbaDependenciesAndOwner());
		VdbParamList vpl = new VdbParamList();
		vpl.addItem(owner);
		vpl.addItem(owner);
		vpl.addItem(object_name);
		execute(vsi.doSubs(vpl));		
	}
	
	public void getDependents(String object_name, String owner) 
			throws VdbSQLException, VdbLostConnectionException {
		super.getDependents(object_name, owner);
		// The same dependents template that package bodies use is filled here with "7" first, then
		// owner and name.
		VdbSQLItem vsi = new VdbSQLItem(null, getDbaDependents());
		VdbParamList vpl = new VdbParamList();
		vpl.addItem("7");
		vpl.addItem(owner);
		vpl.addItem(object_name);
		execute(vsi.doSubs(vpl));

	}

	
	public String getQuerySourceType() {return("PROCEDURE");}
}

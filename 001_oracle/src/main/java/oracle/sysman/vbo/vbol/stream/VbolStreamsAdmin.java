/*
 * Declares the remote operations for administering a database's streams setup. They refresh or
 * cancel topology loading and read rule objects, rules, database links, the global and service
 * names and process information. They can also delete rule objects. Most getters declare
 * VboInsufficientInitException.
 */
package oracle.sysman.vbo.vbol.stream;

import oracle.sysman.vbo.VboDBObject;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbol.stream.VbolStreamsAdminPackage.DBLink;
import oracle.sysman.vbo.vbol.stream.VbolStreamsAdminPackage.StreamsProcessesInfo;

public interface VbolStreamsAdmin
	extends VboDBObject
{
	/**
	 * Each flag is a separate bit (1, 2, 4 and 8), so flags can be combined with | and tested with
	 * &; for example TOPOLOGY_INIT | RULES_INIT is 10.
	 */
	public static final int GENERAL_INIT = 0x1;
	public static final int TOPOLOGY_INIT = GENERAL_INIT << 1;
	public static final int OBJECTS_INIT = TOPOLOGY_INIT << 1;
	public static final int RULES_INIT = OBJECTS_INIT << 1;

	public void cancelRefreshTopology();
	public void deleteRules(String ruleName, String ruleOwner, ObjectType ruleObjType, String procName, String procType) 
		throws VboInsufficientInitException;
	public VbolRuleObject[] getAllRuleObjects()
		throws VboInsufficientInitException;
		
	public VbolRule[] getAllRules()
		throws VboInsufficientInitException;		
			
	public DBLink[] getDBLinks()
		throws VboInsufficientInitException;

	public String getDatabaseGlobalName()
		throws VboInsufficientInitException;

	public String getServiceName();
	public StreamsProcessesInfo getStreamsProcessInfo()
		throws VboInsufficientInitException;
		
	public void refreshTopology()
		throws VboInsufficientInitException, VboInitFailureException;
}

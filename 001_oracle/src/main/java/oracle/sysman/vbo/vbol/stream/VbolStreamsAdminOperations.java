/*
 * Declares the Streams administration operations that VbolStreamsAdminImpl implements: reading
 * global name, service name, database links, process counts, rules and rule objects, plus
 * reloading topology and cancelling that reload.
 */
package oracle.sysman.vbo.vbol.stream;

import oracle.sysman.vbo.VboDBObjectOperations;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbol.stream.VbolStreamsAdminPackage.DBLink;
import oracle.sysman.vbo.vbol.stream.VbolStreamsAdminPackage.StreamsProcessesInfo;

public interface VbolStreamsAdminOperations extends VboDBObjectOperations
{
    /**
     * Only requests a stop; a running or the next topology load acts on it at its next check.
     */
    void cancelRefreshTopology();
    void deleteRules(String srcDatabase, String schemaName, ObjectType objType,
                     String streamsName, String streamsType) throws VboInsufficientInitException;

	VbolRuleObject[] getAllRuleObjects()
		throws VboInsufficientInitException;

	VbolRule[] getAllRules()
		throws VboInsufficientInitException;

	DBLink[] getDBLinks() 
		throws VboInsufficientInitException;

	String getDatabaseGlobalName() throws VboInsufficientInitException;

	String getServiceName();

    StreamsProcessesInfo getStreamsProcessInfo() throws VboInsufficientInitException;

	void refreshTopology()
	throws 
		VboInsufficientInitException,
		VboInitFailureException;
}

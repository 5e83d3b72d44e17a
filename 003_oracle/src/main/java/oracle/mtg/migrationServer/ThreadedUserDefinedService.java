/*
 * Threaded workbench utility that also exposes a CORBA name and accepts ServiceAccess.
 */
package oracle.mtg.migrationServer;

public interface ThreadedUserDefinedService extends ThreadedWorkbenchUtility {

     String getCorbaName();
     
     void setServiceAccess(ServiceAccess serviceAccess);
     
}

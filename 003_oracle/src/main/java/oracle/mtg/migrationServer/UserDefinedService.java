/*
 * Workbench utility that also receives a ServiceAccess through setServiceAccess.
 */
package oracle.mtg.migrationServer;

public interface UserDefinedService extends WorkbenchUtility {
     
     void setServiceAccess(ServiceAccess serviceAccess);
     
}

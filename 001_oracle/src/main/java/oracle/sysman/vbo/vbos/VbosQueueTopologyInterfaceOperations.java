/*
 * Declares the topology calls: refresh cancelling, database link and site lists, global and
 * service names, and initWrapper, the only call that may fail initialisation.
 */
package oracle.sysman.vbo.vbos;

public interface VbosQueueTopologyInterfaceOperations
{
  void cancelRefreshTopology();
  oracle.sysman.vbo.vbos.RepDBLink[] getDBLinks() throws oracle.sysman.vbo.VboInsufficientInitException;
  java.lang.String getDatabaseGlobalName() throws oracle.sysman.vbo.VboInsufficientInitException;
  java.lang.String getServiceName();
  oracle.sysman.vbo.vbos.RepSite[] getSites() throws oracle.sysman.vbo.VboInsufficientInitException;
  void initWrapper(int argc) throws oracle.sysman.vbo.VboInitFailureException;
}

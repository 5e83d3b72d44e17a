/*
 * Repository create action that assigns this host, by its canonical name, to the 'DEFAULT' region
 * through the smp_vdp.assign_oms_to_region PL/SQL call. It logs the host name first when the
 * repository manager is reporting.
 */
package oracle.sysman.vdp;

import oracle.sysman.vbo.vboe.repmgr.RepositoryManagerImpl;
import oracle.sysman.vxx.VxxHost;

public class VdpPopulateManagementRegionInfo extends oracle.sysman.emSDK.repository.repmgr.JavaActionBase
          implements oracle.sysman.emSDK.repository.repmgr.CreateAction
{
  public VdpPopulateManagementRegionInfo() {}

  public void
  create(String omsName) throws oracle.sysman.emSDK.repository.repmgr.RepositoryActionException,
java.lang.InterruptedException
  {
  StringBuffer commandBuf;
  oracle.sysman.emSDK.repository.repmgr.ResultSet res = null;
  RepositoryManagerImpl repMgr = (RepositoryManagerImpl)getRepositoryManager();
  String me = null;

  me = VxxHost.GetCanonicalHostName();
  if (repMgr.isReporting())
  {
      logPrintln("");
      logPrintln("PopulateManagementRegionInfo " + me);
  }

  commandBuf = new StringBuffer();
  // The host name goes inside a quoted string literal of an anonymous PL/SQL block, and any result
  // set returned is closed straight after the call.
  commandBuf.append("BEGIN smp_vdp.assign_oms_to_region('");
  commandBuf.append(me);
  commandBuf.append("', 'DEFAULT'); END;");
  res = executeQuery(commandBuf.toString());
  if(res != null) res.close();

    return;
 }
}

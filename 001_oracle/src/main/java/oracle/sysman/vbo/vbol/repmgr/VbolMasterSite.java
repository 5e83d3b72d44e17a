/*
 * Client-side contract of a master site. It reports how many master groups, registered snapshot
 * groups, registered snapshots, snapshot logs and templates the site has, and returns the
 * registered snapshots and snapshot groups themselves.
 */
package oracle.sysman.vbo.vbol.repmgr;

import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterSitePackage.VbolRegisteredSnapshot;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterSitePackage.VbolRegisteredSnapshotGroup;

public interface VbolMasterSite extends oracle.sysman.vbo.vbol.VbolRMBaseObject
{
  /**
   * Every getter here can throw VboInsufficientInitException.
   */
  int getMasterGroupNum() throws VboInsufficientInitException;
  int getRegSnapGroupNum() throws VboInsufficientInitException;
  int getRegSnapshotNum() throws VboInsufficientInitException;
  int getSnapshotLogNum() throws VboInsufficientInitException;
  int getTemplateNum() throws VboInsufficientInitException;
  VbolRegisteredSnapshot[] getRegisteredSnapshots() throws VboInsufficientInitException;
  VbolRegisteredSnapshotGroup[] getRegisteredSnapshotGroups() throws VboInsufficientInitException;
}

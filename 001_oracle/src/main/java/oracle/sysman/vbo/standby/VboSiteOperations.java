/*
 * Declares the site operations of a standby setup, on top of those inherited from
 * VboStandbyOperations: adding a site, a move that takes the current primary site with failover
 * and graceful flags, a notify call that returns table info, and reads of parent, resource and
 * site data. Every method can throw VboInitFailureException, and the getters also throw
 * VboInsufficientInitException.
 */
package oracle.sysman.vbo.standby;

public interface VboSiteOperations extends VboStandbyOperations
{
  void addSite(oracle.sysman.vbo.standby.VboStandbyPackage.VboSiteInfo holder) throws oracle.sysman.vbo.VboInitFailureException;
  void doMove(oracle.sysman.vbo.standby.VboStandbyPackage.VboSiteInfo currentPrimary, boolean isFailover, boolean isGraceful) throws oracle.sysman.vbo.VboInitFailureException;
  oracle.sysman.vbo.standby.VboStandbyPackage.VboTableInfo doNotify(boolean standbyNeedsUpdate, java.lang.String alternateTNSName) throws oracle.sysman.vbo.VboInitFailureException;
  oracle.sysman.vbo.standby.VboStandbyPackage.VboConfigInfo getParentInfo() throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.VboInitFailureException;
  oracle.sysman.vbo.standby.VboStandbyPackage.VboResourceInfo[] getResources() throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.VboInitFailureException;
  oracle.sysman.vbo.standby.VboStandbyPackage.VboSiteInfo getSiteInfo() throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.VboInitFailureException;
}

/*
 * Lists the same master-group operations as VbolMasterGroup, member for member, but extends
 * VbolRepGroupOperations instead of VbolRepGroup. It covers object addition, cross-site DDL,
 * administrative request handling, master-log purging, master and master-definition site
 * management, and validation. Database-facing calls declare VdbSQLException and
 * VdbLostConnectionException. Setting accessors declare VboInsufficientInitException, so a change
 * to one list has to be made in the other to keep them matching.
 */
package oracle.sysman.vbo.vbol.repmgr;

import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterGroupPackage.VbolAdminRequest;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterGroupPackage.VbolGenSupportInfo;
import oracle.sysman.vbo.vbol.repmgr.VbolRepGroupPackage.VbolRepObject;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

public interface VbolMasterGroupOperations extends VbolRepGroupOperations
{
  void addRepObject(VbolRepObject repObject) throws VdbSQLException, VdbLostConnectionException;
  void applyAdminRequests(boolean flag) throws VdbSQLException, VdbLostConnectionException;
  void applyRemoteRequests(String site) throws VdbSQLException, VdbLostConnectionException;
  /**
   * Unlike every other mutating call here, deletion declares only VboDataSourceUpdateException, so
   * SQL and lost-connection handlers will not catch its failures.
   */
  void deleteMasterGroup(boolean firstFlag, boolean secondFlag) throws VboDataSourceUpdateException;
  void executeDDL(String ddlText, String[] sites) throws VdbSQLException, VdbLostConnectionException;
  void generateReplicationSupport(VbolRepObject repObject, VbolGenSupportInfo info) throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException;
  /**
   * Both counts exist next to getAdminRequests, so a caller can check how many requests or errors
   * there are before pulling the full array.
   */
  int getAdminReqErrorCount() throws VdbSQLException, VdbLostConnectionException;
  VbolAdminRequest[] getAdminRequests() throws VdbSQLException, VdbLostConnectionException;
  boolean getIsMasterDef() throws VboInsufficientInitException;
  String getLinkQualifier() throws VboInsufficientInitException;
  String getMasterDefSite() throws VboInsufficientInitException;
  oracle.sysman.vbo.vbol.repmgr.VbolMasterGroupPackage.VbolMasterSite[] getMasterSites() throws VboInsufficientInitException;
  int getNumAdminRequests() throws VdbSQLException, VdbLostConnectionException;
  /**
   * Checks held state only: the signature has VboInsufficientInitException and no database
   * exception.
   */
  boolean hasMasterDefSiteChanged() throws VboInsufficientInitException;
  boolean isQuiesceRequired() throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException;
  boolean objectsChanged() throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException;
  void purgeAllMasterLog() throws VdbSQLException, VdbLostConnectionException;
  void purgeMasterLog(int requestId, String site) throws VdbSQLException, VdbLostConnectionException;
  void removeAllMasterSites() throws VboInsufficientInitException;
  /**
   * Neither setGenerateSupport nor setResumeMaster declares a checked exception, so failures
   * cannot reach the caller through the throws clause.
   */
  void setGenerateSupport(boolean generateSupport);
  void setLinkQualifier(String linkQualifier) throws VboInsufficientInitException;
  void setMasterDefSite(String site, boolean firstFlag, boolean secondFlag) throws VboInsufficientInitException;
  void setMasterSites(oracle.sysman.vbo.vbol.repmgr.VbolMasterGroupPackage.VbolMasterSite[] sites) throws VboInsufficientInitException;
  void setResumeMaster(boolean resumeMaster);
  /**
   * sitesChanged, like objectsChanged, declares both the database exceptions and
   * VboInsufficientInitException.
   */
  boolean sitesChanged() throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException;
  /**
   * Returns its results as a string array, driven by four unnamed boolean options.
   */
  String[] validate(boolean option1, boolean option2, boolean option3, boolean option4) throws VdbSQLException, VdbLostConnectionException;
}

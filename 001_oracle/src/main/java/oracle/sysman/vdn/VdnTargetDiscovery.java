/*
 * Declares remote calls that add, update and remove managed targets and nodes, discover a node and
 * ping its agent, each under a VxxOEMKey. Adding and removing targets come in single-item and list
 * forms. VdnTargetDiscoveryHelper narrows and binds references to this type.
 */
package oracle.sysman.vdn;

import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxSecurityException;

import org.omg.CORBA.BooleanHolder;
import org.omg.CORBA.StringHolder;

public interface VdnTargetDiscovery extends com.inprise.vbroker.CORBA.Object
{
  /**
   * addTarget and addTargetList declare the same six exceptions, so callers can share one handler
   * for both.
   */
  void addTarget(VxxOEMKey oems,VdnTargetItem target) throws VdnException, VdnTypeException, VdnNodeNotExistException, VdnNotManuallyConfiguredException, VxxSecurityException, VdnDuplicateTargetsException;
  void addTargetList(VxxOEMKey oems,VdnTargetItem[] targetList) throws VdnException, VdnTypeException, VxxSecurityException, VdnNodeNotExistException, VdnNotManuallyConfiguredException, VdnDuplicateTargetsException;
  void removeTarget(VxxOEMKey oems,VdnTarget target) throws VdnException, VdnTargetRemovalException, VdnTypeException, VxxSecurityException;
  void removeTargetList(VxxOEMKey oems,VdnTarget[] targetList) throws VdnException, VdnTargetRemovalException, VdnTypeException, VxxSecurityException;
  /**
   * Only updateManualTargetList declares VdnTargetNotExistException, and it does not declare
   * VdnDuplicateTargetsException.
   */
  void updateManualTargetList(VxxOEMKey oems,VdnTargetItem[] targetList) throws VdnException, VdnTypeException, VxxSecurityException, VdnNodeNotExistException, VdnNotManuallyConfiguredException, VdnTargetNotExistException;
  /**
   * removeNode declares no VdnTypeException, unlike removeTarget and removeTargetList. The update
   * flag is passed on exactly as given.
   */
  void removeNode(VxxOEMKey oems,VdnTarget target,boolean update) throws VdnException, VdnTargetRemovalException, VxxSecurityException;
  /**
   * The discoveredNode and nodeExisted holders are out parameters; the call fills their values, and
   * it does not read them.
   */
  void discover(VxxOEMKey oems,VdnTarget node,boolean allowDiscoveryWithoutAgent,StringHolder discoveredNode,BooleanHolder nodeExisted) throws VdnException, VxxSecurityException, VdnTargetHasNoAgentException;
  /**
   * pingAgent returns its result directly instead of through holders.
   */
  VdnNodeStateInfo pingAgent(VxxOEMKey oems, VdnTarget node) throws VdnException, VxxSecurityException, VdnTargetHasNoAgentException;
}

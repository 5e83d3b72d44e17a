/*
 * Declares the eight discovery operations without a CORBA object base type, so a class can
 * implement them without extending the object interface that VdnTargetDiscovery extends. The vxx
 * key and exception types are written with full package names instead of imports.
 */
package oracle.sysman.vdn;

/**
 * Operations-only form of VdnTargetDiscovery. Each signature and throws list must match that
 * interface. Here discover also returns its discoveredNode and nodeExisted through holders.
 */
public interface VdnTargetDiscoveryOperations
{
  void addTarget(oracle.sysman.vxx.VxxOEMKey oems,VdnTargetItem target) throws VdnException, VdnTypeException, VdnNodeNotExistException, VdnNotManuallyConfiguredException, oracle.sysman.vxx.VxxSecurityException, VdnDuplicateTargetsException;
  void addTargetList(oracle.sysman.vxx.VxxOEMKey oems,VdnTargetItem[] targetList) throws VdnException, VdnTypeException, oracle.sysman.vxx.VxxSecurityException, VdnNodeNotExistException, VdnNotManuallyConfiguredException, VdnDuplicateTargetsException;
  /**
   * removeTarget and removeTargetList share one throws list, which includes
   * VdnTargetRemovalException. removeNode also declares that exception.
   */
  void removeTarget(oracle.sysman.vxx.VxxOEMKey oems,VdnTarget target) throws VdnException, VdnTargetRemovalException, VdnTypeException, oracle.sysman.vxx.VxxSecurityException;
  void removeTargetList(oracle.sysman.vxx.VxxOEMKey oems,VdnTarget[] targetList) throws VdnException, VdnTargetRemovalException, VdnTypeException, oracle.sysman.vxx.VxxSecurityException;
  void updateManualTargetList(oracle.sysman.vxx.VxxOEMKey oems,VdnTargetItem[] targetList) throws VdnException, VdnTypeException, oracle.sysman.vxx.VxxSecurityException, VdnNodeNotExistException, VdnNotManuallyConfiguredException, VdnTargetNotExistException;
  void removeNode(oracle.sysman.vxx.VxxOEMKey oems,VdnTarget target,boolean update) throws VdnException, VdnTargetRemovalException, oracle.sysman.vxx.VxxSecurityException;
  /**
   * allowDiscoveryWithoutAgent is the only flag among the inputs. VdnTargetHasNoAgentException is
   * declared here and on pingAgent.
   */
  void discover(oracle.sysman.vxx.VxxOEMKey oems,VdnTarget node,boolean allowDiscoveryWithoutAgent,org.omg.CORBA.StringHolder discoveredNode,org.omg.CORBA.BooleanHolder nodeExisted) throws VdnException, oracle.sysman.vxx.VxxSecurityException, VdnTargetHasNoAgentException;
  VdnNodeStateInfo pingAgent(oracle.sysman.vxx.VxxOEMKey oems, VdnTarget node) throws VdnException, oracle.sysman.vxx.VxxSecurityException, VdnTargetHasNoAgentException;
}

package oracle.sysman.vdn;

/**
 * Operations-only form of VdnTargetDiscovery. Each signature and throws list must match that
 * interface. Here discover also returns its message and in_progress through holders.
 */
public interface VdnTargetDiscoveryOperations
{
  void addTarget(oracle.sysman.vxx.VxxOEMKey oems,VdnTargetItem poweritem) throws VdnException, VdnTypeException, VdnNodeNotExistException, VdnNotManuallyConfiguredException, oracle.sysman.vxx.VxxSecurityException, VdnDuplicateTargetsException;
  void addTargetList(oracle.sysman.vxx.VxxOEMKey oems,VdnTargetItem[] poweritems) throws VdnException, VdnTypeException, oracle.sysman.vxx.VxxSecurityException, VdnNodeNotExistException, VdnNotManuallyConfiguredException, VdnDuplicateTargetsException;
  void removeTarget(oracle.sysman.vxx.VxxOEMKey oems,VdnTarget poweritem) throws VdnException, VdnTargetRemovalException, VdnTypeException, oracle.sysman.vxx.VxxSecurityException;
  void removeTargetList(oracle.sysman.vxx.VxxOEMKey oems,VdnTarget[] poweritems) throws VdnException, VdnTargetRemovalException, VdnTypeException, oracle.sysman.vxx.VxxSecurityException;
  void updateManualTargetList(oracle.sysman.vxx.VxxOEMKey oems,VdnTargetItem[] poweritems) throws VdnException, VdnTypeException, oracle.sysman.vxx.VxxSecurityException, VdnNodeNotExistException, VdnNotManuallyConfiguredException, VdnTargetNotExistException;
  void removeNode(oracle.sysman.vxx.VxxOEMKey oems,VdnTarget poweritem,boolean update) throws VdnException, VdnTargetRemovalException, oracle.sysman.vxx.VxxSecurityException;
  void discover(oracle.sysman.vxx.VxxOEMKey oems,VdnTarget node,boolean rediscover,org.omg.CORBA.StringHolder message,org.omg.CORBA.BooleanHolder in_progress) throws VdnException, oracle.sysman.vxx.VxxSecurityException, VdnTargetHasNoAgentException;
  VdnNodeStateInfo pingAgent(oracle.sysman.vxx.VxxOEMKey oems, VdnTarget node) throws VdnException, oracle.sysman.vxx.VxxSecurityException, VdnTargetHasNoAgentException;
}

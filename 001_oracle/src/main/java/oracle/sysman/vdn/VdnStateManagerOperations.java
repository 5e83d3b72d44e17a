/*
 * Lists the same ten operations as VdnStateManager, with identical parameters, return types and
 * throws lists. It extends VdiManagerOperations rather than VdiManager and writes the vxx types
 * with full package names. Changing a signature here needs the same change in VdnStateManager, or
 * the two interfaces drift apart.
 */
package oracle.sysman.vdn;

public interface VdnStateManagerOperations extends oracle.sysman.vdiBaseComps.VdiManagerOperations
{
  /**
   * testOperation and testPing take no VxxOEMKey and declare no checked exceptions, unlike the
   * other eight operations.
   */
  boolean testOperation(String host,VdnTarget target);
  boolean testPing(String node,boolean doAllNodes);
  int getTargetState(oracle.sysman.vxx.VxxOEMKey oems,VdnTarget target) throws oracle.sysman.vxx.VxxSecurityException, VdnNotFoundException;
  int getTargetEventState(oracle.sysman.vxx.VxxOEMKey oems,VdnTarget target) throws oracle.sysman.vxx.VxxSecurityException, VdnNotFoundException;
  VdnTargetState[] getTargetStatesByLocation(oracle.sysman.vxx.VxxOEMKey oems,String type,VdnTarget location,boolean detail) throws oracle.sysman.vxx.VxxSecurityException, VdnTypeException, VdnNotFoundException;
  VdnTargetState[] getTargetEventStatesByLocation(oracle.sysman.vxx.VxxOEMKey oems,String type,VdnTarget location,boolean detail) throws oracle.sysman.vxx.VxxSecurityException, VdnTypeException, VdnNotFoundException;
  VdnTargetState[] getTargetStatesByType(oracle.sysman.vxx.VxxOEMKey oems,String type) throws oracle.sysman.vxx.VxxSecurityException, VdnTypeException;
  VdnTargetState[] getTargetEventStatesByType(oracle.sysman.vxx.VxxOEMKey oems,String type) throws oracle.sysman.vxx.VxxSecurityException, VdnTypeException;
  boolean cancelNotificationInterest(oracle.sysman.vxx.VxxOEMKey oems) throws oracle.sysman.vxx.VxxSecurityException;
  boolean registerNotificationInterest(oracle.sysman.vxx.VxxOEMKey oems,int[] status) throws oracle.sysman.vxx.VxxSecurityException;
}

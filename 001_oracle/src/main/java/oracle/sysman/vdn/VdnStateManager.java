/*
 * Declares remote state queries on managed targets, each keyed by a VxxOEMKey. The single-target
 * calls return an int state, while the location and type calls return VdnTargetState arrays.
 * registerNotificationInterest sets notification interest and cancelNotificationInterest removes
 * it. VdnStateManagerHelper narrows and binds object references to this type.
 */
package oracle.sysman.vdn;

import oracle.sysman.vdiBaseComps.VdiManager;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxSecurityException;

public interface VdnStateManager extends VdiManager
{
  boolean testOperation(String host,VdnTarget target);
  boolean testPing(String node,boolean doAllNodes);
  int getTargetState(VxxOEMKey oems,VdnTarget target) throws VxxSecurityException, VdnNotFoundException;
  int getTargetEventState(VxxOEMKey oems,VdnTarget target) throws VxxSecurityException, VdnNotFoundException;
  VdnTargetState[] getTargetStatesByLocation(VxxOEMKey oems,String type,VdnTarget location,boolean detail) throws VxxSecurityException, VdnTypeException, VdnNotFoundException;
  VdnTargetState[] getTargetEventStatesByLocation(VxxOEMKey oems,String type,VdnTarget location,boolean detail) throws VxxSecurityException, VdnTypeException, VdnNotFoundException;
  VdnTargetState[] getTargetStatesByType(VxxOEMKey oems,String type) throws VxxSecurityException, VdnTypeException;
  VdnTargetState[] getTargetEventStatesByType(VxxOEMKey oems,String type) throws VxxSecurityException, VdnTypeException;
  boolean cancelNotificationInterest(VxxOEMKey oems) throws VxxSecurityException;
  boolean registerNotificationInterest(VxxOEMKey oems,int[] status) throws VxxSecurityException;
}

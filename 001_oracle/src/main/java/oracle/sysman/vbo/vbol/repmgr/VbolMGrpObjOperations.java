/*
 * Lists the same three operations as VbolMGrpObj, each able to throw VboInsufficientInitException,
 * but extends VbolRepGrpObjOperations.
 */
package oracle.sysman.vbo.vbol.repmgr;

import oracle.sysman.vbo.VboInsufficientInitException;

public interface VbolMGrpObjOperations extends VbolRepGrpObjOperations
{
  boolean getIsMasterDef() throws VboInsufficientInitException;
  void setAlterDDLText(String _newval) throws VboInsufficientInitException;
  void clearAlterDDLText() throws VboInsufficientInitException;
}

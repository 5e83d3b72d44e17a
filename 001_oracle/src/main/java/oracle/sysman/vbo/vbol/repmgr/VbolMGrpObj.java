/*
 * Declares the remote operations of a master-group object on top of VbolRepGrpObj. It has one
 * boolean query and a pair that set or clear ALTER DDL text, and any of the three may throw
 * VboInsufficientInitException.
 */
package oracle.sysman.vbo.vbol.repmgr;

import oracle.sysman.vbo.VboInsufficientInitException;

public interface VbolMGrpObj extends VbolRepGrpObj
{
  boolean getIsMasterDef() throws VboInsufficientInitException;
  void setAlterDDLText(String _newval) throws VboInsufficientInitException;
  void clearAlterDDLText() throws VboInsufficientInitException;
}

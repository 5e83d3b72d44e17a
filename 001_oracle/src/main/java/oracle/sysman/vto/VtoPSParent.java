/*
 * Callbacks an owner receives when an object's dialog commits or cancels.
 */
package oracle.sysman.vto;

public interface VtoPSParent
{
  boolean dialogCommitted(VtoObject backEnd);
  void    dialogCanceled(VtoObject backEnd);
}

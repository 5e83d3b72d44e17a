/*
 * Callback that VtdOKDialog.done calls with the result; after OK, the listener decides when the
 * dialog is disposed.
 */
package oracle.sysman.vtd.guiUtil;

public abstract interface VtdOKDialogListener
{
  public abstract void okDialogDone(boolean ok, VtdOKDialog dialog);
}

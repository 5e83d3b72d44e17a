/*
 * Callbacks a CheckTreeItem makes before toggling its check and on plain clicks.
 */
package oracle.sysman.vt.utils;

public interface CheckTreeListener
{

  public boolean onCheckStateChanging(CheckTreeItem q, int newState);

  public void onSimplyClicked(CheckTreeItem q);
}

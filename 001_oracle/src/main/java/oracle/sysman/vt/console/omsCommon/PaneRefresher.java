/*
 * Runnable that calls refreshAllViews on the pane given to its constructor.
 */
package oracle.sysman.vt.console.omsCommon;

class PaneRefresher implements Runnable
{
  // data members
  CommonPane m_pane = null;

  PaneRefresher(CommonPane pane)
  {
    m_pane = pane;
  }

  public void run()
  {
    m_pane.refreshAllViews();
  }

}

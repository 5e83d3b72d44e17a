/*
 * Before the default closing handling runs, tells the given parent dialog that its window is
 * closing by calling isClosingWindow(true), and skips that call when no parent was given.
 */
package oracle.sysman.vtm.dialog;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class MsgWindowListener
    extends WindowAdapter
{
  private final VtmConfirmSaveDlg dialog;
  private VtmConfirmSaveDlg m_parent;

  public MsgWindowListener(VtmConfirmSaveDlg outerDialog, VtmConfirmSaveDlg parent)
  {
    this.dialog = outerDialog;
    m_parent = null;
    m_parent = parent;
  }

  public void windowClosing(WindowEvent e)
  {
    if (m_parent != null)
    {
      m_parent.isClosingWindow(true);
    }
    super.windowClosing(e);
  }
}

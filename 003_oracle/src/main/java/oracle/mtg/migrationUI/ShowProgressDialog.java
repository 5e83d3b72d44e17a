package oracle.mtg.migrationUI;

import java.awt.Component;

import oracle.ewt.lwAWT.BufferedDialog;

/**
 * This class is used to show one of the <em>Migration Workbench</em>'s
 * <code>ProgressDialog</code>s.  It should be run as its own thread.
 */
class ShowProgressDialog
  implements Runnable
{
  /**
   * The dialog to show; run() casts it to Component, so it must be an AWT component.
   */
  BufferedDialog m_dlg;

  /**
   * Construct an instance of <code>ShowProgressDialog</code>
   *
   * @param dlg the BufferedDialog that needs to be shown.
   */
  public ShowProgressDialog (BufferedDialog dlg)
  {
    m_dlg = dlg;
  }

  /**
   * Display the dialog.  This method is only meant to be used to launch the
   * dialog as its own thread.
   */
  public void run ()
  {
    ((Component) m_dlg).setVisible (true);
  }

}

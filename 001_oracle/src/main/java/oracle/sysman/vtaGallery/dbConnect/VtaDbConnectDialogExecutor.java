package oracle.sysman.vtaGallery.dbConnect;

import java.awt.event.ActionEvent;

/**
 * Runs a connect dialog's button action later, on the thread that runs it (the worker).
 */
class VtaDbConnectDialogExecutor implements Runnable
{
  private VtaDbConnectDialog m_dialog;
  private ActionEvent m_event;

  VtaDbConnectDialogExecutor(VtaDbConnectDialog dialog, ActionEvent event)
  {
    m_dialog = dialog;
    m_event = event;
  }

  public void run()
  {
    // Runs on whichever thread runs this executor, so the dialog's handling happens off the thread
    // that created it.
    m_dialog._actionPerformed(m_event);
  }
}

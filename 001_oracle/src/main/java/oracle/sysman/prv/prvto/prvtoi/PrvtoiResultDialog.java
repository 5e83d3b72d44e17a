/*
 * Shows a small non-modal message that tells the outcome of the last start-up or shutdown of one
 * database, with OK and Details buttons. The title and text are picked from the two flags
 * PrvtoiUtils holds for the database when the dialog is built. Details reaches the results dialog
 * passed in, or a new one.
 */
package oracle.sysman.prv.prvto.prvtoi;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtx.VtxButtonPanel;

/**
 * Tells that a cluster database start-up or shutdown succeeded or failed (as PrvtoiUtils records
 * the operation clicked and its outcome); Details brings up the operation's results dialog.
 */
public class PrvtoiResultDialog extends BufferedDialog implements ActionListener
{
  private static MessageBundle m_msgBundle = PrvtoiStatusCollector.m_msgBundle;

  private BufferedFrame m_frame;
  private ImageLoader m_imgLoader;
  private String m_opsName;
  /**
   * May be null; Details then builds one with no collector, title or operation, so it takes the
   * collector and operation recorded in PrvtoiUtils.
   */
  private PrvtoiOperationResultsDialog m_resultsDialog;
  private PushButton m_okButton;
  private PushButton m_detailsButton;

  public PrvtoiResultDialog(BufferedFrame frame, ImageLoader imgLoader, String opsName,
                            PrvtoiOperationResultsDialog resultsDialog)
  {
    super(frame, "", false);
    m_frame = frame;
    m_imgLoader = imgLoader;
    m_opsName = opsName;
    m_resultsDialog = resultsDialog;
    boolean shutdown = PrvtoiUtils.isApplicationStatus(opsName, PrvtoiUtils.OPS_SHUTDOWN_CLICKED);
    boolean ok = PrvtoiUtils.isApplicationStatus(opsName, PrvtoiUtils.OPS_OPERATION_SUCCESSFUL);
    // The flags are read once, here: a successful shutdown gives 3034 and 3036 and a failed one
    // 3035 and 3037, otherwise a start-up gives 3022 and 3024 or 3023 and 3025.
    setTitle(m_msgBundle.getMessage(shutdown ? (ok ? "3034" : "3035") : (ok ? "3022" : "3023"), false));
    String text = m_msgBundle.getMessage(shutdown ? (ok ? "3036" : "3037") : (ok ? "3024" : "3025"), false);

    VtxButtonPanel buttons = new VtxButtonPanel();
    m_okButton = buttons.add(m_msgBundle.getMessage("3004", false));
    m_okButton.addActionListener(this);
    m_detailsButton = buttons.add(m_msgBundle.getMessage("3044", false));
    m_detailsButton.addActionListener(this);
    setLayout(new BorderLayout(10, 10));
    add(new MultiLineLabel(opsName + ": " + text), BorderLayout.CENTER);
    add(buttons, BorderLayout.SOUTH);
    setSize(400, 150);
    // Centered only when there is a frame to center on.
    if (frame != null)
      WindowUtils.centerWindow(this, frame);
  }

  public void actionPerformed(ActionEvent e)
  {
    if (e.getSource() == m_detailsButton)
    {
      if (m_resultsDialog == null)
        m_resultsDialog = new PrvtoiOperationResultsDialog(m_frame, m_imgLoader, m_opsName, null, null, null);
      m_resultsDialog.setVisible(true);
    }
    // Both buttons close this dialog; Details does so after showing the results dialog.
    setVisible(false);
    dispose();
  }
}

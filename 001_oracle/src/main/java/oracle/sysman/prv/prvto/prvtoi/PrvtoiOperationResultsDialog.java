package oracle.sysman.prv.prvto.prvtoi;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtx.VtxButtonPanel;

/**
 * Shows how a cluster database start-up or shutdown goes: the operation and its status, the
 * stage/node grid when the job reports stages, and the job's raw output. It registers itself for
 * the database with PrvtoiUtils and with the collector running the job, which replays what it
 * has collected so far.
 */
public class PrvtoiOperationResultsDialog extends BufferedDialog implements ActionListener
{
  private static MessageBundle m_msgBundle = PrvtoiStatusCollector.m_msgBundle;

  private String m_opsName;
  private ImageLoader m_imgLoader;
  private PrvtoiStatusCollector m_collector;
  /**
   * Starts with the same text setOperationResult shows for anything but success or failure.
   */
  private LWLabel m_statusLabel = new LWLabel(m_msgBundle.getMessage("3047", false));
  private LWLabel m_messageLabel = new LWLabel("");
  private EwtContainer m_gridPanel = new EwtContainer();
  private LWTextArea m_output = new LWTextArea("", 10, 60);
  private PrvtoiStatusGrid m_grid;
  private PushButton m_hideButton;
  private PushButton m_closeButton;

  /**
   * A null collector is the one PrvtoiUtils holds for the database, a null title the generic
   * one, a null operation the one PrvtoiUtils records as clicked.
   */
  public PrvtoiOperationResultsDialog(BufferedFrame frame, ImageLoader imgLoader, String opsName,
                                      PrvtoiStatusCollector collector, String title, String operation)
  {
    // Not modal, so the job can be followed while the rest of the window is used.
    super(frame, title != null ? title : m_msgBundle.getMessage("3039", false), false);
    m_opsName = opsName;
    m_imgLoader = imgLoader;
    // Anything but a recorded shutdown click takes the other operation text.
    if (operation == null)
      operation = m_msgBundle.getMessage(
        PrvtoiUtils.isApplicationStatus(opsName, PrvtoiUtils.OPS_SHUTDOWN_CLICKED) ? "3033" : "3021", false);

    EwtContainer top = new EwtContainer();
    top.setLayout(new GridLayout(0, 2, 5, 2));
    top.add(new LWLabel(m_msgBundle.getMessage("3053", false)));
    top.add(new LWLabel(opsName));
    top.add(new LWLabel(m_msgBundle.getMessage("3040", false)));
    top.add(new LWLabel(operation));
    top.add(new LWLabel(m_msgBundle.getMessage("3045", false)));
    top.add(m_statusLabel);
    // The seventh cell of a two-column grid, so the message sits alone on its own row.
    top.add(m_messageLabel);

    m_gridPanel.setLayout(new BorderLayout());
    m_gridPanel.add(new LWLabel(m_msgBundle.getMessage("3049", false)), BorderLayout.NORTH);
    EwtContainer outputPanel = new EwtContainer();
    outputPanel.setLayout(new BorderLayout());
    outputPanel.add(new LWLabel(m_msgBundle.getMessage("3050", false)), BorderLayout.NORTH);
    m_output.setEditable(false);
    outputPanel.add(m_output, BorderLayout.CENTER);
    EwtContainer center = new EwtContainer();
    center.setLayout(new GridLayout(2, 1, 0, 5));
    center.add(m_gridPanel);
    center.add(outputPanel);

    VtxButtonPanel buttons = new VtxButtonPanel();
    m_hideButton = buttons.add(m_msgBundle.getMessage("3078", false));
    m_hideButton.addActionListener(this);
    m_closeButton = buttons.add(m_msgBundle.getMessage("3043", false));
    m_closeButton.addActionListener(this);

    setLayout(new BorderLayout(5, 5));
    add(top, BorderLayout.NORTH);
    add(center, BorderLayout.CENTER);
    add(buttons, BorderLayout.SOUTH);
    // Closing the window goes through close(), so it undoes the registrations as the Close button
    // does.
    addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent e)
      {
        close();
      }
    });
    setSize(520, 480);

    PrvtoiUtils.setOperResultsDialogRef(opsName, this);
    // With no collector given or registered, the dialog shows only its labels until a collector
    // attaches it.
    m_collector = collector != null ? collector : PrvtoiUtils.getStatusCollector(opsName);
    if (m_collector != null)
      m_collector.setOperationResultsDialog(this);
  }

  /** Hide keeps the dialog registered to collect the rest of the job; Close lets it go. */
  public void actionPerformed(ActionEvent e)
  {
    if (e.getSource() == m_hideButton)
      setVisible(false);
    else if (e.getSource() == m_closeButton)
      close();
  }

  /**
   * Undoes both registrations made in the constructor before disposing.
   */
  private void close()
  {
    if (m_collector != null)
      m_collector.clearOperationResultsDialog(this);
    PrvtoiUtils.clearOperResultsDialogRef(m_opsName);
    setVisible(false);
    dispose();
  }

  public void addResultsText(String text)
  {
    m_output.append(text + "\n");
  }

  /** STATUS_INFO_AVAILABLE shows the grid; otherwise only the raw output stands. */
  public void setResultType(int type)
  {
    m_gridPanel.setVisible(type == PrvtoiStatusCollector.STATUS_INFO_AVAILABLE);
    // Re-lays out so hiding or showing the grid takes effect.
    validate();
  }

  public void setGrid(PrvtoiStatusGrid grid)
  {
    // Only one grid at a time; the old one is removed before the new one takes the centre.
    if (m_grid != null)
      m_gridPanel.remove(m_grid);
    m_grid = grid;
    // The grid must not be null; a null grid throws here.
    grid.setImageLoader(m_imgLoader);
    m_gridPanel.add(grid, BorderLayout.CENTER);
    validate();
  }

  public void setStageState(PrvtoiStatusColumn column)
  {
    // Stage states that arrive before a grid is set are dropped.
    if (m_grid != null)
      m_grid.setStageState(column);
  }

  public void setOperationResult(int result)
  {
    String id = result == PrvtoiStatusCollector.OPERATION_SUCCESSFUL ? "3046"
              : result == PrvtoiStatusCollector.OPERATION_FAILED ? "3048" : "3047";
    m_statusLabel.setText(m_msgBundle.getMessage(id, false));
  }

  public void setStatusMessage(String message)
  {
    m_messageLabel.setText(message);
  }
}

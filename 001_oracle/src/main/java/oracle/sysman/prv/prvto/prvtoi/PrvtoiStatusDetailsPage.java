/*
 * Shows a label above an optional status grid and lets the status collector update both.
 * setStatusMessage, setResultType and setOperationResult change the label text, setGrid installs
 * or replaces the grid, and setStageState forwards stage columns to it. Stage updates that arrive
 * before any grid is set are dropped.
 */
package oracle.sysman.prv.prvto.prvtoi;

import java.awt.BorderLayout;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/** The page a status job reports to: its progress message, then the stage/node grid. */
public class PrvtoiStatusDetailsPage extends EwtContainer
{
  private static MessageBundle m_msgBundle = PrvtoiStatusCollector.m_msgBundle;

  private ImageLoader m_imgLoader;
  /**
   * Shows message 3009 until a status message or a result replaces it.
   */
  private LWLabel m_messageLabel = new LWLabel(m_msgBundle.getMessage("3009", false));
  private PrvtoiStatusGrid m_grid;

  public PrvtoiStatusDetailsPage(ImageLoader imgLoader)
  {
    m_imgLoader = imgLoader;
    setLayout(new BorderLayout(5, 5));
    add(m_messageLabel, BorderLayout.NORTH);
  }

  public void setStatusMessage(String message)
  {
    m_messageLabel.setText(message);
  }

  /** Without stage information the page says the details are not available (3011). */
  public void setResultType(int type)
  {
    if (type == PrvtoiStatusCollector.STATUS_INFO_UNAVAILABLE)
      m_messageLabel.setText(m_msgBundle.getMessage("3011", false));
  }

  public void setGrid(PrvtoiStatusGrid grid)
  {
    // The old grid is removed first so that only one grid sits in the centre. The new grid
    // receives the image loader before it is added, which fills its empty cells with the
    // not-reported image. validate then lays out the swapped child.
    if (m_grid != null)
      remove(m_grid);
    m_grid = grid;
    grid.setImageLoader(m_imgLoader);
    add(grid, BorderLayout.CENTER);
    validate();
  }

  public void setStageState(PrvtoiStatusColumn column)
  {
    if (m_grid != null)
      m_grid.setStageState(column);
  }

  public void setOperationResult(int result)
  {
    // Any result other than failed or successful leaves the label unchanged.
    if (result == PrvtoiStatusCollector.OPERATION_FAILED)
      m_messageLabel.setText(m_msgBundle.getMessage("3048", false));
    else if (result == PrvtoiStatusCollector.OPERATION_SUCCESSFUL)
      m_messageLabel.setText(m_msgBundle.getMessage("3046", false));
  }
}

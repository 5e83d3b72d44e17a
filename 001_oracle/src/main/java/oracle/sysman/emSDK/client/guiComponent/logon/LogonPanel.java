package oracle.sysman.emSDK.client.guiComponent.logon;

import java.awt.Dimension;

import oracle.ewt.lwAWT.LWContainer;

/**
 * One kind of logon in a LogonDialog: builds its fields (createPanel), moves its LogonInfo to
 * and from them and checks them before the dialog reports OK.
 */
public class LogonPanel extends LWContainer
{
  /**
   * Stays null until setLogonDialog is called.
   */
  private LogonInfo m_logonInfo;
  private LogonDialog m_logonDialog;

  public LogonPanel(LogonInfo info)
  {
    m_logonInfo = info;
  }

  public LogonInfo getLogonInfo()
  {
    return m_logonInfo;
  }

  public LogonDialog getLogonDialog()
  {
    return m_logonDialog;
  }

  public void setLogonDialog(LogonDialog dialog)
  {
    m_logonDialog = dialog;
  }

  /** Builds the fields; a panel that lays itself out in its constructor leaves it empty. */
  public void createPanel()
  {
  }

  /** True when the values typed may be used; a panel says why not before returning false. */
  protected boolean doValidation()
  {
    // The base panel accepts whatever was typed; panels with fields override this.
    return true;
  }

  /** Called when the panel is shown or the dialog asks for its focus again. */
  protected void onSetActive()
  {
  }

  /**
   * Empty here, so a panel without fields leaves its LogonInfo as given.
   */
  public void updateDataFromGUI()
  {
  }

  public void updateGUIFromData()
  {
  }

  public Dimension getLabelsMinimumSize()
  {
    // Zero for a panel that reports no labels.
    return new Dimension(0, 0);
  }

  public Dimension getLabelsPreferredSize()
  {
    return new Dimension(0, 0);
  }

  public void setLabelsMinimumSize(Dimension size)
  {
  }

  public void setLabelsPreferredSize(Dimension size)
  {
  }
}

/*
 * Builds three rows of label and field in a GridBagLayout, and copies their trimmed text into the
 * panel's OMSLogonInfo and back. The components exist only after createPanel has run, so the
 * update, validation and label-size methods need it called first; onSetActive allows an earlier
 * call. The labels are LogonDialogLabels, so their width follows the widest label still registered
 * anywhere.
 */
package oracle.sysman.emSDK.client.omsClient;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.emSDK.client.guiComponent.logon.LogonPanel;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * The logon panel of the management server: user, password and the server to log on to.
 */
public class OMSLogonPanel extends LogonPanel
{
  /**
   * Static, so all panels share one bundle for both the label texts and the alert text.
   */
  private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vtk");

  private LogonDialogLabel m_usernameLabel;
  private LogonDialogLabel m_passwordLabel;
  private LogonDialogLabel m_domainLabel;
  private LWTextField m_usernameTF;
  private LWPasswordField m_passwordTF;
  private LWTextField m_domainTF;

  public OMSLogonPanel()
  {
    this(new OMSLogonInfo());
  }

  public OMSLogonPanel(OMSLogonInfo info)
  {
    super(info);
  }

  public void createPanel()
  {
    setLayout(new GridBagLayout());
    m_usernameLabel = new LogonDialogLabel(label("3028"));
    m_usernameTF = new LWTextField();
    m_passwordLabel = new LogonDialogLabel(label("3015"));
    m_passwordTF = new LWPasswordField();
    m_domainLabel = new LogonDialogLabel(label("3008"));
    m_domainTF = new LWTextField();
    addRow(0, m_usernameLabel, m_usernameTF);
    addRow(1, m_passwordLabel, m_passwordTF);
    addRow(2, m_domainLabel, m_domainTF);
  }

  /**
   * Validation fails only when the user name is empty and the password is not. An empty password,
   * or both fields empty, passes.
   */
  protected boolean doValidation()
  {
    // A password needs a user name.
    if (m_usernameTF.getText().length() == 0 && m_passwordTF.getText().length() > 0)
    {
      new AppAlert(getLogonDialog(), m_msgBundle.getMessage("2003", true), 0, 1).runAlert();
      return false;
    }
    return true;
  }

  protected void onSetActive()
  {
    // The field is null until createPanel has run.
    if (m_usernameTF != null)
      m_usernameTF.requestFocus();
  }

  public void updateDataFromGUI()
  {
    OMSLogonInfo info = (OMSLogonInfo)getLogonInfo();
    info.setUsername(m_usernameTF.getText().trim());
    // The password is trimmed too, so any leading or trailing spaces in it are dropped.
    info.setPassword(m_passwordTF.getText().trim());
    info.setDomain(m_domainTF.getText().trim());
  }

  public void updateGUIFromData()
  {
    OMSLogonInfo info = (OMSLogonInfo)getLogonInfo();
    m_usernameTF.setText(info.getUsername());
    m_passwordTF.setText(info.getPassword());
    m_domainTF.setText(info.getDomain());
  }

  public Dimension getLabelsPreferredSize()
  {
    // Takes the largest width and height of the three labels. Each label's width already includes
    // that of the widest LogonDialogLabel still registered.
    Dimension d = new Dimension(0, 0);
    LogonDialogLabel[] labels = { m_usernameLabel, m_passwordLabel, m_domainLabel };
    for (int i = 0; i < labels.length; i++)
    {
      Dimension p = labels[i].getPreferredSize();
      d.width = Math.max(d.width, p.width);
      d.height = Math.max(d.height, p.height);
    }
    return d;
  }

  private static String label(String id)
  {
    // Looks the id up in the bundle and returns the unannotated label that MnemonicUtils makes
    // from the text.
    return MnemonicUtils.getUnannotatedLabel(m_msgBundle.getMessage(id, false));
  }

  private void addRow(int row, LogonDialogLabel label, java.awt.Component field)
  {
    label.setLabelFor(field);
    // The label goes in column 0 with no weight. The field goes in column 1 with weightx 1 and
    // horizontal fill, so it takes all the extra width. Each row has a top inset of 5, and the
    // label has a right gap of 10.
    add(label, new GridBagConstraints(0, row, 1, 1, 0, 0, GridBagConstraints.WEST,
                                      GridBagConstraints.NONE, new Insets(5, 0, 0, 10), 0, 0));
    add(field, new GridBagConstraints(1, row, 1, 1, 1, 0, GridBagConstraints.WEST,
                                      GridBagConstraints.HORIZONTAL, new Insets(5, 0, 0, 0), 0, 0));
  }
}

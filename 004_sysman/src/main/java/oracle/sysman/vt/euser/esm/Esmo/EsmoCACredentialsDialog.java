/*
 * Modal dialog that collects a single password and hands it to the WalletPropertyPage given at
 * construction. The constructor makes it modal and shows it at once. Confirming writes the field's
 * text to the page through setPasswordStr, and cancelling writes null. createControlPanel nests
 * createCredentialsPanel, which nests createPasswordPanel, and all three reuse one GridBagLayout
 * instance, keyed by component. The message bundle must be loaded before the password panel reads
 * its label text.
 */
package oracle.sysman.vt.euser.esm.Esmo;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.euser.base.BaseDialog;
import oracle.sysman.vt.euser.esm.Esmt.user.WalletPropertyPage;
import oracle.sysman.vt.euser.util.AdminImage;
import oracle.sysman.vt.euser.util.AdminTRACE;

public class EsmoCACredentialsDialog extends BaseDialog implements TextListener
{
  public BufferedFrame m_frame;
  protected MessageBundle m_msgBundle = null;
  private AdminImage m_imgBundle = null;

  private LWLabel userNameLabel;
  private LWTextField usernameField;

  private LWLabel passwordLabel;
  private LWPasswordField passwordField;

  private LWLabel serviceLabel;
  private LWTextField serviceField;

  private ImageLoader m_imageLoader = null;

  private boolean m_reconnect = false;

  private WalletPropertyPage m_wpp = null;

  public EsmoCACredentialsDialog(BufferedFrame frame, String caLabel, WalletPropertyPage wpp)
  {
    super(frame, caLabel, false);
    this.m_frame = frame;
    this.m_wpp= wpp;
    setModal(true);
    setVisible(true);
  }

  /**
   * Reports the inverse of the inherited cancel flag, so any close that does not set that flag
   * counts as accepted.
   */
  public boolean accepted()
  {
    if (super.isCanceled())
    {
      return false;
    }
    else
    {
      return true;
    }
  }

  protected EwtContainer createControlPanel()
  {
    GridBagLayout gridbag = new GridBagLayout();
    GridBagConstraints constraints = new GridBagConstraints();

    EwtContainer mainPanel = new EwtContainer();
    mainPanel.setLayout(gridbag);

    // Must run before createCredentialsPanel, because createPasswordPanel reads the label text
    // from m_msgBundle and would fail on a null bundle.
    initializeMessageBundle();

    // Create and add the panel containing the credentials.
    EwtContainer clientPanel = createCredentialsPanel(gridbag);

    constraints.anchor = GridBagConstraints.NORTHWEST;
    constraints.fill = GridBagConstraints.BOTH;
    constraints.gridwidth = GridBagConstraints.REMAINDER;
    constraints.weightx = 1.0;
    constraints.weighty = 1.0;
    constraints.insets = new Insets(3, 3, 3, 3);
    // The gridbag object is also handed down to the nested panels, so these constraints are stored
    // per component in that one shared layout.
    gridbag.setConstraints(clientPanel, constraints);
    mainPanel.add(clientPanel);

    return mainPanel;
  }

  protected EwtContainer createCredentialsPanel(GridBagLayout gridbag)
  {
    EwtContainer loginPanel = new EwtContainer();
    loginPanel.setLayout(gridbag);

    EwtContainer credentialsPanel = createPasswordPanel(gridbag);

    // Add the credentials panel at the top of the dialog.
    GridBagConstraints constraints = new GridBagConstraints();
    // Fills the remaining row and takes all spare space in both directions, so the password panel
    // grows with the dialog area.
    constraints.anchor = GridBagConstraints.NORTHWEST;
    constraints.fill = GridBagConstraints.BOTH;
    constraints.gridwidth = GridBagConstraints.REMAINDER;
    constraints.weightx = 1.0;
    constraints.weighty = 1.0;
    constraints.insets = new Insets(3, 3, 3, 3);
    gridbag.setConstraints(credentialsPanel, constraints);
    loginPanel.add(credentialsPanel);

    return loginPanel;
  }

  protected EwtContainer createPasswordPanel(GridBagLayout gridbag)
  {
    EwtContainer loginPanel = new EwtContainer();
    loginPanel.setLayout(gridbag);

    //Create the password text field, label, and its panel.
    m_nslString = m_msgBundle.getMessage("2549", false);
    passwordLabel = new LWLabel(m_nslString);
    GridBagConstraints passwordLabelConstraints = new GridBagConstraints();
    passwordLabelConstraints.anchor = GridBagConstraints.NORTHWEST;
    passwordLabelConstraints.insets = new Insets(3, 0, 0, 0);
    passwordLabelConstraints.fill = GridBagConstraints.NONE;
    // The 0.2 label weight against the field's 0.8 gives the field four fifths of any spare width,
    // while the label keeps its natural size because fill is NONE.
    passwordLabelConstraints.weightx = 0.2;
    passwordLabelConstraints.weighty = 1.0;
    ((GridBagLayout)loginPanel.getLayout()).setConstraints(passwordLabel,
        passwordLabelConstraints);
    loginPanel.add(passwordLabel);

    passwordField = new LWPasswordField();
    // Only the password field registers this dialog as its text listener, so textValueChanged is
    // driven by password edits.
    passwordField.addTextListener(this);
    GridBagConstraints passwordFieldConstraints = new GridBagConstraints();
    passwordFieldConstraints.anchor = GridBagConstraints.NORTHWEST;
    passwordFieldConstraints.insets = new Insets(0, 0, 0, 0);
    // HORIZONTAL fill stretches the field across its cell, unlike the label, which keeps its
    // natural size.
    passwordFieldConstraints.fill = GridBagConstraints.HORIZONTAL;
    passwordFieldConstraints.weightx = 0.8;
    passwordFieldConstraints.weighty = 1.0;
    ((GridBagLayout)loginPanel.getLayout()).setConstraints(passwordField,
        passwordFieldConstraints);
    loginPanel.add(passwordField);

    return loginPanel;
  }

  private void debug(String message)
  {
    AdminTRACE.out("EsmoCredentialsDialog: " + message);
  }

  private void initializeFields()
  {
    debug("initializeFields: enter..");
  }

  protected void initializeMessageBundle()
  {
    debug("initializeMessageBundle: entry..");
    m_msgBundle = new MessageBundle("Esmt");
    m_msgBundle.setPackage(m_sPackage);
    m_imgBundle = new AdminImage("Esmt");
  }

  protected void onCancel()
  {
    // Null, rather than an empty string, leaves the page with a value that differs from a
    // confirmed empty password.
    m_wpp.setPasswordStr(null);
    this.dispose();
  }

  private void onChangedPassword()
  {
  }

  private void onChangedService()
  {
  }

  private void onChangedUserName()
  {
  }

  protected void onConfirm()
  {
    debug("onConfirm: enter..");
    // Whatever text is in the field is passed on as is, including an empty string.
    m_wpp.setPasswordStr(passwordField.getText());
    this.dispose();
  }

  protected void setDialogSize()
  {
    // A fixed 360 by 125 size that cannot be resized fits the single label and field row.
    setSize(360, 125);
    setResizable(false);
  }

  public void textValueChanged(TextEvent e)
  {
    // Each branch compares the event source by identity; the username and service checks stay
    // false unless those fields are assigned and registered with this listener.
    if (e.getSource() == usernameField)
    {
      onChangedUserName();
    }
    else if (e.getSource() == passwordField)
    {
      onChangedPassword();
    }
    if (e.getSource() == serviceField)
    {
      onChangedService();
    }
  }
}

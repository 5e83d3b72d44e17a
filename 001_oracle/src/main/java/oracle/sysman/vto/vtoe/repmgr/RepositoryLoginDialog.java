package oracle.sysman.vto.vtoe.repmgr;

import java.awt.Component;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.MessageBundle;

//************************************************************************
/**
 * Dialog asking the user for the username and password used to log in
 * to the repository on a given, non-editable service.
 *
 * After the dialog is dismissed, the following properties are available:
 *     1. Username
 *     2. Password
 */
//************************************************************************

public class RepositoryLoginDialog
  extends AppAlert
{
  //---------------------------------------------------------------------------
  // Private data
  //---------------------------------------------------------------------------

  //The message Bundle for VTOE MessagesBundle.

  private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("VtoeRepMgr");

  //The service name
  private String        m_serviceName;

  //The textfield with username
  private LWTextField   m_userName;

  //The textfield with password
  private LWTextField   m_password;

  //The textfield with service Name
  private LWTextField   m_service;

  //---------------------------------------------------------------------------
  // Public methods
  //---------------------------------------------------------------------------

  /**
   * Constructor.
   *
   * @param pParentFrame    The parent Frame
   * @param pService        The service Name
   */
  RepositoryLoginDialog(final Frame pParentFrame, final String pService)
  {
    // The dialog text and title come from the VtoeRepMgr bundle.
    super(pParentFrame, "VtoeRepMgr", "9057", false, 3, 5);

    m_serviceName = pService;

    setTitle(m_msgBundle.getMessage("9056", false));
    this.setExtraComponent(this.createLoginPanel());
  }


  //---------------------------------------------------------------
  // EwtContainer createLoginPanel()
  // Create the panel containing the fields for login
  //---------------------------------------------------------------

  private EwtContainer createLoginPanel()
  {
    // The GridBagLayout gives one row per field: a label in the RELATIVE cell and the field
    // filling the REMAINDER.
    EwtContainer loginPanel = new EwtContainer(new GridBagLayout());

    loginPanel.setBorderPainter(UIManager.createGroupBoxPainter(""));
    this.createLoginSubPanel(loginPanel);

    return loginPanel;
  }

  //---------------------------------------------------------------
  // void createLoginSubPanel(EwtContainer)
  // Fill the login panel with the username, password and
  //  service fields and their labels
  //---------------------------------------------------------------
  private void createLoginSubPanel(final EwtContainer pLoginPanel)
  {
    GridBagConstraints   gridBagCons = new GridBagConstraints();

    // Fill in grid bag layout constraints.
    gridBagCons.anchor = GridBagConstraints.WEST;
    // weighty applies to every row, so extra height is shared among the three rows instead of
    // sitting in one.
    gridBagCons.weighty = 1.0;

    // Fill in the "Login" label.
    String     loginLabelStr = m_msgBundle.getMessage("9058", false);
    LWLabel    loginLabel = new LWLabel(loginLabelStr);

    // Fill in gridbag constraints.
    gridBagCons.gridwidth = GridBagConstraints.RELATIVE;
    gridBagCons.fill = GridBagConstraints.NONE;
    gridBagCons.weightx = 0.0;
    // Only the first row has a top inset of 5, so the first row is pushed down from the group box
    // border.
    gridBagCons.insets = new Insets(5, 5, 0, 0);

    // Add the username label to the panel.
    pLoginPanel.add(loginLabel, gridBagCons);

    // Create the userName and add to the panel.
    m_userName = new LWTextField(15);

    gridBagCons.gridwidth = GridBagConstraints.REMAINDER;
    gridBagCons.fill = GridBagConstraints.HORIZONTAL;
    gridBagCons.weightx = 1.0;
    // The right inset of 10 keeps the stretched fields away from the border; weightx 1.0 lets only
    // the fields grow in width.
    gridBagCons.insets = new Insets(5, 5, 0, 10);

    pLoginPanel.add(m_userName, gridBagCons);

    // Set the label for.
    loginLabel.setLabelFor(m_userName);

    // Create password label and add to the pane.
    String    passwordStr = m_msgBundle.getMessage("9059", false);
    LWLabel   passwordLabel = new LWLabel(passwordStr);

    // Fill in gridbag constraints.
    gridBagCons.gridwidth = GridBagConstraints.RELATIVE;
    gridBagCons.fill = GridBagConstraints.NONE;
    gridBagCons.weightx = 0.0;
    gridBagCons.insets = new Insets(0, 5, 0, 0);

    // Add the password label.
    pLoginPanel.add(passwordLabel, gridBagCons);

    // Create the password and add to the panel.
    m_password = new LWPasswordField(15);

    gridBagCons.gridwidth = GridBagConstraints.REMAINDER;
    gridBagCons.fill = GridBagConstraints.HORIZONTAL;
    gridBagCons.weightx = 1.0;
    gridBagCons.insets = new Insets(0, 5, 0, 10);

    // Add the password textfield to the container.
    pLoginPanel.add(m_password, gridBagCons);

    // Set the label-for.
    passwordLabel.setLabelFor(m_password);

    // Create Service name label and add to the pane.
    String serviceStr = m_msgBundle.getMessage("9060", false);
    LWLabel   serviceLabel = new LWLabel(serviceStr);

    // Fill in gridbag constraints.
    gridBagCons.gridwidth = GridBagConstraints.RELATIVE;
    gridBagCons.fill = GridBagConstraints.NONE;
    gridBagCons.weightx = 0.0;
    gridBagCons.insets = new Insets(0, 5, 0, 0);

    // Add the service name label.
    pLoginPanel.add(serviceLabel, gridBagCons);

    // Create the Service Name and add to the panel.
    m_service = new LWTextField(15);
    m_service.setText(m_serviceName);
    // The service is shown for reference only; the user cannot change it, and no getter returns
    // it.
    m_service.setEnabled(false);

    gridBagCons.gridwidth = GridBagConstraints.REMAINDER;
    gridBagCons.fill = GridBagConstraints.HORIZONTAL;
    gridBagCons.weightx = 1.0;
    gridBagCons.insets = new Insets(0, 5, 0, 10);

    // Add the service name textfield to the container.
    pLoginPanel.add(m_service, gridBagCons);

    // Set the label-for.
    serviceLabel.setLabelFor(m_service);
  }


  /**
   * OK-type buttons close the dialog only once isValidCredentials passes; cancel always closes it.
   */
  public void dismissAlert(final Component pComponent)
  {
    boolean ok = true;

    // continue only if
    //   1. cancel was pressed OR
    //   2. we have valid credentials
    if (pComponent != this.getCancelComponent())
    {
      ok = isValidCredentials();
    }

    if (ok)
    {
      super.dismissAlert(pComponent);
    }
  }


  //---------------------------------------------------------------
  // Returns password
  //---------------------------------------------------------------
  public String getPassword()
  {
    return (m_password.getText());
  }


  //---------------------------------------------------------------
  // Returns username
  //---------------------------------------------------------------
  public String getUsername()
  {
    return (m_userName.getText());
  }


  //---------------------------------------------------------------
  // Returns 
  //   - true if there is a non-null/non-blank username in the textField
  //   - else false, after showing an error message
  //---------------------------------------------------------------
  private boolean isValidCredentials()
  {
    boolean valid = false;
    String  name = getUsername();

    // Only a null or empty username fails; a username made only of spaces passes, and the password
    // is never checked.
    if ((name != null) && (!name.equals("")))
    {
      valid = true;
    }

    if (!valid)
    {
      String      msg = m_msgBundle.getMessage("9061", false);
      // The error alert is parented to this dialog and takes its title, so it shows over the login
      // dialog.
      AppAlert    alert = new AppAlert(this, msg, 0, 1);

      alert.setTitle(this.getTitle());
      alert.runAlert();
      alert.dispose();
    }

    return valid;
  }


  //---------------------------------------------------------------
  // void main(String [])
  // 
  // This is only used for testing the functionality of this Dialog
  //---------------------------------------------------------------
  public static void main(final String[] pArgs)
  {
    String userName = "";
    String password = "";

    // A null parent frame is passed, so the dialog runs standalone with no wizard.
    RepositoryLoginDialog loginDialog = new RepositoryLoginDialog(null, "Testing");

    if (loginDialog.runAlert() == 1)
    {
      userName = loginDialog.getUsername();
      password = loginDialog.getPassword();
      // This prints the password in clear text to standard output.
      System.out.println("User: " + userName + ", Password: " + password);

    }

    loginDialog.dispose();
  }
}

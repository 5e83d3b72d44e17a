/*
 * Dialog that asks for a username and password, prefilled from a preferred credential. On OK it
 * sets them as the overriding node credentials of the given job. The constructor passes a
 * localized title to the base dialog and stores the target, job, credential and Vtc bundle before
 * calling init. Callers read isCancel after the dialog closes. It is false only when OK was
 * pressed, both inputs passed validation, and the job accepted the credentials.
 */
package oracle.sysman.vt.webServer;

import java.awt.event.WindowEvent;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.emSDK.client.omsClient.Job;
import oracle.sysman.emSDK.client.omsClient.PreferredCredential;
import oracle.sysman.emSDK.client.omsClient.SecureCommException;
import oracle.sysman.emSDK.common.credentials.NodeCredentials;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public class WebServerRootPrivilegesDlg extends WebServerBaseDlg
{
  private MessageBundle             m_vtcMsgBundle = null;
  private LWTextField       m_nameTF       = null;
  private LWPasswordField           m_passwordTF   = null;
  private LWPasswordField           m_confirmTF    = null;
  private String            m_target       = null;
  private Job               m_job          = null;
  /**
   * The flag starts true, so any close other than a fully successful OK reports a cancel.
   */
  private boolean           m_bCancel      = true;
  private PreferredCredential m_pc = null;

  public WebServerRootPrivilegesDlg(BufferedFrame frame, String target, Job job, PreferredCredential pc)
  {
    super(frame, m_msgBundle.getMessage(
            "3509", false));

    m_target       = target;
    m_job          = job;
    m_pc = pc;
    m_vtcMsgBundle = MessageBundle.getMessageBundle("Vtc");
    
    init();
  }

  protected void addComponents()
  {
		// Label 
    String strInstruction = 
            m_msgBundle.getMessage("3510", false);
    LWLabel instructionL = new LWLabel(strInstruction);

    add(instructionL, 0, 0, 2, 1, 2,
        18, 0.0, 0.0, 10, 5, 0, 5,
        0, 0);

		// Username
    String strUsername = m_vtcMsgBundle.getMessage("3502", false);
                                         
		LWLabel usernameL = new LWLabel(strUsername);
    add(usernameL, 0, 1, 1, 1, 0,
        18, 0.0, 0.0, 10, 5, 0, 5,
        0, 0);

    m_nameTF = new LWTextField();
    add(m_nameTF, 1, 1, 1, 1, 2,
        18, 0.0, 0.0, 10, 5, 0, 5,
        0, 0);
		// Each label is linked to its field; processMnemonic runs only after all labels and fields
		// have been added.
		usernameL.setLabelFor(m_nameTF);

		// Password
    String strPassword = m_vtcMsgBundle.getMessage("3503",
                                                   false);
		LWLabel passwordL = new LWLabel(strPassword);
    add(passwordL, 0, 2, 1, 1, 0,
        18, 0.0, 0.0, 5, 5, 0, 5, 
        0, 0);

    m_passwordTF = new LWPasswordField();
    add(m_passwordTF, 1, 2, 1, 1, 2,
        18, 0.0, 0.0, 5, 5, 0, 5, 
        0, 0);
		passwordL.setLabelFor(m_passwordTF);

		// Confirm password
    String strConfirm = m_vtcMsgBundle.getMessage("3504",
                                                  false);

		LWLabel confirmL = new LWLabel(strConfirm);                                                
    add(confirmL, 0, 3, 1, 1, 0,
        18, 0.0, 0.0, 5, 5, 5, 5,
        0, 0);
		m_confirmTF = new LWPasswordField();
    add(m_confirmTF, 1, 3, 1, 1, 2,
        18, 0.0, 0.0, 5, 5, 0, 5,
        0, 0);
		confirmL.setLabelFor(m_confirmTF);

		// Buttons
    add(createButtonPanel(), 0, 4, 2, 1, 
        2, 10, 
        1.0, 1.0, 10, 5, 0, 5, 0, 0);

    //
    // Populate fields from the preferred credentials
    //

    getNodeCredentials();

    MnemonicUtils.processMnemonic(this);
  }
  
  /**
   * Both password fields receive the same stored password, so the confirmation matches until the
   * user edits one of them.
   */
  private void getNodeCredentials()
  {
    m_nameTF.setText(m_pc.getUsername());
    m_passwordTF.setText(m_pc.getPassword());
    m_confirmTF.setText(m_pc.getPassword());
  }

  protected void init() 
  {   
    super.init();
    setHelpBook("master");
    setHelpTopic("WebServerRootPrivilegesDlg");
  }

  public boolean isCancel()
  {
    return m_bCancel;
  }

  protected void onCancel()
  {
    m_bCancel = true;
    super.onCancel();
  }

  /**
   * dispose runs in every case. When validation or the job update fails, the dialog still closes
   * and isCancel stays true.
   */
  protected void onOK()
  {
    // If override was successful, reset the cancel flag
    if (overrideCredentials())
      m_bCancel = false;

    dispose();
  }

  /**
   * Checks run in order: username, then password and confirmation. The first failure returns false
   * and leaves the job untouched.
   */
  private boolean overrideCredentials()
  {
    // Get input
    String username = m_nameTF.getText();
    
    // Validate input
    if (!validateUsername(username))
      return false;

    String password = m_passwordTF.getText();

    if (!validatePassword(password, m_confirmTF.getText()))
      return false;
      
    // Construct new node credentials
    NodeCredentials newNodeCredentials = new NodeCredentials();
    newNodeCredentials.setUsername(username);
    newNodeCredentials.setPassword(password);

    // Update job with override credentials
    try
    {
      // If this throws SecureCommException the override is not applied and false is
      // returned.
      m_job.setOverridingNodeCreds(newNodeCredentials);
    }
    catch (SecureCommException e)
    {
      return false;
    }

    return true;
  }

  protected void setDlgSize()
  {
    setSize(420, 200);
  }

  private boolean validatePassword(String password, String confirm)
  {
    // Check for surrounding white space and confirmation match
    if (password == null)
      return false;

    // For example, " secret" fails because it differs from its trimmed form, "   " fails because
    // it trims to empty, and "secret" goes on to the confirmation check.
    if (!password.equals(password.trim()) || password.trim().equals(""))
    {
      String msg = m_vtcMsgBundle.getMessage(
                     "1003", false);
      AppAlert bpAlert = new AppAlert(this, msg, 0,
              1);
      bpAlert.runAlert();
      return false;
    }
    
    // The comparison is exact and case-sensitive, so a null confirmation also fails.
    if (!password.equals(confirm))
    {
      String msg = m_vtcMsgBundle.getMessage(
              "1004", true);
      AppAlert bpAlert = new AppAlert(this, msg, 0,
              1);
      bpAlert.runAlert();
      return false;
    }
    
    return true;
  }

  /**
   * For example, "admin " and "" are rejected with an alert, while "admin" passes.
   */
  private boolean validateUsername(String username)
  {
    // Check for surrounding white space and empty input
    if ((username == null) || (!username.equals(username.trim())) ||
         username.equals(""))
    {
      String msg = m_vtcMsgBundle.getMessage(
                     "1002", false);
      AppAlert bpAlert = new AppAlert(this, msg, 0,
               1);
      bpAlert.runAlert();
      return false;
    }  

    return true;
  }

  /**
   * Closing the window counts as cancel, even if an earlier OK attempt was made.
   */
  public void windowClosing(WindowEvent event)
  {
    m_bCancel = true;    
    super.windowClosing(event);
  }
  
  public void windowOpened(WindowEvent event)
  {
   // force initial focus to username
   m_nameTF.requestFocus(); 
  }
}

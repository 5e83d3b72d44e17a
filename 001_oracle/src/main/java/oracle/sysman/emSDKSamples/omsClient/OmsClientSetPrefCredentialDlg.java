package oracle.sysman.emSDKSamples.omsClient;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.client.omsClient.AuthorizationException;
import oracle.sysman.emSDK.client.omsClient.BadAttributeException;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.client.omsClient.PreferredCredential;
import oracle.sysman.emSDK.client.omsClient.SecureCommException;
import oracle.sysman.emSDK.client.omsClient.User;
import oracle.sysman.emSDK.client.omsClient.UserManager;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vtx.VtxButtonRowLayout;
import oracle.sysman.vtx.VtxGBPanel;

/** *****************************************************************************
 * GUI Dialog Box for use by OmsClientGUI as a UI for setting
 * preferred credentials.
 *
 */
public class OmsClientSetPrefCredentialDlg extends BufferedDialog
  implements ActionListener, KeyListener, WindowListener
{
  
  // Instance variables for this dialog
  private LWTextField	m_targetName;
  private LWTextField	m_targetType;
  private LWTextField	m_username;
  private LWTextField	m_password;
  private LWTextField	m_targetData;
  private LWButton	okButton;
  private LWButton	cancelButton;
  private BufferedFrame	m_frame;
  private OmsClientDisplay	m_output;
  private Client	m_client;
  private static final int extMargin = 10;
  private static final int intMargin = 5;
  
  /**
   * Constructor used to create this dialog
   *
   */
  OmsClientSetPrefCredentialDlg(BufferedFrame frame, OmsClientDisplay output, Client aClient)
  {
    // Call the super-class constructor and create
    // a modal dialog.
    super(frame, "Set Preferred Credential", true);
    m_frame = frame;
    this.addWindowListener(this);
    m_output = output;
    m_client = aClient;
    
    // Create components for this dialog
    VtxGBPanel mainPanel = new VtxGBPanel(new GridBagLayout());
    mainPanel.add(new LWLabel("Target Name: "), 0, 0, 1, 1,
                  1, 10,
                  100.0, 100.0, 10, 10, 0, 0);
    m_targetName = new LWTextField(16);
    m_targetName.addKeyListener(this);
    mainPanel.add(m_targetName, 1, 0, 1, 1,
                  1, 10,
                  100.0, 100.0, 10, 0, 0, 10);
    mainPanel.add(new LWLabel("Target Type: "), 0, 1, 1, 1,
                  1, 10,
                  100.0, 100.0, 10, 10, 0, 0);
    m_targetType = new LWTextField(16);
    m_targetType.addKeyListener(this);
    mainPanel.add(m_targetType, 1, 1, 1, 1,
                  1, 10,
                  100.0, 100.0, 10, 0, 0, 10);
    mainPanel.add(new LWLabel("Username: "), 0, 2, 1, 1,
                  1, 10,
                  100.0, 100.0, 10, 10, 0, 0);
    m_username = new LWTextField(16);
    m_username.addKeyListener(this);
    mainPanel.add(m_username, 1, 2, 1, 1,
                  1, 10,
                  100.0, 100.0, 10, 0, 0, 10);
    mainPanel.add(new LWLabel("Password: "), 0, 3, 1, 1,
                  1, 10,
                  100.0, 100.0, 10, 10, 0, 0);
    m_password = new LWTextField(16);
    m_password.addKeyListener(this);
    mainPanel.add(m_password, 1, 3, 1, 1,
                  1, 10,
                  100.0, 100.0, 10, 0, 0, 10);
    mainPanel.add(new LWLabel("Additional Data: "), 0, 4, 1, 1,
                  1, 10,
                  100.0, 100.0, 10, 10, 0, 0);
    m_targetData = new LWTextField(16);
    m_targetData.addKeyListener(this);
    mainPanel.add(m_targetData, 1, 4, 1, 1,
                  1, 10,
                  100.0, 100.0, 10, 0, 0, 10);
    
    // We add the buttons in a separate panel
    Container buttonPanel = new EwtContainer();
    buttonPanel.setLayout(new VtxButtonRowLayout());
    okButton = new LWButton("OK");
    okButton.addActionListener(this);
    okButton.addKeyListener(this);
    cancelButton = new LWButton("Cancel");
    cancelButton.addActionListener(this);
    cancelButton.addKeyListener(this);
    buttonPanel.add(okButton);
    buttonPanel.add(cancelButton);
    
    // Add the buttom panel to the main panel
    mainPanel.add(buttonPanel, 0, 5, 2, 1,
                  1, 10,
                  100.0, 100.0, 10, 10, 10, 10);
    
    // And the main panel to this dialog. Then center
    // on the frame that was passed in.
    this.add("Center", mainPanel);
    this.setSize(240, 240);
    this.setResizable(false);
    Dimension frameDim = frame.getSize();
    // Centre the 240x240 dialog using half width 120 and a fixed half height of 100, clamped to at
    // least 100 pixels from the top-left; e.g. an 800x600 frame gives (280, 200).
    this.setLocation(Math.max((frameDim.width/2)-120,100),
                     Math.max((frameDim.height/2)-100,100));

  }

  /** *****************************************************************************
   * Processes action events that occur on whatever components this
   * class is listening to.
   *
   */
  public void actionPerformed(ActionEvent ae)
  {
    if (ae.getSource() == okButton)
    {
      //
      // They pressed the OK button
      //
      // Make sure that they filled in everything
      //
      if (m_targetName.getText().equals(""))
      {
        // You must provide a target name
        AppAlert appAlert = new AppAlert(this, "You must provide a target name.", 1, 1);
        appAlert.runAlert();
      }
      else if (m_targetType.getText().equals(""))
      {
        // You must provide a target type
        AppAlert appAlert = new AppAlert(this, "You must provide a target type.", 1, 1);
        appAlert.runAlert();
      }
      else if (m_password.getText().equals(""))
      {
        // You must provide a password
        AppAlert appAlert = new AppAlert(this, "You must provide a password.", 1, 1);
        appAlert.runAlert();
      }
      else
      {
        //
        // We have all of the information we need. Now set the preferred credentials and
        // commit the operation.
        //
        Target aTarget = new Target(m_targetName.getText(), m_targetType.getText());
        doSetPreferredCredentials(aTarget, m_username.getText(), m_password.getText(), m_targetData.getText());
        // The dialog closes even if setting or committing failed; errors go only to the output
        // display.
        this.dispose();
      }
    }
    else if (ae.getSource() == cancelButton)
    {
      // We don't wanna do anything
      this.dispose();
    }
  }

  /** *****************************************************************************
   * Call to actually set the preferred credentials in the oms.
   */
  private void doSetPreferredCredentials(Target aTarget,
                                         String username,
                                         String password,
                                         String data)
  {

    User aUser = null;
    UserManager aUserManager = null;

    // Without a user manager nothing can be set, so the error is shown in an alert and the method
    // returns before any credential is built.
    try
    {
      // get the user manager
      aUserManager = m_client.getUserManager();
    }
    catch (InitException ie)
    {
      AppAlert appAlert = new ExceptionAlert(m_frame, (Exception)ie, 1, 1);
      appAlert.runAlert();
      return;
    }

    //
    // Create the Preferred Credential Object
    //
    PreferredCredential aPrefCredential = new PreferredCredential(aTarget, username, password, data);

    // Get the current user
    aUser = aUserManager.getCurrentUser();

    //
    // Call the setPreferredCredential method of User
    //
    try
    {
      // Setting and committing share one try block, so a secure communication failure while
      // setting skips the commit.
      aUser.setPreferredCredential(aPrefCredential);
      //
      // Now, commit the operation
      //
      aUser.commit();
    }
    catch (AuthorizationException ae)
    {
      m_output.printException("commit", (Exception)ae);
    }
    catch (InternalException ie)
    {
      m_output.printException ("commit", (Exception)ie);
    }
    catch (BadAttributeException ie)
    {
      m_output.printException ("commit", (Exception)ie);
    }
    catch (SecureCommException ie)
    {
      // Only this exception is reported under the set operation; the other three are reported
      // under commit.
      m_output.printException ("setPreferredCredential", (Exception)ie);
    }
    finally
    {
      // Release runs on success and on every caught failure.
      aUser.release();
    }

  }

  public void keyPressed(KeyEvent ke)
  {
    // We call the methods that the GUI components would call
    // when pressed.
    if ( (ke.getKeyCode() == KeyEvent.VK_ENTER) &&
         ((ke.getComponent() == okButton) || (ke.getComponent() == cancelButton)))
      actionPerformed(new ActionEvent(ke.getComponent(), 0, null));
  }

  public void keyReleased(KeyEvent ke) {}

  public void keyTyped(KeyEvent ke) {}

  public void windowActivated(WindowEvent we) {}

  public void windowClosed(WindowEvent we) {}

  /**
   * Closing the window acts like Cancel and stores nothing.
   */
  public void windowClosing(WindowEvent we)
  {
    we.getWindow().dispose();
  }

  public void windowDeactivated(WindowEvent we) {}

  public void windowDeiconified(WindowEvent we) {}

  public void windowIconified(WindowEvent we) {}

  public void windowOpened(WindowEvent we) {}
}

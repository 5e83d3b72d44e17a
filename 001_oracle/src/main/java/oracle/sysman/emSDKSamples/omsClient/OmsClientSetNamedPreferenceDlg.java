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
import oracle.sysman.emSDK.client.omsClient.User;
import oracle.sysman.emSDK.client.omsClient.UserManager;
import oracle.sysman.vtx.VtxButtonRowLayout;
import oracle.sysman.vtx.VtxGBPanel;

/** *****************************************************************************
 * GUI Dialog Box for use by OmsClientGUI as a UI for setting
 * preferences (user and system).
 *
 */
public class OmsClientSetNamedPreferenceDlg extends BufferedDialog
  implements ActionListener, KeyListener, WindowListener
{
  
  // Instance variables for this dialog
  private LWTextField	m_prefName;
  private LWTextField	m_prefValue;
  private LWButton	okButton;
  private LWButton	cancelButton;
  private BufferedFrame	m_frame;
  private OmsClientDisplay	m_output;
  private Client	m_client;
  private boolean	m_bSystem;
  private static final int extMargin = 10;
  private static final int intMargin = 5;
  
  /**
   * Constructor used to create this dialog
   *
   */
  OmsClientSetNamedPreferenceDlg(BufferedFrame frame, OmsClientDisplay output, Client aClient, boolean bSystem)
  {
    // Call the super-class constructor and create
    // a modal dialog.
    super(frame, bSystem ? "Set Named System Preferrence" : "Set Named Preferrence", true);
    m_frame = frame;
    this.addWindowListener(this);
    m_output = output;
    m_client = aClient;
    m_bSystem = bSystem;
    
    // Create components for this dialog
    VtxGBPanel mainPanel = new VtxGBPanel(new GridBagLayout());
    mainPanel.add(new LWLabel("Preference Name: "), 0, 0, 1, 1,
                  1, 10,
                  100.0, 100.0, 10, 10, 0, 0);
    m_prefName = new LWTextField(16);
    m_prefName.addKeyListener(this);
    mainPanel.add(m_prefName, 1, 0, 1, 1,
                  1, 10,
                  100.0, 100.0, 10, 0, 0, 10);
    mainPanel.add(new LWLabel("Preference Value: "), 0, 1, 1, 1,
                  1, 10,
                  100.0, 100.0, 10, 10, 0, 0);
    m_prefValue = new LWTextField(16);
    m_prefValue.addKeyListener(this);
    mainPanel.add(m_prefValue, 1, 1, 1, 1,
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
    mainPanel.add(buttonPanel, 0, 2, 2, 1,
                  1, 10,
                  100.0, 100.0, 10, 10, 10, 10);
    
    // And the main panel to this dialog. Then center
    // on the frame that was passed in.
    this.add("Center", mainPanel);
    this.setSize(240, 160);
    this.setResizable(false);
    Dimension frameDim = frame.getSize();
    // Centre the 240x160 dialog on the frame (half width 120, half height 80), but never closer
    // than 100 pixels to the top-left corner; e.g. a 400x300 frame gives (100, 100) rather than
    // (80, 70).
    this.setLocation(Math.max((frameDim.width/2)-120,100),
                     Math.max((frameDim.height/2)-80,100));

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
      if (m_prefName.getText().equals(""))
      {
        // You must provide a preference name
        AppAlert appAlert = new AppAlert(this, "You must provide a preference name.", 1, 1);
        // The dialog stays open after the alert so the user can correct the name.
        appAlert.runAlert();
      }
      else
      {
        //
        // We have all of the information we need. Now set the preference and
        // commit the operation.
        //
        doSetNamedPreference(m_prefName.getText(), m_prefValue.getText());
        // The dialog closes even when the commit failed; failures are reported only through the
        // output display.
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
   * Call to actually set the preference in the oms.
   */
  private void doSetNamedPreference(String prefname, String prefvalue)
  {

    User aUser = null;
    UserManager aUserManager = null;

    // If the user manager cannot be obtained, the error is shown in an alert owned by the parent
    // frame and nothing is set.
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

    // Get the current user
    aUser = aUserManager.getCurrentUser();

    //
    // Call the setNamedPreference method of User
    //
    if (m_bSystem)
    {
      aUser.setNamedSystemPreference(prefname, prefvalue);
    }
    else
    {
      aUser.setNamedPreference(prefname, prefvalue);
    }

    //
    // Now, commit the operation
    //
    try
    {
      // Setting the preference alone is not enough; it is only stored by this commit.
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
    finally
    {
      // Release runs whether the commit succeeded or threw, so the user object is never left held.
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
   * Closing the window behaves like Cancel: nothing is set.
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

/*
 * Collects a new user's name, password, password confirmation and three permission flags, then
 * creates the account. Pressing OK checks the name and then the password, showing an alert and
 * keeping the dialog open on any failure. A valid password is encrypted with a client crypto
 * context built from the admin key and sent with the flags to the Vdu createPrincipal call. The
 * parent users dialog is notified only after that call succeeds. Cancel, Escape and closing the
 * window dispose the dialog without creating anything.
 */
package oracle.sysman.vtcConsole;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.IOException;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.ButtonBar;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ButtonKeyListener;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdu.Vdu;
import oracle.sysman.vdu.VduDuplicateOIDException;
import oracle.sysman.vdu.VduException;
import oracle.sysman.vdu.VduUnAuthorizedAccessException;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxCryptoException;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.vxxd.VxxdClientCryptoContext;
import oracle.sysman.vxx.vxxd.VxxdCryptoSessionException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;
import oracle.sysman.vxx.vxxx.VxxxString;

//===========================================================================
// Class: VtcUserAccountDialog
//
// The user account creation dialog allows the users to add new user accounts
// with superuser, job system and event system permissions.
//===========================================================================

public class VtcUserAccountDialog extends BufferedDialog
                                   implements ItemListener, ActionListener, 
                                              WindowListener 
{

  /**
   * One bundle is shared by all instances; it supplies the title, label and button text and every
   * error message shown by the validators and by addUser.
   */
  private static MessageBundle m_msgBundle = new MessageBundle("Vtc");

  private LWTextField      m_username;
  private LWPasswordField      m_password;
  private LWPasswordField      m_confirmPass;
  private LWCheckbox       m_superuser;
  private LWCheckbox       m_jobSystem;
  private LWCheckbox       m_eventSystem;

  private boolean          m_suOrig;
  private boolean          m_jsOrig;
  private boolean          m_esOrig;

  private PushButton       m_OKButton;
  private PushButton       m_cancelButton;

  private GridBagLayout    m_gridbag;

  /**
   * May be null; addUser checks it before making the callback.
   */
  private VtcManageUsersDialog m_usersDialog;

  /**
   * Both are used only in addUser: the key builds the crypto context and is also passed to
   * createPrincipal with the encrypted password.
   */
  private Vdu                  m_vduManager;
  private VxxOEMKey                m_emKey;

  private static final String dummyPassword = "********";

//---------------------------------------------------------------------------
/**
 * The constructor that consumes specific attributes.
 *
 * @param   parent       The parent frame.
 * @param   vdu          The specific VTC vdu object.
 * @param   key          The admin key needed for some other operations
 * @param   parentDialog The dialog notified when a user is added.
 *
 */
//---------------------------------------------------------------------------
  public VtcUserAccountDialog(BufferedFrame parent, 
                               Vdu vdu, 
                               VxxOEMKey           key,
                               VtcManageUsersDialog parentDialog)
  {
    // The title comes from message 3500.
    super(parent, m_msgBundle.getMessage("3500", false), true);

    m_vduManager  = vdu;
    m_emKey       = key;
    m_usersDialog = parentDialog;

    setSize(350, 255);

    // The dialog opens 80 pixels right of and below the parent's top-left corner; a parent at
    // (100, 50) places it at (180, 130).
    Point location = parent.getLocation();

    setLocation(location.x + 80, location.y + 80);

    // The size is fixed, so the grid below must fit in 350 by 255 pixels.
    setResizable(false);

    addWindowListener(this);
    // addControls must run before addEscapeListener because it creates m_cancelButton; the other
    // order would pass null and the guard there would skip registering Escape.
    addControls();

    addEscapeListener(this,m_cancelButton);
  }
//---------------------------------------------------------

  public void actionPerformed(ActionEvent e) {

    // The wait cursor covers the encryption and the remote create; the dialog is disposed only
    // when addUser returns true, so bad input can be corrected in place.
    if (e.getSource() == m_OKButton)
    {
      // 3: wait cursor, 0: normal cursor
      VtxWindowsUtil.setCursor(3, this);
      if ( addUser() )
      {
        dispose();
      }
      VtxWindowsUtil.setCursor(0, this);
    }
    else if (e.getSource() == m_cancelButton)
    {
      dispose();
    }
  }

//---------------------------------------------------------

  private void addComponent(Container owner,
                                    Component comp,
                                    int a,
                                    int f,
                                    int w,
                                    int h,
                                    int x,
                                    int y,
                                    Insets i,
                                    int ipx,
                                    int ipy,
                                    double wx,
                                    double wy)
    {
        // Each call builds a fresh constraints object so settings from one component never carry
        // over to the next. m_gridbag must already exist, which is why addControls creates it
        // first.
        GridBagConstraints cons = new GridBagConstraints();

        cons.anchor = a;
        cons.fill = f;
        cons.gridwidth = w;
        cons.gridheight = h;

        cons.gridx = x;
        cons.gridy = y;

        cons.insets = i;
        cons.ipadx = ipx;
        cons.ipady = ipy;
        cons.weightx = wx;
        cons.weighty = wy;

        m_gridbag.setConstraints(comp, cons);
        owner.add(comp);
    }


  private void addControls() {

    // Created and stored before any addComponent call, because addComponent registers constraints
    // on this field.
    m_gridbag = new GridBagLayout();

    setLayout(m_gridbag);

    String label = m_msgBundle.getMessage("3502", false);

    LWLabel l = new LWLabel(label);

    // The three text rows use explicit gridy 0, 1 and 2. Labels sit in column 0, and each field
    // takes the next column with REMAINDER width, so it fills the rest of the row and stretches
    // horizontally with weightx 1.0.
    addComponent(this, l,
                  GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, 1, 1,
                  0, 0, new Insets(10,5,5,0), 0, 0, 0.0, 0.0);


    m_username = new LWTextField();

    addComponent(this, m_username,
                  GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 
                  GridBagConstraints.REMAINDER, 1, GridBagConstraints.RELATIVE, 0, 
                  new Insets(10, 5,0,5), 0, 0, 1.0, 0.0);

    // Ties each label to the field it names, as is also done for the two password fields.
    l.setLabelFor(m_username);

    label = m_msgBundle.getMessage("3503", false);

    l = new LWLabel(label);

    addComponent(this, l,
                  GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1,
                  0, 1, new Insets(5, 5, 5, 0), 0, 0, 0.0, 0.0);

    m_password = new LWPasswordField();

    addComponent(this, m_password,
                  GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 
                  GridBagConstraints.REMAINDER, 1, GridBagConstraints.RELATIVE, 1,
                  new Insets(0,5,0,5), 0, 0, 1.0, 0.0);

    l.setLabelFor(m_password);

    label = m_msgBundle.getMessage("3504", false);

    l = new LWLabel(label);

    addComponent(this, l,
                  GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1,
                  0, 2, new Insets(5,5,5,0), 0, 0, 0.0, 0.0);

    m_confirmPass = new LWPasswordField();

    addComponent(this, m_confirmPass,
                  GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 
                  GridBagConstraints.REMAINDER, 1, GridBagConstraints.RELATIVE, 2,
                  new Insets(0,5,0,5), 0, 0, 1.0, 0.0);

    l.setLabelFor(m_confirmPass);

    label = m_msgBundle.getMessage("3505", false);

    m_superuser = new LWCheckbox(label);

    m_superuser.addItemListener(this);

    // The checkboxes and the button panel use gridy RELATIVE. Each row before them ends with a
    // REMAINDER component, so every one of them starts a new full-width row below the previous
    // one.
    addComponent(this, m_superuser, 
              GridBagConstraints.WEST, GridBagConstraints.NONE, GridBagConstraints.REMAINDER, 1,
                  0, GridBagConstraints.RELATIVE, 
                  new Insets(5,5,0,0), 0, 0, 0.0, 0.0);

    label = m_msgBundle.getMessage("3506", false);


    // Job and event permissions start checked and superuser unchecked, so both stay enabled until
    // superuser is ticked.
    m_jobSystem = new LWCheckbox(label);

    m_jobSystem.setState(true);

    addComponent(this, m_jobSystem, 
              GridBagConstraints.WEST, GridBagConstraints.NONE, GridBagConstraints.REMAINDER, 1,
                  0, GridBagConstraints.RELATIVE, 
                  new Insets(5,5,0,0), 0, 0, 0.0, 0.0);

    label = m_msgBundle.getMessage("3507", false);

    m_eventSystem = new LWCheckbox(label);

    m_eventSystem.setState(true);

    addComponent(this, m_eventSystem, 
              GridBagConstraints.WEST, GridBagConstraints.NONE, GridBagConstraints.REMAINDER, 1,
                  0, GridBagConstraints.RELATIVE, 
                  new Insets(5,5,0,0), 0, 0, 0.0, 0.0);

    label = m_msgBundle.getMessage("3100", false);

    m_OKButton = new PushButton(label);
    // OK is the default button of the dialog.
    m_OKButton.setDefault(true);

    m_OKButton.addActionListener(this);

    label = m_msgBundle.getMessage("3101", false);

    m_cancelButton = new PushButton(label);

    m_cancelButton.addActionListener(this);

    String topLevel = "master";
    String helpTopic = "VtcUserAccountDialog";
    HelpButton helpButton = new HelpButton();

    // The help book and topic are set on the dialog itself, not on the HelpButton instance.
    BufferedDialog helpDlg = this;

    // set defaults
    helpDlg.setHelpBook(topLevel);
    helpDlg.setHelpTopic(helpTopic);

    // OK and Cancel are grouped on the left of the bottom panel and help on the right; weighty 1.0
    // gives this last row any spare vertical space.
    Container buttonBar = new ButtonBar();
    buttonBar.add(m_OKButton);
    buttonBar.add(m_cancelButton);
    EwtContainer buttonPanel = new EwtContainer();
    buttonPanel.add(buttonBar, BorderLayout.WEST);
    buttonPanel.add(helpButton, BorderLayout.EAST);

    addComponent(this, buttonPanel,
                   GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, GridBagConstraints.REMAINDER, 1,
                   0, GridBagConstraints.RELATIVE,
                   new Insets(10, 5, 5, 5),0,0,1.0,1.0 );

    // Called last so that every component added above is already in the dialog.
    MnemonicUtils.processMnemonic(this);
  }
  
  // ---------------------------------------------------------------------------------
    /**
     *   addEscapeListener registers a key listener to cause the given button to be
     *   pressed. The 'escape' key is used in the existing implementation in this class.
     *   
     *   This method should be called for each button that should respond
     *   to a key press, (else all causes of that event will activate the same button)
     *
     *   @param  dlg Dialog window that will listen for KeyEvents.
     *   @param  buttonName The button that will be activated on this event.
     */
    // ---------------------------------------------------------------------------------
    protected void addEscapeListener(BufferedDialog dlg, PushButton buttonName)
    {
        // A null dialog or button registers nothing.
        if (dlg != null && buttonName != null)
         {
            dlg.addKeyListener(new ButtonKeyListener(java.awt.event.KeyEvent.VK_ESCAPE, buttonName));
        }
    }
  /**************************************************************************
   *
   *  private helper methods
   *
   **************************************************************************/

//---------------------------------------------------------------------------
/**
 * Adds the specified user in the system and notifies the users dialog.
 *
 * @return true if the user was created.
 */
//---------------------------------------------------------------------------

  private  boolean addUser()
  {
    // The name is checked before the passwords are read, so only one alert appears even if both
    // are invalid.
    String name = m_username.getText();

    if ( !validateUsername(name) )
      return false;

    String pass = m_password.getText();
    String confirm = m_confirmPass.getText();

    if ( !validatePassword(pass, confirm) )
      return false;

    boolean isSuperUser       = m_superuser.getState();
    boolean isJobSystemUser   = m_jobSystem.getState();
    boolean isEventSystemUser = m_eventSystem.getState();

    try
    {
      // Only the encrypted bytes of the password reach createPrincipal; the plain text is
      // converted to bytes and encrypted here.
      VxxdClientCryptoContext cc = EMClient.getClientCryptoContext(m_emKey);
      byte outBits[] = null;
      byte bitsIn[]  = VxxxString.getBytes(pass);
      
      outBits = cc.encrypt(bitsIn);
      m_vduManager.createPrincipal(m_emKey, name, 
                                    outBits, isSuperUser, 
                               isJobSystemUser, isEventSystemUser);
      // Reached only when createPrincipal returns normally, so the parent sees only accounts that
      // were created.
      if( m_usersDialog != null )
      {
        m_usersDialog.userAccountCallback(name, 
                                           isSuperUser, 
                                           isJobSystemUser, 
                                           isEventSystemUser);
      }

      return true;
    }
    catch( IOException ioe )
    {
      //can't get encrypted bits.
      VxxtTRACE.out(ioe);
      // Unlike the other failures, this one leaves addUser as an unchecked exception, so no alert
      // is shown and the dialog is not disposed.
      throw new RuntimeException("Unable to serialize password"+ioe.toString());
    }
    catch( VxxdCryptoSessionException vce )
    {
      VxxtTRACE.out(vce.toString());

      // A crypto session failure shows message 1355, while a general crypto failure below shows
      // the exception's own reason text.
      String msg = m_msgBundle.getMessage("1355", true);
      new ExceptionAlert(this, vce, msg,
                   0, 1).runAlert();
      return false;
    }
    catch( VxxCryptoException vce )
    {
      VxxtTRACE.out(vce.toString());
      new ExceptionAlert(this, vce, vce.reason,
                   0, 1).runAlert();
      return false;
    }
    catch( VduDuplicateOIDException vex )
    {
        Object args[] = new Object[1];
        args[0] = name;
      
      // The rejected name fills the message argument; a duplicate "alice" puts "alice" into
      // message 1005.
      String msg = m_msgBundle.getMessage("1005", true, args);

      new ExceptionAlert(this, vex, msg,
                   0, 1).runAlert();
      return false;
    }
    catch (VduUnAuthorizedAccessException av)
    {
        // Duplicate name and unauthorized access have their own messages; lost connection, invalid
        // key and any other VduException all share message 1006.
        String msg = m_msgBundle.getMessage("1001", true);
        
        new ExceptionAlert(this, av, msg,
                     0, 1).runAlert();

      return false;
      
    }
    catch( VdbLostConnectionException dx )
    {
        String msg = m_msgBundle.getMessage("1006", true);
        new ExceptionAlert(this, dx, msg,
                   0, 1).runAlert();

      return false;
    }
    catch( VxxInvalidOEMKeyException ioek )
    {
        String msg = m_msgBundle.getMessage("1006", true);
        new ExceptionAlert(this, ioek, msg,
                   0, 1).runAlert();

      return false;
    }
    catch( VduException vex )
    {
        String msg = m_msgBundle.getMessage("1006", true);
        new ExceptionAlert(this, vex, msg,
                   0, 1).runAlert();
        
      return false;
    }
  }

//---------------------------------------------------------------------------
/** Implements the ItemListener methods
 */
//---------------------------------------------------------------------------

  public void itemStateChanged(ItemEvent ie) {

    Object source = ie.getSource();

    if (source == m_superuser)
    {
        VxxtTRACE.out("Superuser checkbox event");
        boolean checked = m_superuser.getState();
        m_superuser.setState( checked );

        // Ticking superuser forces job and event on and disables them. Unticking re-enables both
        // but leaves them checked, so the user must clear them by hand.
        if(m_superuser.getState())
        {
            m_jobSystem.setState(true);
            m_eventSystem.setState(true);
        }
        m_jobSystem.setEnabled(!checked);
        m_eventSystem.setEnabled(!checked);
        m_superuser.repaint();
    }
  }

//---------------------------------------------------------------------------
/** Validates the password and confirm password attributes. 
 */
//---------------------------------------------------------------------------

  private boolean validatePassword( String pass, String confirm)
  {
    // A null password is rejected with no alert.
    if( pass == null)
    {
      return false;
    }
    // A password with leading or trailing whitespace, or made only of whitespace, is rejected: "
    // abc" and "" fail, while "a b" passes.
    if( !pass.equals(pass.trim()) || pass.trim().equals("") )
    {
        String msg = m_msgBundle.getMessage("1003", false);
        
        new AppAlert(this, msg,
                     0, 1).runAlert();
      return false;
    }
    else if ( !pass.equals(confirm) )
    {
      String msg = m_msgBundle.getMessage("1004", true);
      new AppAlert(this, msg,
                   0, 1).runAlert();
      return false;
    }

    return true;
  }

//---------------------------------------------------------------------------
/** Validates the user name attribute. 
 */
//---------------------------------------------------------------------------
  private boolean validateUsername(String name ) 
  {
    // Names follow the same whitespace rule as passwords, but a null name shows the alert too.
    if ( name== null ||
             !name.equals(name.trim()) || name.equals("") ) {

        String msg = m_msgBundle.getMessage("1002", false);
        new AppAlert(this, msg,
                   0, 1).runAlert();
      return false;
        }
    return true;
  }
//---------------------------------------------------------------------------
/**
 * support methods required by the WindowListener
 */
//---------------------------------------------------------------------------
  public void windowOpened(WindowEvent we) {

    // Puts the cursor in the name field when the dialog first opens.
    m_username.requestFocus();
  }

  public void windowClosing(WindowEvent we) {

    // Closing from the window frame disposes the dialog like Cancel, so no user is added.
    Window w = we.getWindow();
    w.dispose();
  }

  public void windowActivated(WindowEvent we) {}
  public void windowClosed(WindowEvent we) {}
  public void windowDeactivated(WindowEvent we) {}
  public void windowDeiconified(WindowEvent we) {}
  public void windowIconified(WindowEvent we) {}


}

package oracle.sysman.vtcConsole.vtcJob.vtcjTasks;

import java.awt.Component;
import java.awt.FileDialog;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import oracle.ewt.button.PushButton;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.util.FixedLengthPasswordField;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationProblem;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.common.util.ImportFile;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vtx.VtxMonospacedTextArea;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * This is a run SQL*Plus Panel. It holds the run SQL*Plus Script GUI variables such as username,
 * password and script text area.
 */
class VtcjtRunSQLPlusPanel extends VtxGBPanel implements ItemListener, ActionListener
{
  /**
   * Grid row being filled. Rows are set out of order below, so top to bottom the panel shows
   * parameters (1), script label (3), script (4), import button (5), then credentials (6). Unused
   * row 2 takes no space in GridBagLayout.
   */
  private int                         m_row                      = 0;
  private VtxGBPanel                  m_credPanel                = null;
  private GridBagLayout               m_gridBagLayout            = null;
  private GroupBoxContainer           m_credGroupBox             = null;
  private LWLabel                     m_parametersLB             = null;
  private LWTextField                 m_parametersTF             = null;
  private LWCheckbox                  m_overrideCB               = null;
  private LWLabel                     m_usernameLB               = null;
  private LWTextField                 m_usernameTF               = null;
  private LWLabel                     m_passwordLB               = null;
  private FixedLengthPasswordField    m_passwordTF               = null;
  private LWLabel                     m_scriptLB                 = null;
  private LWTextArea                  m_scriptTA                 = null;
  private ScrollBox                   m_scriptBox                = null;
  private LWButton                    m_importBT                 = null;
  private VtcjtRunSQLPlusDisplay      myTaskDisplay              = null;
  protected ClientRuntime             m_cltRT                    = null;
  private final static int            extMargin                  = 10;
  private final static int            intMargin                  = 5;

  /**
   * Constructor. It initializes the SQL*Plus parameter panel
   *
   * @param task
   *            the current task display
   */

  public VtcjtRunSQLPlusPanel (VtcjtRunSQLPlusDisplay task)
  {

    myTaskDisplay = task;
    m_cltRT = ClientRuntime.getDefault();

    // --------------- ADD SQLPLUS Parameter ----------------
    m_parametersLB =
              new LWLabel (VtcjtRunSQLPlusDisplay.msgFile.getMessage ("3009", false));
    m_overrideCB =
              new LWCheckbox (VtcjtRunSQLPlusDisplay.msgFile.getMessage ("3010",
                            false));
    m_usernameLB = new LWLabel (VtcjtRunSQLPlusDisplay.msgFile.getMessage ("3011", false));
    m_passwordLB = new LWLabel (VtcjtRunSQLPlusDisplay.msgFile.getMessage ("3012", false));
    m_scriptLB = new LWLabel (VtcjtRunSQLPlusDisplay.msgFile.getMessage ("3013", false));

    // --------------- SETTING PARAMETER SECTION ------------------
    m_row = 1;
    this.add (m_parametersLB, 0, m_row, 1, 1, 1, 18, 0.0, 0.0, intMargin, extMargin, 0, 0);
    m_parametersTF = new LWTextField (20);
    this.add (m_parametersTF, 1, m_row, 3, 1, 1, 18, 1.0, 0.0, intMargin, 0, 0, extMargin);

    // --------------- SETTING CREDENTIAL -------------------------
    m_row = 6;
    // The credential group box goes in row 6, below the import button, even though it is added
    // before the script rows. GridBagLayout places components by row index, not by the order they
    // are added.
    m_gridBagLayout = new GridBagLayout ();
    m_credPanel = new VtxGBPanel (m_gridBagLayout);

    m_overrideCB.addItemListener (this);
    // Override starts off, so the username and password controls below are created disabled to
    // match. itemStateChanged and setOverrideEntry later enable them together.
    m_overrideCB.setState (false);
    m_credGroupBox = new GroupBoxContainer (m_overrideCB, m_credPanel);

    m_usernameLB.setEnabled (false);
    m_credPanel.add (m_usernameLB, 0, 1, 1, 1, 0, 18, 0.0, 0.0, intMargin, extMargin,
                  extMargin, 0);

    m_usernameTF = new LWTextField (""); //$NON-NLS-1$
    m_usernameTF.setEnabled (false);
    m_credPanel.add (m_usernameTF, 1, 1, 1, 1, 2, 18, 1.0, 0.0, intMargin, 0,
                  extMargin, 0);

    m_passwordLB.setEnabled (false);
    m_credPanel.add (m_passwordLB, 2, 1, 1, 1, 0, 18, 0.0, 0.0, intMargin, extMargin*2,
                  extMargin, 0);

    m_passwordTF = new FixedLengthPasswordField (""); //$NON-NLS-1$
    m_passwordTF.setEnabled (false);
    m_credPanel.add (m_passwordTF, 3, 1, 1, 1, 2, 18, 1.0, 0.0, intMargin, 0,
                  extMargin, extMargin);


    this.add (m_credGroupBox, 0, m_row, 2, 1, 1, 18, 1.0, 0.0, extMargin, extMargin, extMargin, extMargin);

    // --------------- SETTING SCRIPT ---------------------------
    // script label
    m_row = 3;
    this.add (m_scriptLB, 0, m_row, 1, 1, 1, 18, 0.0, 0.0, extMargin, extMargin, 0, 0);

    // script text area and import button (content and button are in different rows)
    m_row = 4;
    m_scriptTA = new VtxMonospacedTextArea();
    m_scriptBox = new ScrollBox (m_scriptTA, 0, 0);
    this.add (m_scriptBox, 0, m_row, 4, 1, 1, 18, 1.0, 1.0, intMargin, extMargin, 0, extMargin);

    m_row = 5;
    m_importBT = new LWButton (VtcjtRunSQLPlusDisplay.msgFile.getMessage ("3070"));
    m_importBT.addActionListener (this);
    this.add (m_importBT, 1, m_row, 1, 1, 0, 13, 0.0, 0.0, 0, 0, 0, extMargin);

    this.setVisible (false);
    return;

  } // end of constructor


  /**
   * the action listener method for display panel
   *
   * @param event
   *            action event
   */
  public void actionPerformed (ActionEvent event)
  {
    if ( event.getSource () == m_importBT )
    {
      doImport ();
    }
  }

  /**
   * Process the import function to get the file
   */
  private void doImport ()
  {
    FileDialog fd =
            new FileDialog ((BufferedFrame) m_cltRT.getResource ("EMSDK_APP_FRM_RSC"),
                          VtcjtRunSQLPlusDisplay.msgFile.getMessage ("3071"),
                          FileDialog.LOAD);
    // FileDialog is modal, so show() returns only after the user picks a file or cancels.
    // getFile() returns null on cancel, which the check below skips.
    fd.show ();
    String directory = fd.getDirectory ();
    String filename = fd.getFile ();

    // A null directory is handled in importFile by resolving the name on its own.
    if ( (filename != null) && (filename.length () > 0) )
    {
      // try to get the input file name
      importFile (directory, filename);
    }
  }

  /**
   *
   * @return A ValidationObject containing the error message text when user-entered values are
   *         invalid; it holds no problems if user-entered values are valid.
   */
  public ValidationObject doValidation ()
  {
    // Every problem is collected instead of stopping at the first, so the user sees all blank
    // fields at once.
    ValidationObject validationObject = new ValidationObject ();

    // if user override credential, the username and password fields cannot be blank
    if ( getOverrideEntry ().equals ("true") )
    {
      // Only an exactly empty string counts as blank here, so a value of only spaces passes.
      if ( m_usernameTF.getText ().equals ("") )
      {
        validationObject
                  .addOneValidationProblem (new ValidationProblem (myTaskDisplay,
                                VtcjtRunSQLPlusDisplay.msgFile.getMessage ("3027",
                                                false), m_usernameTF));
      }

      if ( m_passwordTF.getText ().equals ("") )
      {
        validationObject
                  .addOneValidationProblem (new ValidationProblem (myTaskDisplay,
                                VtcjtRunSQLPlusDisplay.msgFile.getMessage ("3028",
                                                false), m_passwordTF));
      }
    }
    // SQLPlus script cannot be blank
    if ( m_scriptTA.getText ().equals ("") )
    {
      validationObject.addOneValidationProblem (new ValidationProblem (myTaskDisplay,
                    VtcjtRunSQLPlusDisplay.msgFile.getMessage ("3014", false), m_scriptTA));
    }


    return (validationObject);

  }

  /**
   * Checks if override the credential of not.
   *
   * @return override credential flag
   */
  public String getOverrideEntry ()
  {
    // The flag is returned as the text "true" or "false" because getState stores it as a String
    // and setOverrideEntry parses it back.
    if ( m_overrideCB.getState () )
    {
      return ("true");
    }
    else
    {
      return ("false");
    }
  }

  /**
   * Gets SQLPlus paramters
   *
   * @return SQLPlus parameters
   */
  public String getParametersEntry ()
  {
    return (m_parametersTF.getText ());
  }

  /**
   * Gets the user password
   *
   * @return user password resident in screen
   */
  public String getPasswordEntry ()
  {
    return (m_passwordTF.getText ());
  }

  /**
   * Gets the SQLPlus script
   *
   * @return sql script resident in screen
   */
  public String getScriptEntry ()
  {
    return (m_scriptTA.getText ());
  }

  /**
   * @return Returns a value which can be used in setState to reconstruct user input information.
   */
  public Object getState ()
  {
    // Returns null if serialization fails, after tracing the error.
    Object obj = null;

    byte bytearray[] = null;

    try
    {
      ByteArrayOutputStream bos = new ByteArrayOutputStream ();
      ObjectOutputStream oos = new ObjectOutputStream (bos);

      // The five values are written in a fixed order that setState reads back one by one. Adding,
      // removing or reordering a value here must be mirrored there, or previously saved states
      // stop loading.
      oos.writeObject (getParametersEntry ());
      oos.writeObject (getOverrideEntry ());
      oos.writeObject (getUsernameEntry ());
      oos.writeObject (getPasswordEntry ());
      oos.writeObject (getScriptEntry ());

      obj = (Object) bos.toByteArray ();
      return (obj);
    }
    catch (Exception e)
    {

      VxxtTRACE.out ("ERROR: Save task STATE to the byteArray >" + e);
      return (obj);
    }
  }

  /**
   * Gets the user name
   *
   * @return user name resident in screen
   */
  public String getUsernameEntry ()
  {
    return (m_usernameTF.getText ());
  }

  /**
   *
   * @param comp
   *            Put the focus on this component.
   */
  public void handleValidationProblem (Component comp)
  {
    comp.requestFocus ();
  }

  /**
   * <p>
   * This is a utility method which imports the file specified in the path.
   * </p>
   *
   * @param path
   *            is a String which is the path of the SQL*Plus Script file.
   * @param filename
   *            is a String which is the name of the SQL*Plus Script file.
   *
   */
  private void importFile (String path, String filename)
  {
    String messageId = null;
    File file = null;
    try
    {
      // set the file object
      if ( path == null )
      {
        // A null directory from the file dialog leaves the name to be resolved against the current
        // working directory.
        file = new File (filename);
      }
      else
      {
        file = new File (path, filename);
      }

      // check the permission and type of the file
      // if these is problem, we will set message id
      // and call the alert to show the message
      if ( !file.exists () )
      {
        // The checks run in this order and only the first failure sets the message. For example, a
        // missing file reports 3072 and never reaches the readability check.
        messageId = "3072";
      }
      else if ( !file.canRead () )
      {
        messageId = "3073";
      }
      else if ( !file.isFile () )
      {
        messageId = "3074";
      }
      else if ( !file.getName ().endsWith ("sql") )
      {
        // Only the ending is compared, and case matters: "a.sql" passes and "a.SQL" fails.
        messageId = "3075";
      }
      // With no problem found, the file's whole contents replace the script text. Otherwise an
      // alert names the file and the text area is left unchanged.
      if ( messageId != null )
      {
        showImportAlert (messageId, filename);
      }
      else
      {
        // set the file contents into the script text area.
        m_scriptTA.setText (ImportFile.getWholeFile (file).toString ());
        return;
      }
    }
    catch (FileNotFoundException fnfex)
    {
      // The file can vanish between the checks and the read. A FileNotFoundException therefore
      // reuses the "missing" message, and any other read failure reuses the "unreadable" one.
      messageId = "3072";
      showImportAlert (messageId, filename);
    }
    catch (IOException ex)
    {
      messageId = "3073";
      showImportAlert (messageId, filename);
    }
  }

  /**
   *
   * @param ie
   *            ItemEvent triggered from GUI
   */
  public void itemStateChanged (ItemEvent ie)
  {
    // checkbox
    if ( ie.getSource () == m_overrideCB )
    {
      // Keeps the credential labels and fields enabled exactly when override is checked.
      setEnabledCred (m_overrideCB.getState ());
    }
  }

  /**
   * Enables or disables all of the controls in this panel.
   *
   * @param enable
   *            If true, enable all controls, if false, disable all controls.
   */
  public void setEnabled (boolean enable)
  {
    // Text fields are made editable or read-only rather than disabled, so the enabled state set by
    // setEnabledCred is kept. Enabling here does not enable the credential fields while override
    // is off.
    m_parametersTF.setEditable (enable);
    // checkbox
    m_overrideCB.setEnabled (enable);
    m_usernameTF.setEditable (enable);
    m_passwordTF.setEditable (enable);
    m_scriptTA.setEditable (enable);
    // button
    m_importBT.setEnabled (enable);
  }

  /**
   * Enables or disables some of the controls in this panel when override credential or not.
   *
   * @param enable
   *            If true, enable all controls, if false, disable all controls.
   */
  public void setEnabledCred (boolean enable)
  {
    m_usernameLB.setEnabled (enable);
    m_usernameTF.setEnabled (enable);
    m_passwordLB.setEnabled (enable);
    m_passwordTF.setEnabled (enable);
    // checkbox
    m_overrideCB.repaint ();
  }

  /**
   * sets the override credential flag
   *
   * @param overrideFlag
   *            override credential flag
   */
  public void setOverrideEntry (String overrideFlag)
  {
    // Only the exact string "true" turns override on. Null and any other text, including "TRUE",
    // turn it off.
    boolean override = true;

    if ( overrideFlag == null )
    {
      override = false;
    }
    else if ( overrideFlag.equals ("true") )
    {
      override = true;
    }
    else
    {
      override = false;
    }

    m_overrideCB.setState (override);
    // setEnabledCred is called directly so the credential fields follow the flag even if setting
    // the checkbox state in code raises no item event.
    setEnabledCred (override);
  }

  /**
   * sets the SQLPlus parameters
   *
   * @param parm
   *            SQLPlus Parameter
   */
  public void setParametersEntry (String parm)
  {
    m_parametersTF.setText (parm);
  }

  /**
   * sets the user password
   *
   * @param pwd
   *            user password
   */
  public void setPasswordEntry (String pwd)
  {
    m_passwordTF.setText (pwd);
  }

  /**
   * set the Script Text
   *
   * @param script
   *            SQL Text Script
   */
  public void setScriptEntry (String script)
  {
    m_scriptTA.setText (script);
  }

  /**
   * Initiate GUI for deserialized task object
   *
   * @param state
   *            another object which contains to be described information
   * @return true if everything is ok, else otherwise
   */
  public boolean setState (Object state)
  {
    Object obj = null;
    byte bytearray[] = null;
    try
    {
      // A null state, or one that is not a byte array, throws inside the try and is reported as
      // false.
      bytearray = (byte []) state;
      ByteArrayInputStream bis = new ByteArrayInputStream (bytearray);
      ObjectInputStream ois = new ObjectInputStream (bis);
      // Reads must follow the write order in getState. If reading fails partway, fields already
      // restored keep their new values and the rest keep their old ones.
      setParametersEntry ((String) ois.readObject ());
      setOverrideEntry ((String) ois.readObject ());
      setUsernameEntry ((String) ois.readObject ());
      setPasswordEntry ((String) ois.readObject ());
      setScriptEntry ((String) ois.readObject ());
    }
    catch (Exception e)
    {
      VxxtTRACE.out ("ERROR: Cannot Init GUI for Task :" + e);
      return (false);
    }
    return (true);
  }

  /**
   * sets the username
   *
   * @param username
   *            of String
   */
  public void setUsernameEntry (String username)
  {
    m_usernameTF.setText (username);
  }

  /**
   * show the alert when there is file access problem
   *
   * @param messageID
   *            alert message key
   * @param filename
   *            argument for message
   */
  private void showImportAlert (String messageID, String filename)
  {
    // The file name is passed as the message argument, so each alert names the file it is about.
    final AppAlert a =
            new AppAlert ((BufferedFrame) m_cltRT.getResource ("EMSDK_APP_FRM_RSC"),
                          VtcjtRunSQLPlusDisplay.msgFile.getMessage (messageID, false, new Object [] { filename }), 0,
                          1);
    a.runAlert ();
  }

}

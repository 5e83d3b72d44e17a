package oracle.sysman.vtcConsole.vtcEvent.vtceTests;

import java.awt.Component;
import java.awt.Container;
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
import java.io.ObjectInput;
import java.io.ObjectInputStream;
import java.io.ObjectOutput;
import java.io.ObjectOutputStream;

import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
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
import oracle.ewt.spinBox.NumericSpinBox;
import oracle.ewt.spinBox.SpinBox;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.util.FixedLengthPasswordField;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationProblem;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.common.util.ImportFile;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Panel for a user-defined SQL test: an optional credential override group, a SQL text area that
 * can be filled from a file, an occurrence-count spin box, and the operator and thresholds kept by
 * evt_spec. Its state moves to and from a byte array of eight strings in a fixed order (getState
 * and setState), and doValidation checks it before use.
 */
class VtcetUserDefSQLTestPanel extends VtxGBPanel implements ItemListener, ActionListener
{
  /**
   * Header of the credential group box; its state decides whether the username and password fields
   * are enabled and whether doValidation checks them.
   */
  private LWCheckbox m_overrideCB;
  private LWTextField m_usernameTF;
  private FixedLengthPasswordField m_passwordTF;
  private LWLabel m_passwordLB;
  private LWLabel m_usernameLB;
  private LWButton m_importBT = null;
  private GroupBoxContainer m_credGroupBox = null;

  private LWTextArea sql_ta;
  private EwtContainer evt_panel;
  private VtxGBPanel usrPanel;
  VtxGBPanel mainPanel;
  private NumericSpinBox sbx;
  /**
   * Holds the operator and the alert and warning thresholds; the matching getters and setters here
   * only delegate to it.
   */
  private VTCEEvtSpecForRetType_SQL evt_spec;
  protected ClientRuntime m_cltRT;

  VtcetUserDefSQLTestDisplay myTaskDisplay;

/* ************************************************************************
 *
 *  Name: VtcetUserDefSQLTestPanel
 *
 ************************************************************************  */

  VtcetUserDefSQLTestPanel(VtcetUserDefSQLTestDisplay paramTaskDisplay)
  {
      myTaskDisplay = paramTaskDisplay;
      // Kept for doImport and showImportAlert, which both fetch their owner frame from it.
      m_cltRT = ClientRuntime.getDefault();

      // Builds every component, so all getters and setters depend on this running inside the
      // constructor.
      addControls();
  }
/* ************************************************************************
 *
 *  Name: actionPerformed
 *
 *  Parameters: ActionEvent
 *
 ************************************************************************  */
  public void actionPerformed(ActionEvent p_ActionEvt)
  {
    // Only m_importBT registers this panel as its action listener in the code shown, so other
    // sources are ignored.
    if (p_ActionEvt.getSource() == m_importBT)
    {
      doImport();
    }
  }
/* ************************************************************************
 *
 *  Name: addControls
 *
 ************************************************************************  */
  private void addControls()
  {
      GridBagLayout lvGBLayout = new GridBagLayout();
      int lvMargin = 5;
      
      VtxGBPanel credPanel = new VtxGBPanel( lvGBLayout );
      m_overrideCB = new LWCheckbox( VtcetUserDefSQLTestDisplay.msgFile.getMessage("3012", false) );
      m_overrideCB.addItemListener(this);
      // The checkbox starts cleared, which is why the credential labels and fields below start
      // disabled, matching what setEnabledCred would produce.
      m_overrideCB.setState(false);
      
      // The checkbox becomes the group box header, so the toggle sits on the box it controls.
      m_credGroupBox = new GroupBoxContainer( m_overrideCB, credPanel );
      
      add( m_credGroupBox, 0,2,0,1, 1,17, 1.0,0.0, 0,0,0,0);
      
      int lvSpacing = 5;

      m_usernameLB = new LWLabel( VtcetUserDefSQLTestDisplay.msgFile.getMessage("3013", false) );
      m_usernameLB.setEnabled(false);
      credPanel.add(m_usernameLB, 0,1,1,1,  0,17,0.0,0.0, 0,0,0,0);

      m_usernameTF = new LWTextField( 20 );
      m_usernameTF.setEnabled(false);
      credPanel.add(m_usernameTF, 1,1,1,1,  2,17,1.0,0.0, 0,10,0,0);

      m_passwordLB = new LWLabel( VtcetUserDefSQLTestDisplay.msgFile.getMessage("3014", false) );
      m_passwordLB.setEnabled(false);
      credPanel.add(m_passwordLB, 2,1,1,1,  0,17,0.0,0.0, 0,15,0,0);
      m_passwordTF = new FixedLengthPasswordField( 20 );
      m_passwordTF.setEnabled(false);
      credPanel.add(m_passwordTF, 3,1,1,1,  2,17,1.0,0.0, 0,10,0,0);


      mainPanel = new VtxGBPanel(lvGBLayout);
      add(mainPanel, 0,1,1,1, 1,17, 1.0,1.0, 0,0,3*lvMargin,0);
      mainPanel.setLayout(lvGBLayout);

      int lvCurRow = 0;
      int lvCurCol = 0;


      lvCurCol++;
      // Must be created here, before any setter, setEnabled or doValidation call reaches evt_spec.
      evt_spec=new VTCEEvtSpecForRetType_SQL(this);
      evt_spec.init(1);

      // Panel holding the label and text field for the SQL text
      VtxGBPanel sqlPanel = new VtxGBPanel(lvGBLayout);
      add(sqlPanel, 0,0, 1,1, 1,17, 1.0,1.0, 0,0,0,0);

      LWLabel occurrences = new LWLabel( VtcetUserDefSQLTestDisplay.msgFile.getMessage("3255", false) );
      mainPanel.add(occurrences, 0,2,2,1, 0,17,0.0,0,0,0,0,0);
      // The count is limited to 1 through 100; getNumOccurrences reads it as an int and turns it
      // into text for the saved state.
      sbx = new NumericSpinBox(1,100);
      mainPanel.add(sbx, 2,2,0,1,  0,17,0.0,0,0,lvMargin,0,0);

      // Add the label and text field for the SQL text
      sqlPanel.add(new LWLabel(VtcetUserDefSQLTestDisplay.msgFile.getMessage("3256", false)), 0, 0, 1, 1, 0, 17, 0.0, 0.0, 0, 0, 0, 0);
      sql_ta = new LWTextArea();
      lvCurCol++;
      // The text area is wrapped in a ScrollBox so long SQL can scroll.
      sqlPanel.add( new ScrollBox(sql_ta, 0, 0)
                                    ,  0,2,4,1,1,18, 1.0,1.0,  lvMargin,0,0,lvMargin);
      m_importBT = new LWButton( VtcetUserDefSQLTestDisplay.msgFile.getMessage( "3275" ) );
      // Clicks reach actionPerformed, which calls doImport.
      m_importBT.addActionListener( this );
      sqlPanel.add(m_importBT, 3,3,1,1, 0,13, 0.0,0.0, 0,0,0, lvMargin);

      // Call validate to recalc GB lay out
      //
      this.validate();
  }
/* ************************************************************************
 *
 *  Name: doImport
 *
 ************************************************************************  */
  private void doImport()
  {
     // The dialog's owner frame is the application frame taken from the client runtime; LOAD mode
     // asks for an existing file to open.
     FileDialog lvFileDialog = new FileDialog( (BufferedFrame)m_cltRT.getResource("EMSDK_APP_FRM_RSC"),
                VtcetUserDefSQLTestDisplay.msgFile.getMessage( "3276" ), FileDialog.LOAD );
     // An AWT FileDialog is modal, so execution resumes only after the user picks a file or
     // cancels.
     lvFileDialog.show();

     String lvDirectory = lvFileDialog.getDirectory();
     String lvFilename = lvFileDialog.getFile();

     // getFile is null after a cancel, so nothing is imported; a null directory is still allowed
     // and handled in importFile.
     if (lvFilename != null && lvFilename.length() > 0)
        importFile(lvDirectory, lvFilename);
  }
/* ************************************************************************
 *
 *  Name: doValidation
 *
 *  Returns: ValidationObject
 *
 ************************************************************************  */
  public ValidationObject doValidation()
  {
      // Collects every problem instead of stopping at the first; each problem names the component
      // to focus, which handleValidationProblem later receives.
      ValidationObject returnVal = new ValidationObject();


      // Credentials are required only while the override box is checked, compared through the same
      // "true"/"false" strings used for saved state.
      if (getOverrideEntry().equals("true"))
      {
        if (m_usernameTF.getText().equals(""))
            returnVal.addOneValidationProblem(
                    new ValidationProblem(myTaskDisplay,
                                          VtcetUserDefSQLTestDisplay.msgFile.getMessage("3017", false),
                                          m_usernameTF));
        if (m_passwordTF.getText().equals(""))
            returnVal.addOneValidationProblem(
                    new ValidationProblem(myTaskDisplay,
                                          VtcetUserDefSQLTestDisplay.msgFile.getMessage("3018", false),
                                          m_passwordTF));                                          
      }

      // Empty SQL gives two problems, because an empty string also fails the SELECT prefix test
      // below.
      if (sql_ta.getText().equals(""))
          returnVal.addOneValidationProblem(
                  new ValidationProblem(myTaskDisplay,
                                        VtcetUserDefSQLTestDisplay.msgFile.getMessage("3257", false),
                                        sql_ta));
      // Case-insensitive match of the first seven characters against "SELECT " including the
      // space. "select * from t" passes; " SELECT x" (leading blank), "SELECT\nx" and any text
      // shorter than seven characters fail.
      if (!sql_ta.getText().regionMatches(true,0,"SELECT ",0,7))
          returnVal.addOneValidationProblem(
                  new ValidationProblem(myTaskDisplay,
                                        VtcetUserDefSQLTestDisplay.msgFile.getMessage("3254", false),
                                        sql_ta));
      // Fails only when both thresholds are empty; either one alone is enough. The problem points
      // focus at the SQL area.
      if (getAlertThreshold().equals("") && getWarningThreshold().equals(""))
          returnVal.addOneValidationProblem(
                  new ValidationProblem(myTaskDisplay,
                                        VtcetUserDefSQLTestDisplay.msgFile.getMessage("3266", false),
                                        sql_ta));

      return returnVal;
  }
/* ************************************************************************
 *
 *  Name: getAlertThreshold
 *
 *  Returns: String
 *
 ************************************************************************  */
  public String getAlertThreshold()
  {
    return evt_spec.getAlertThreshold();
  }
/* ************************************************************************
 *
 *  Name: getNumOccurrences
 *
 *  Returns: String
 *
 ************************************************************************  */
  public String getNumOccurrences()
  {
    // Stored as text so it fits the all-string layout of getState; setNumOccurrences parses it
    // back.
    return Integer.toString(sbx.getIntValue());
  }
/* ************************************************************************
 *
 *  Name: getOperator
 *
 *  Returns: String
 *
 ************************************************************************  */
  public String getOperator()
  {
    return evt_spec.getOperator();
  }
/* ************************************************************************
 *
 *  Name: getOverrideEntry
 *
 *  Returns: String
 *
 ************************************************************************  */
  public String getOverrideEntry()
  {
      // Encoded as the strings "true" or "false"; setOverrideEntry treats anything else as false.
      return (m_overrideCB.getState() ? "true" : "false");
  }
/* ************************************************************************
 *
 *  Name: getPasswordEntry
 *
 *  Returns: String
 *
 ************************************************************************  */
  public String getPasswordEntry()
  {
      return m_passwordTF.getText();
  }
/* ************************************************************************
 *
 *  Name: getSQLText
 *
 *  Returns: String
 *
 ************************************************************************  */
  public String getSQLText()
  {
    return sql_ta.getText();
  }
/* ************************************************************************
 *
 *  Name: getState
 *
 *  Returns: Object
 *
 ************************************************************************  */
  public Object getState()      // Get the state of the dialog properties as an Object
  {
      // Returns the serialized bytes typed as Object, or null when writing fails.
      Object          returnObj = null;
      ObjectOutput    oo = null;
      ByteArrayOutputStream baos;
      byte[]          b;

      b = null;
      try
      {
          baos = new ByteArrayOutputStream( );
          oo = new ObjectOutputStream( baos );

          // Write order is override, username, password, occurrences, operator, alert threshold,
          // warning threshold, SQL; setState reads in exactly this order, so both must change
          // together.
          oo.writeObject( getOverrideEntry()       );
          oo.writeObject( getUsernameEntry()       );
          oo.writeObject( getPasswordEntry()       );

          oo.writeObject( getNumOccurrences()      );
          oo.writeObject( getOperator()            );
          oo.writeObject( getAlertThreshold()      );
          oo.writeObject( getWarningThreshold()    );

          oo.writeObject( getSQLText()             );

          b = baos.toByteArray( );
          returnObj = (Object) b;
      }
      catch( Exception e )
      {
          // A failure is only traced; the caller sees null rather than an exception.
          VxxtTRACE.out( "ERROR: Save task STATE to the byteArray >" + e );
      }
      return returnObj;
  }
/* ************************************************************************
 *
 *  Name: getUsernameEntry
 *
 *  Returns: String
 *
 ************************************************************************  */
  public String getUsernameEntry()
  {
      return m_usernameTF.getText();
  }
/* ************************************************************************
 *
 *  Name: getWarningThreshold
 *
 *  Returns: String
 *
 ************************************************************************  */
  public String getWarningThreshold()
  {
    return evt_spec.getWarningThreshold();
  }
/* ************************************************************************
 *
 *  Name: handleValidationProblem
 *
 *  Params: Component
 *
 ************************************************************************  */
  public void handleValidationProblem(Component p_comp)
  {
      // Given the component stored in a ValidationProblem, such as m_usernameTF or sql_ta, and
      // moves the keyboard focus to it.
      p_comp.requestFocus();
  }
/* ************************************************************************
 *
 *  Name: importFile
 *
 *  Params: String, String
 *
 ************************************************************************  */
   private void importFile(String p_Directory, String p_Filename)
   {
      File lvFile = null;

      try
      {
         // With no directory the name alone is used, which java.io.File resolves against the
         // working directory.
         if (p_Directory == null)
            lvFile = new File(p_Filename);    // Constructs a File with the parsed Filename.
         else
            lvFile = new File(p_Directory, p_Filename);  // Constructs a File with the parsed Directory and Filename.

          // File exists?
          String lvMsgId = null;

          // Checks run in order: existence, readability, regular file, name ending. The first
          // failure picks the alert ID and the rest are skipped, so a missing file never reaches
          // the later checks.
          if (!lvFile.exists())
          {
              lvMsgId = "3277";
          }
          else if (!lvFile.canRead())   // Can the file be read?
          {
              lvMsgId = "3278";
          }
          else if (!lvFile.isFile())
          {
              lvMsgId = "3279";         // It is a dir
          }
          else if (!lvFile.getName().endsWith("sql"))
          {
              lvMsgId = "3280";         // Not a .sql file
          }

          // On success the whole file replaces, rather than appends to, the current SQL text.
          if (lvMsgId != null)
              showImportAlert( lvMsgId, p_Filename );
          else
              sql_ta.setText( ImportFile.getWholeFile( lvFile ).toString() );
      }
      catch (FileNotFoundException ex)
      {
            // FileNotFoundException is a subclass of IOException, so it has to be caught first; it
            // reuses the alert ID of the existence check.
            showImportAlert( "3277", p_Filename );
      }
      catch (IOException e1)
      {
          // Any other read failure reuses the alert ID of the readability check.
          showImportAlert( "3278", p_Filename );
      }
   }
/* ************************************************************************
 *
 *  Name: itemStateChanged
 *
 *  Params: ItemEvent
 *
 ************************************************************************  */
  public void itemStateChanged(ItemEvent p_ItemEvt)
  {
    if (p_ItemEvt.getSource() == m_overrideCB)
    {
        // getStateChange gives either SELECTED or DESELECTED; setEnabledCred then reads the
        // checkbox itself to decide what to enable.
        if ((p_ItemEvt.getStateChange() & p_ItemEvt.SELECTED) > 0)
            setEnabledCred(true);
        else if ((p_ItemEvt.getStateChange() & p_ItemEvt.DESELECTED) > 0)
            setEnabledCred(false);
    }
  }
/* ************************************************************************
 *
 *  Name: setAlertThreshold
 *
 *  Params: String
 *
 ************************************************************************  */
  public void setAlertThreshold(String paramVal)
  {
    evt_spec.setAlertThreshold(paramVal);
  }
/* ************************************************************************
 *
 *  Name: setEnabled
 *
 *  Params: boolean
 *
 ************************************************************************  */
  public void setEnabled(boolean p_bVal)
  {
    // Credentials go through setEnabledCred, so enabling the panel still leaves them disabled
    // while the override box is cleared.
    setEnabledCred(p_bVal);
    m_overrideCB.setEnabled(p_bVal);

    sql_ta.setEnabled(p_bVal);
    evt_spec.setEnabled(p_bVal);
    sbx.setEnabled(p_bVal);

    m_importBT.setEnabled(p_bVal);
  }

/* ************************************************************************
 *
 *  Name: setEnabledCred
 *
 *  Params: boolean
 *
 ************************************************************************  */
  public void setEnabledCred(boolean p_bVal)
  {
      // The checkbox state overrides p_bVal: when cleared, the credential controls are disabled
      // even for true; when checked, they follow p_bVal.
      if (m_overrideCB.getState() )
      {
         m_usernameTF.setEnabled(p_bVal);
         m_passwordTF.setEnabled(p_bVal);

         m_usernameLB.setEnabled(p_bVal);
         m_passwordLB.setEnabled(p_bVal);
      }
      else
      {
         m_usernameTF.setEnabled(false);
         m_passwordTF.setEnabled(false);

         m_usernameLB.setEnabled(false);
         m_passwordLB.setEnabled(false);
      }
  }
/* ************************************************************************
 *
 *  Name: setNumOccurrences
 *
 *  Params: String
 *
 ************************************************************************  */
  public void setNumOccurrences(String paramVal)
  {
    // Bad input, including null (Integer.parseInt throws NumberFormatException for it) or "abc",
    // is ignored and the spin box keeps its previous count.
    try { sbx.setIntValue(Integer.parseInt(paramVal)); } catch (NumberFormatException nfe) {}
  }
/* ************************************************************************
 *
 *  Name: setOperator
 *
 *  Params: String
 *
 ************************************************************************  */
  public void setOperator(String paramVal)
  {
    evt_spec.setOperator(paramVal);
  }
/* ************************************************************************
 *
 *  Name: setOverrideEntry
 *
 *  Params: String
 *
 ************************************************************************  */
  public void setOverrideEntry(String p_Val)
  {
      boolean lvVal = false;

      // Only the exact string "true" checks the box; null, "false" and "TRUE" all clear it.
      if (p_Val == null)
          lvVal = false;
      else if (p_Val.equals("true"))
          lvVal = true;
      else
          lvVal = false;

      // The credential fields are synced directly here instead of waiting for itemStateChanged to
      // run.
      m_overrideCB.setState(lvVal);
      setEnabledCred(lvVal);

  }
/* ************************************************************************
 *
 *  Name: setPasswordEntry
 *
 *  Params: String
 *
 ************************************************************************  */
  public void setPasswordEntry(String p_Val)
  {
      m_passwordTF.setText( p_Val );
  }
/* ************************************************************************
 *
 *  Name: setSQLText
 *
 *  Params: String
 *
 ************************************************************************  */
  public void setSQLText(String paramVal)
  {
    sql_ta.setText(paramVal);
  }
/* ************************************************************************
 *
 *  Name: setState
 *
 *  Params: Object
 *
 *  Returns: boolean
 *
 ************************************************************************  */
  public boolean setState(Object p_Object)      // Set the state from a byteArray in Object
  {
      // Returns false on any failure, such as an argument that is not a byte array
      // (ClassCastException) or a stream that is too short. Fields set before the failure keep
      // their new values, so a restore can be partial.
      boolean     returnVal = true;
      ObjectInput oi = null;
      ByteArrayInputStream bais;
      byte[]      b;

      b = null;
      try
      {
          b = (byte[]) p_Object;
          bais = new ByteArrayInputStream( b );
          oi = new ObjectInputStream( bais );

          // Reads must follow getState's write order exactly; each value is cast to String, so a
          // different layout fails at the first mismatched cast.
          setOverrideEntry( (String) oi.readObject()      );
          setUsernameEntry( (String) oi.readObject()      );
          setPasswordEntry( (String) oi.readObject()      );

          setNumOccurrences( (String) oi.readObject()     );
          setOperator( (String) oi.readObject()           );
          setAlertThreshold( (String) oi.readObject()     );
          setWarningThreshold( (String) oi.readObject()   );

          setSQLText( (String) oi.readObject()     );

      }
      catch( Exception e )
      {
          returnVal = false;
          VxxtTRACE.out( "ERROR: Cannot Init GUI for Task :" + e );
      }
      return returnVal;
  }
/* ************************************************************************
 *
 *  Name: setUsernameEntry
 *
 *  Params: String
 *
 ************************************************************************  */
  public void setUsernameEntry(String p_Val)
  {
      m_usernameTF.setText( p_Val );
  }
/* ************************************************************************
 *
 *  Name: setWarningThreshold
 *
 *  Params: String
 *
 ************************************************************************  */
  public void setWarningThreshold(String paramVal)
  {
    evt_spec.setWarningThreshold(paramVal);
  }
/* ************************************************************************
 *
 *  Name: showImportAlert
 *
 *  Params: String, String
 *
 ************************************************************************  */
   private void showImportAlert( String p_MessageId,
                                 String p_Filename  )
   {
       // The alert text is the message for the given ID with the file name passed as its one
       // argument, shown over the same application frame used by doImport.
       AppAlert lvAppAlt = new AppAlert(
                (BufferedFrame)m_cltRT.getResource("EMSDK_APP_FRM_RSC"),
                VtcetUserDefSQLTestDisplay.msgFile.getMessage( p_MessageId, false, new Object[]{p_Filename}),
                0, 1 );
       // Shows the alert built above.
       lvAppAlt.runAlert();
   }
}

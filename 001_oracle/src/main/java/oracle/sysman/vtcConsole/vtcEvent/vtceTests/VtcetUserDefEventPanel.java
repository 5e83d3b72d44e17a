package oracle.sysman.vtcConsole.vtcEvent.vtceTests;

import java.awt.Component;
import java.awt.FileDialog;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import oracle.ewt.button.PushButton;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.sysman.emSDK.client.guiComponent.util.FixedLengthPasswordField;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationProblem;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/** This is the class displaying the component panels for a User Defined Event 
 *  Task Display Window.
 */

class
VtcetUserDefEventPanel
    extends               VtxGBPanel
    implements            ItemListener, ActionListener
{

  /**
   * Upper bound, in chars, on an imported script: 2097152 = 2 * 1024 * 1024. Reading stops there,
   * so longer files are silently cut to this length.
   */
  private static int          IMPORT_SCRIPT_FILESIZE   = 2097152;

  // Internal variables
  VtcetUserDefEventDisplay    myTaskDisplay;
  /**
   * The label doubles as the action command, so actionPerformed matches events by comparing
   * against this text; changing the button label changes what it matches.
   */
  private final String        BROWSE                   =
      VtcetUserDefEventDisplay.msgFile.getMessage("3275", false);

  // visible variables
  private LWCheckbox          m_overrideCB;
  private LWTextField         m_usernameTF;
  private FixedLengthPasswordField   m_passwordTF;

  private LWLabel             m_passwordLB;
  private LWLabel             m_usernameLB;

  VtxGBPanel                  mainPanel;

  private LWLabel             m_scriptResultLB;
  private LWCheckbox          m_scriptResultValueCB;
  private LWCheckbox          m_scriptResultStateCB;
  private LWButton            browsBT;
  private LWTextArea          scriptContent;
  private LWLabel             m_scriptContentLB;

  private VTCEEvtSpecForRetType evt_spec;

  /** Constructor - create the panel for the given task display.
   *
   *  @param taskDisplay	the owning task display
   */
  VtcetUserDefEventPanel(VtcetUserDefEventDisplay taskDisplay)
  {
    myTaskDisplay = taskDisplay;
    addControls();
  }

  /** Respond to all button/menu Action Events.
   *
   *  @param event	the ActionEvent
   */
  public void actionPerformed(ActionEvent event)
  {
    if (event.getActionCommand().equals(BROWSE))
    {
      // FileDialog opens the native OS-specific dialog box
      FileDialog fb = new FileDialog(new Frame(), VtcetUserDefEventDisplay.msgFile.getMessage("2073", false), FileDialog.LOAD);
      // show() blocks until the user picks a file or cancels; on cancel getFile() returns null and
      // nothing is loaded.
      fb.show();

      int nRead = 0;
      InputStreamReader isr = null;
      char buf[] = null;
      try
      {
        String dirLoc = fb.getDirectory();
        String filenameLoc = fb.getFile();

        if ((filenameLoc != null) && (filenameLoc.trim().length() > 0))
        {
          // getDirectory() ends with the separator, so plain concatenation forms the full path.
          String importedFileName = dirLoc + filenameLoc;
          isr = new FileReader(importedFileName);
          // The buffer is allocated at full size for every import, even for a small file.
          buf = new char[IMPORT_SCRIPT_FILESIZE];
          // a single read may return only part of the file
          int count;
          // Loop until end of file (read returns -1) or the buffer is full; a read returning 0
          // also stops the loop.
          while (nRead < IMPORT_SCRIPT_FILESIZE
              && (count = isr.read(buf, nRead, IMPORT_SCRIPT_FILESIZE - nRead)) > 0)
          {
            nRead += count;
          }
          isr.close();
          // Only the chars actually read are used, so an empty file yields an empty script.
          String script = new String(buf, 0, nRead);
          ((LWTextComponent) scriptContent).setText(script);
        }
      }
      catch (FileNotFoundException e)
      {
        // Read failures are only printed; the text area keeps its previous content.
        e.printStackTrace();
      }
      catch (IOException e)
      {
        e.printStackTrace();
      }
    }

  }

  /** Build the elements of the panel and add to the EWT ContentPanel.
  *  
  *  This method should only be called once.
  */
  private void addControls()
  {
    GridBagLayout gbly = new GridBagLayout();
    // One GridBagLayout instance is shared by every sub-panel built here.
    VtxGBPanel overridePanel = new VtxGBPanel(gbly);

    m_overrideCB = new LWCheckbox(VtcetUserDefEventDisplay.msgFile.getMessage("2077", false));
    m_overrideCB.addItemListener(this);
    // The checkbox becomes the group box title; toggling it drives setEnabledCred through
    // itemStateChanged.
    GroupBoxContainer overrideGBC = new GroupBoxContainer(m_overrideCB, overridePanel);

    m_usernameLB = new LWLabel(VtcetUserDefEventDisplay.msgFile.getMessage("3013", false));
    ((LWComponent) m_usernameLB).setEnabled(false);
    overridePanel.add(m_usernameLB, 0, 0, 1, 1, 
        GridBagConstraints.NONE, GridBagConstraints.NORTHWEST, 0.0, 0.0, 0, 1, 0, 1);

    m_usernameTF = new LWTextField(15);
    ((LWTextComponent) m_usernameTF).setEnabled(false);
    overridePanel.add(m_usernameTF, 1, 0, 1, 1, GridBagConstraints.HORIZONTAL,
        GridBagConstraints.NORTHWEST, 1.0, 0.0, 0, 1, 0, 10);

    m_passwordLB = new LWLabel(VtcetUserDefEventDisplay.msgFile.getMessage("3014", false));
    ((LWComponent) m_passwordLB).setEnabled(false);
    overridePanel.add(m_passwordLB, 2, 0, 1, 1, 
        GridBagConstraints.NONE, GridBagConstraints.NORTHWEST, 0.0, 0.0, 0, 1, 0, 1);

    m_passwordTF = new FixedLengthPasswordField(15);
    ((LWTextComponent) m_passwordTF).setEnabled(false);
    overridePanel.add(m_passwordTF, 3, 0, 1, 1, GridBagConstraints.HORIZONTAL,
        GridBagConstraints.NORTHWEST, 1.0, 0.0, 0, 1, 0, 10);    
    

    VtxGBPanel resultPanel = new VtxGBPanel(gbly);

    LWCheckboxGroup resCBG = new LWCheckboxGroup();
    m_scriptResultLB = new LWLabel(VtcetUserDefEventDisplay.msgFile.getMessage("2059", false));
    // The value and state checkboxes share one group, so exactly one is selected; value starts
    // selected, which enables the threshold fields.
    m_scriptResultValueCB = new LWCheckbox(VtcetUserDefEventDisplay.msgFile.getMessage("2060", false), true, resCBG);
    m_scriptResultStateCB = new LWCheckbox(VtcetUserDefEventDisplay.msgFile.getMessage("2061", false), false, resCBG);
    m_scriptResultValueCB.addItemListener(this);
    m_scriptResultStateCB.addItemListener(this);
    
    resultPanel.add(m_scriptResultLB, 0, 0, 1, 1, GridBagConstraints.NONE,
        GridBagConstraints.NORTHWEST, 1.0, 1.0, 0, 1, 0, 1);
    resultPanel.add(m_scriptResultValueCB, 1, 0, 1, 1, GridBagConstraints.NONE,
        GridBagConstraints.NORTHWEST, 1.0, 1.0, 0, 1, 0, 1);
    resultPanel.add(m_scriptResultStateCB, 2, 0, 1, 1, GridBagConstraints.NONE,
        GridBagConstraints.NORTHWEST, 1.0, 1.0, 0, 1, 0, 1);

    int entryRow = 0;

    VtxGBPanel entryPanel = new VtxGBPanel(gbly);    

    GroupBoxContainer resultGBC = new GroupBoxContainer(resultPanel, 
                                                        entryPanel);
    
    // The threshold and operator getters and setters all delegate to evt_spec, so it must exist
    // before any of them run.
    evt_spec = new VTCEEvtSpecForRetType(this);  
  
    evt_spec.init();
    
    entryPanel.add(evt_spec, 0, entryRow, 1, 1, GridBagConstraints.BOTH,
          GridBagConstraints.WEST, 1.0, 1.0, 0, 1, 0, 1);
        
    VtxGBPanel sqlPanel = new VtxGBPanel(gbly);
    LWCheckboxGroup sqlCBG = new LWCheckboxGroup();
    m_scriptContentLB = new LWLabel(VtcetUserDefEventDisplay.msgFile.getMessage("2074", false));
    sqlPanel.add(m_scriptContentLB, 0, entryRow, 1, 1, GridBagConstraints.NONE,
        GridBagConstraints.NORTHWEST, 1.0, 1.0, 0, 1, 0, 1);
    
    VtxGBPanel scriptPanel = new VtxGBPanel(gbly);
    GroupBoxContainer sqlGBC = new GroupBoxContainer(sqlPanel,
        scriptPanel);
    scriptContent = new LWTextArea("", 3, 24);
    ScrollBox scripContentSB = new ScrollBox (scriptContent);
    scripContentSB.setHDisplayPolicy(0);
    scripContentSB.setVDisplayPolicy(0);    

    browsBT = new LWButton(BROWSE);
    ((PushButton) browsBT).setRightmost(true);
    ((PushButton) browsBT).setLeftmost(true);
    ((PushButton) browsBT).addActionListener(this);
    scriptPanel.add(scripContentSB, 0, 0, 1, 1, GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST, 1.0, 1.0, 0, 1, 0, 1);
    scriptPanel.add(browsBT, 1, 0, 1, 1, GridBagConstraints.NONE, GridBagConstraints.SOUTHEAST, 0.0, 0.0, 0, 1, 0, 1);

    // Rows from top: script box, result type box, credential override box.
    this.add(sqlGBC, 0, 0, 1, 1, GridBagConstraints.BOTH,
                     GridBagConstraints.NORTHWEST,
                     1.0, 1.0, (2), 1, (2), 1);
    this.add(resultGBC, 0, 1, 1, 1, GridBagConstraints.BOTH,
                     GridBagConstraints.NORTHWEST,
                     1.0, 1.0, (2), 1, (2), 1);
    this.add(overrideGBC, 0, 2, 1, 1, GridBagConstraints.HORIZONTAL,
                     GridBagConstraints.NORTHWEST,
                     1.0, 0.1, (2), 1,(2), 1);

    this.validate();
  }


  /** Method to perform validation of the Task parameters in the Display
   *  panel.
   * 
   *  @return ValidationObject - the result of the validation test
   */
  public ValidationObject doValidation()
  {
    ValidationObject validationObject = new ValidationObject();

    // Credentials are required only while the override box is checked.
    if (getOverrideEntry().equals("true")) {
      if (m_usernameTF.getText().equals(""))
      {
        validationObject.addOneValidationProblem(new ValidationProblem(myTaskDisplay, VtcetUserDefEventDisplay.msgFile.getMessage("3017", false), m_usernameTF));
      }
      if (((LWTextField) m_passwordTF).getText().equals(""))
      {
        validationObject.addOneValidationProblem(new ValidationProblem(myTaskDisplay,VtcetUserDefEventDisplay.msgFile.getMessage("3018", false), m_passwordTF));
      }
    }

    if (scriptContent.getText().equals(""))
    {
      validationObject.addOneValidationProblem(new ValidationProblem(myTaskDisplay, VtcetUserDefEventDisplay.msgFile.getMessage("2062", false), scriptContent));
    }

    // A value result needs at least one of the two thresholds; the problem is attached to the
    // script area.
    if (m_scriptResultValueCB.getState()&&
         getAlertThreshold().equals("")&&
         getWarningThreshold().equals(""))
    {
      validationObject.addOneValidationProblem(new ValidationProblem(myTaskDisplay, VtcetUserDefEventDisplay.msgFile.getMessage("2063", false), scriptContent));
    }


    return validationObject;
  }

  /** Get the alert threshold from the GUI.
   * 
   *  @return String - the alert threshold.
   */
  public String getAlertThreshold()
  {
    return evt_spec.getAlertThreshold();
  }

  public String getNumOccurrences()
  {
    return evt_spec.getNumOccurrences();
  }

  public String getOperator()
  {
    return evt_spec.getOperator();
  }

  //GUI Getters
  public String getOverrideEntry()
  {
    if (m_overrideCB.getState())
    {
      return "true";
    }
    else
    {
      return "false";
    }
  }

  //GUI Getters
  public String getPasswordEntry()
  {
    return ((LWTextField) m_passwordTF).getText();
  }

  /**
   *  Get the result type from the GUI.
   * 
   *  @return String - the result type:  
   *     <UL>
   *  	   <LI> "-1" - value result with both thresholds set
   *  	   <LI> "0"  - value result with only the alert threshold set
   *  	   <LI> "1"  - value result with only the warning threshold set
   *       <LI> "2"  - any other case
   *     </UL>
   */

  public String getResultType()
  {
    // A state result, or a value result with no thresholds, always maps to "2". For example, alert
    // "90" and warning "" gives "0".
    if (m_scriptResultValueCB.getState())
    {
      if (!getWarningThreshold().equals("") && getAlertThreshold().equals(""))
      {
        return "1";
      }
      else if (getWarningThreshold().equals("") && !getAlertThreshold().equals(""))
      {
        return "0";
      }
      else if (!getWarningThreshold().equals("") && !getAlertThreshold().equals(""))
      {
        return "-1";
      }
    }
    return "2";
  }


  public String getScriptText()
  {
    return scriptContent.getText();
  }

  /** Get the State of the GUI.
   * 
   *  @return the serialized field values, or null on failure
   */
  public Object getState()
  {
    // Field order written here must match the read order in setState exactly; reordering, adding
    // or removing a field breaks previously saved states.
    ObjectOutputStream objectOS = null;
    byte rawBytes[] = null;
    try
    {
      ByteArrayOutputStream bytes = new ByteArrayOutputStream();
      objectOS = new ObjectOutputStream(bytes);

      objectOS.writeObject(getOverrideEntry());
      objectOS.writeObject(getUsernameEntry());
      objectOS.writeObject(getPasswordEntry());

      objectOS.writeObject(getOperator());
      objectOS.writeObject(getNumOccurrences());
      objectOS.writeObject(getAlertThreshold());
      objectOS.writeObject(getWarningThreshold());

      objectOS.writeObject(getScriptText());
      objectOS.writeObject(getResultType());

      rawBytes = bytes.toByteArray();
    }
    catch (Exception ex)
    {
      VxxtTRACE.out("ERROR: Save task STATE to the byteArray >" + ex);
    } // catch (Exception ex)
    // Null when serialization fails; the error is only traced.
    return (Object) rawBytes;
  }

  //GUI Getters
  public String getUsernameEntry()
  {
    return m_usernameTF.getText();
  }

  /** Get the warning threshold from the GUI.
   * 
   *  @return String - the warning threshold
   */
  public String getWarningThreshold()
  {
    return evt_spec.getWarningThreshold();
  }

  //handler
  public void handleValidationProblem(Component fieldOfProblem)
  {
    fieldOfProblem.requestFocus();
  }

  /** ItemListener to listen for the Credentials override, and to change the
   *  enabled state of the Credential fields as appropriate. Also enables the
   *  threshold fields according to the selected result type.
   * 
   *  @param e the ItemEvent
   */
  public void itemStateChanged(ItemEvent e)
  {
    if (e.getSource() == m_overrideCB)
    {
      // getStateChange() returns SELECTED or DESELECTED as a value, so the bit test works as an
      // equality check.
      if ((e.getStateChange() & ItemEvent.SELECTED) > 0)
      {
        setEnabledCred(true);
      }
      else if ((e.getStateChange() & ItemEvent.DESELECTED) > 0)
      {
        setEnabledCred(false);
      } //SELECTED/DESELECTED
    }
    else if (e.getSource() == m_scriptResultValueCB)
    {
      evt_spec.setEnabled(true);
    }
    else if (e.getSource() == m_scriptResultStateCB)
    {
      evt_spec.setEnabled(false);
    }
  }

  /** Set the alert threshold in the GUI.
   * 
   *  @param alertThreshold the new alert threshold
   */
  public void setAlertThreshold(String alertThreshold)
  {
    evt_spec.setAlertThreshold(alertThreshold);
  }

  /** Set the enable state of the panel components.
   * 
   *  @param enabled the new enabled state
   */
  public void setEnabled(boolean enabled)
  {
    // Credentials stay disabled whenever the override box is unchecked, even when enabled is true.
    setEnabledCred(enabled);

    ((LWComponent) m_overrideCB).setEnabled(enabled);
   
    ((LWComponent) m_scriptResultLB).setEnabled(enabled);
    ((LWComponent) m_scriptResultValueCB).setEnabled(enabled);
    ((LWComponent) m_scriptResultStateCB).setEnabled(enabled);

    // Thresholds follow the result type radio button, not the enabled argument, so they can be
    // enabled while the rest of the panel is disabled.
    evt_spec.setEnabled(m_scriptResultValueCB.getState());
            

    ((LWComponent) m_scriptContentLB).setEnabled(enabled);
    ((LWTextComponent) scriptContent).setEnabled(enabled);
    ((LWComponent) browsBT).setEnabled(enabled);

  }

  /** Set the enabled status of the Credentials fields.
   * 
   *  @param enabled enable state
   */
  public void setEnabledCred(boolean enabled)
  {
    // Unchecked override always forces the credential fields off, whatever enabled says.
    if (m_overrideCB.getState())
    {
      ((LWTextComponent) m_usernameTF).setEnabled(enabled);
      ((LWTextComponent) m_passwordTF).setEnabled(enabled);

      ((LWComponent) m_usernameLB).setEnabled(enabled);
      ((LWComponent) m_passwordLB).setEnabled(enabled);
    }
    else
    {
      ((LWTextComponent) m_usernameTF).setEnabled(false);
      ((LWTextComponent) m_passwordTF).setEnabled(false);

      ((LWComponent) m_usernameLB).setEnabled(false);
      ((LWComponent) m_passwordLB).setEnabled(false);
    }
  }


  /** Set the number of occurrences in the GUI.
   * 
   *  @param numOccurrences the new number of occurrences
   */
  public void setNumOccurrences(String numOccurrences)
  {
       evt_spec.setNumOccurrences(numOccurrences);
  }

  /** Set the operator in the GUI.
   * 
   *  @param operator the new operator
   */
  public void setOperator(String operator)
  {
    evt_spec.setOperator(operator);
  }

  //GUI Setters 
  public void setOverrideEntry(String value)
  {
    boolean ocheckValue;
    // Null or anything other than exactly "true" unchecks the override.
    if (value == null)
      ocheckValue = false;
    else
    {
      if (value.equals("true"))
        ocheckValue = true;
      else
        ocheckValue = false;
    }
    m_overrideCB.setState(ocheckValue);

    setEnabledCred(ocheckValue);
  }

  //GUI setters 
  public void setPasswordEntry(String value)
  {
    ((LWTextComponent) m_passwordTF).setText(value);
  }

  /** Set the result type.
   * 
   *  @param resultType the new result type
   */
  public void setResultType(String resultType)
  {
    // if trying to set one of the states, then must be custom results so make sure method is checked

    if(resultType.equals("-1")||resultType.equals("0")||resultType.equals("1"))
    {  

      // "-1", "0" and "1" select a value result. Any other string selects a state result; a null
      // resultType throws NullPointerException.
      m_scriptResultValueCB.setState(true);
      m_scriptResultStateCB.setState(false);
    }
    else { // if set to something besides one of the action states then it's not to be custom results

      m_scriptResultValueCB.setState(false);
      m_scriptResultStateCB.setState(true);
    }
  }

  public void setScriptText(String scriptText)
  {
    ((LWTextComponent) scriptContent)
        .setText(scriptText);
  }

  /** Set the state of the GUI from the serialized field values. If an
   *  error occurs, returns 'false'.
   * 
   *  @param state	the serialized state as a byte array
   *
   *  @return true - successful, false - failure
   */
  public boolean setState(Object state)
  {
    // Reads fields in the same order getState writes them. A null, non-byte[] or truncated state
    // causes a failure return, and fields set before the error keep their new values.
    ObjectInputStream objectIS = null;
    byte rawBytes[] = null;
    try
    {
      rawBytes = (byte[]) state;
      ByteArrayInputStream bytes = new ByteArrayInputStream(rawBytes);
      objectIS = new ObjectInputStream(bytes);

      // The stored override value is applied before username and password are set, so the
      // credential fields take the right enabled state.
      setOverrideEntry((java.lang.String) objectIS.readObject());
      setUsernameEntry((java.lang.String) objectIS.readObject());
      setPasswordEntry((java.lang.String) objectIS.readObject());

      setOperator((java.lang.String) objectIS.readObject());
      setNumOccurrences((java.lang.String) objectIS.readObject());
      setAlertThreshold((java.lang.String) objectIS.readObject());
      setWarningThreshold((java.lang.String) objectIS.readObject());

      setScriptText((java.lang.String) objectIS.readObject());
      setResultType((java.lang.String) objectIS.readObject());

      return true;
          
    }
    catch (Exception ex)
    {
      VxxtTRACE.out("ERROR: Cannot Init GUI for Task :" + ex);
      return false;
    } // catch (Exception ex)
  }

  //GUI setters
  public void setUsernameEntry(String value)
  {
    ((LWTextComponent) m_usernameTF).setText(value);
  }

  /** Set the warning threshold in the GUI.
   * 
   *  @param warningThreshold the new warning threshold
   */
  public void setWarningThreshold(String warningThreshold)
  {
    evt_spec.setWarningThreshold(warningThreshold);
  }
}

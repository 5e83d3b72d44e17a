/*
 * Builds the form for a task that runs an RMAN script: a monospaced script area, a parameters
 * field, and an override checkbox that titles a group box holding username and password fields.
 * Recovery-catalog and auxiliary connection settings have no fields on the form; they are assigned
 * only through their setters or setState. The bottom button opens a modal
 * VtcjtRunRmanCredentialsDialog, which is handed this panel. getState and setState turn the whole
 * form into a byte array and back, and doValidation reports empty required fields so that
 * handleValidationProblem can focus them.
 */
package oracle.sysman.vtcConsole.vtcJob.vtcjTasks;

import java.awt.Component;
import java.awt.Dialog;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import oracle.ewt.button.PushButton;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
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
import oracle.sysman.vtx.VtxMonospacedTextArea;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtcjtRunRmanPanel extends VtxGBPanel implements ItemListener, ActionListener
{
  /**
   * Grid row for the next add call; rows 1 to 4 and 6 are used, so row 5 stays empty between the
   * credentials group and the button.
   */
  private int  m_row = 0;

  private VtxGBPanel        m_credPanel = null;
  private GridBagLayout     m_gridBagLayout = null;
  private GroupBoxContainer m_credGroupBox = null;
  private LWLabel           m_parametersLB = null;
  private LWTextField       m_parametersTF = null;
  private LWCheckbox        m_overrideCB = null;
  private LWLabel           m_usernameLB = null;
  private LWTextField       m_usernameTF = null;
  private LWLabel           m_passwordLB = null;
  private FixedLengthPasswordField m_passwordTF = null;
  private LWLabel           m_roleLB = null;
  private PushButton        m_button = null;
  private LWLabel           m_scriptLB = null;
  private LWTextArea        m_scriptTA = null;
  private ScrollBox         m_scriptBox = null;

  /**
   * Kept as the string "true" or "false" rather than a boolean; this panel never tests it and only
   * carries it through its getter, setter and the serialized state.
   */
  private String m_useRC = "false";
  /**
   * The four catalog fields stay null until set. The username and password getters map null to "",
   * but the service and descriptor getters return null unchanged.
   */
  private String m_rcUsername  = null;
  private String m_rcPassword  = null;
  private String m_rcService   = null;
  private String m_rcDescriptor= null;

  /**
   * Mirrors the catalog fields, with the same null handling in its getters and setters.
   */
  private String m_useAux      = "false";
  private String m_auxUsername = null;
  private String m_auxPassword = null;
  private String m_auxService  = null;
  private String m_auxDescriptor = null;
  
  private VtcjtRunRmanDisplay myTaskDisplay;

  /**
   * extMargin is used at the panel's outer edges and intMargin between neighbouring rows and
   * controls.
   */
  private static final int extMargin = 10;
  private static final int intMargin = 5;
  
  public VtcjtRunRmanPanel(VtcjtRunRmanDisplay theDisplay)
  {
    super();
    
	// Hold a reference to the parent display
    myTaskDisplay = theDisplay;

    // Create controls
    m_parametersLB = new LWLabel(VtcjtRunRmanDisplay.msgFile.getMessage("3009",false));
    m_overrideCB   = new LWCheckbox(VtcjtRunRmanDisplay.msgFile.getMessage("3010",false));
    m_usernameLB   = new LWLabel(VtcjtRunRmanDisplay.msgFile.getMessage("3011",false));
    m_passwordLB   = new LWLabel(VtcjtRunRmanDisplay.msgFile.getMessage("3012",false));
    m_roleLB       = new LWLabel(VtcjtRunRmanDisplay.msgFile.getMessage("3059",false));
    m_button       = new PushButton(VtcjtRunRmanDisplay.msgFile.getMessage("3060",false));
    m_scriptLB     = new LWLabel(VtcjtRunRmanDisplay.msgFile.getMessage("3064",false));


	// Layout the panel
    // script
	m_row = 1;
	this.add(m_scriptLB, 0, m_row, 1, 1, GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST, 0.0, 0.0, 
		extMargin, extMargin, 0, 0);

	m_row=2;
    m_scriptTA = new VtxMonospacedTextArea();
    m_scriptBox = new ScrollBox(m_scriptTA, 0, 0);
    // Only the script box gets weight 1.0 in both directions, so it takes up any extra space when
    // the panel is resized; it spans four columns.
    this.add(m_scriptBox, 0, m_row, 4, 1, GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST, 1.0, 1.0, 
			 intMargin, extMargin, extMargin, extMargin);

	// parameters
    m_row=3;
    this.add(m_parametersLB, 0, m_row, 1, 1, 
           GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST, 
           0.0, 0.0, intMargin, extMargin, 0, 2);
    m_parametersTF = new LWTextField(20);
    this.add(m_parametersTF, 1, m_row, 3, 1, GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST, 1.0, 0.0, intMargin,
             2, 0, extMargin);

    // Create the credPanel which will display the information for the user to enter
    m_row=4;
    m_gridBagLayout = new GridBagLayout();
    // Inner grid holding the username label and field, password label and field, and role label on
    // a single row (row 1).
    m_credPanel = new VtxGBPanel(m_gridBagLayout);

    m_overrideCB.addItemListener(this);
    m_overrideCB.setState(false);
    // The checkbox becomes the group box's title. Toggling it reaches itemStateChanged, which
    // enables or disables the credential controls.
    m_credGroupBox = new GroupBoxContainer(m_overrideCB,m_credPanel);
    m_credPanel.add(m_usernameLB, 0, 1, 1, 1, GridBagConstraints.NONE, GridBagConstraints.WEST, 0.0, 0.0, intMargin, extMargin, intMargin, 2);
	m_usernameTF = new LWTextField("");
	// Starts disabled to match the checkbox, which was just set to unchecked.
	m_usernameTF.setEnabled(false);
	m_credPanel.add(m_usernameTF, 1, 1, 1, 1, GridBagConstraints.NONE, GridBagConstraints.NORTHWEST, 1.0, 0.0, intMargin, 2, intMargin, 3);

    m_credPanel.add(m_passwordLB, 2, 1, 1, 1, GridBagConstraints.NONE, GridBagConstraints.WEST, 0.0, 0.0, intMargin, 3, intMargin, 2);
    m_passwordTF = new FixedLengthPasswordField("");
	m_passwordTF.setEnabled(false);
    m_credPanel.add(m_passwordTF, 3, 1, 1, 1, GridBagConstraints.NONE, GridBagConstraints.NORTHWEST, 1.0, 0.0, intMargin, 2, intMargin, 3);
	m_credPanel.add(m_roleLB,4,1,1,1,GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, 1.0, 0.0, intMargin, 3, intMargin, 0);

    this.add(m_credGroupBox, 0, m_row, 2, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0, 0.0, intMargin, extMargin, intMargin, intMargin);

	m_row = 6;
    m_button.addActionListener(this);

    this.add(m_button, 0, m_row, 2, 1, GridBagConstraints.NONE, GridBagConstraints.CENTER, 0, 0, extMargin, extMargin, 0, 0);
    // The panel is created hidden.
    this.setVisible(false);

  }


  /**
   * Only the credentials button is handled; events from any other source are ignored.
   */
  public void actionPerformed(ActionEvent e)
  {
    if (e.getSource() == m_button)
    {
      onCredentialsButton();
    }

    return;
  }

  /**
   * Gathers every problem rather than stopping at the first. Username and password are required
   * only while override is checked, and the script is always required. For example, with override
   * off and an empty script the result holds one problem, pointing at m_scriptTA. Each problem
   * carries its field, which handleValidationProblem later focuses.
   */
  public ValidationObject doValidation()
  {
    ValidationObject validationObject = new ValidationObject();

    // Ensure non-null username/password settings are entered

    if (getOverrideEntry().equals("true"))
    {
      if (m_usernameTF.getText().equals(""))
        validationObject.addOneValidationProblem(new ValidationProblem(myTaskDisplay,
            VtcjtRunRmanDisplay.msgFile.getMessage("3027",false), m_usernameTF));

      if (m_passwordTF.getText().equals(""))
        validationObject.addOneValidationProblem(new ValidationProblem(myTaskDisplay,
            VtcjtRunRmanDisplay.msgFile.getMessage("3028",false), m_passwordTF));
    }


	  if (m_scriptTA.getText().equals(""))
          validationObject.addOneValidationProblem(new ValidationProblem(myTaskDisplay,
            VtcjtRunRmanDisplay.msgFile.getMessage("3014",false), m_scriptTA));

    return validationObject;
  }

  public String getAuxDescriptor()
  {
    return m_auxDescriptor;
  }

  /**
   * Returns "" instead of null, so callers can use the value without a null check.
   */
  public String getAuxPassword()
  {
    if (m_auxPassword == null)
    {
      return "";
    }
    else
    {
      return m_auxPassword;
    }
  }

  public String getAuxService()
  {
    return m_auxService;
  }

  public String getAuxUsername()
  {
    if (m_auxUsername == null)
    {
      return "";
    }
    else
    {
      return m_auxUsername;
    }
  }

  /**
   * Uses the string form because the serialized state and setOverrideEntry both work with "true"
   * or "false".
   */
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

  public String getParametersEntry()
  {
    return m_parametersTF.getText();
  }

  public String getPasswordEntry()
  {
    return m_passwordTF.getText();
  }

  public String getRCDescriptor()
  {
    return m_rcDescriptor;
  }

  public String getRCPassword()
  {
    if (m_rcPassword == null)
    {
      return "";
    }
    else
    {
      return m_rcPassword;
    }
  }

  public String getRCService()
  {
    return m_rcService;
  }

  public String getRCUsername()
  {
    if (m_rcUsername == null)
    {
      return "";
    }
    else
    {
      return m_rcUsername;
    }
  }

  public String getScriptEntry()
  {
    return m_scriptTA.getText();
  }

  /**
   * Writes 15 strings in a fixed order: four entry values, five catalog values, five auxiliary
   * values, then the script. setState reads them back in exactly this order, so a change in either
   * method must be matched in the other. The catalog and auxiliary fields are written raw, so
   * nulls are stored as nulls. If any exception occurs, it is traced and null is returned.
   */
  public Object getState()
  {
    byte[] newData = null;

    try
    {
      // Serialize to a byte array
      ByteArrayOutputStream bos = new ByteArrayOutputStream();
      ObjectOutputStream oos = new ObjectOutputStream(bos);

      // Entry field settings
      oos.writeObject(getParametersEntry());
      oos.writeObject(getOverrideEntry());
      oos.writeObject(getUsernameEntry());
      oos.writeObject(getPasswordEntry());

      // RC settings
      oos.writeObject(m_useRC);
      oos.writeObject(m_rcUsername);
      oos.writeObject(m_rcPassword);
      oos.writeObject(m_rcService);
      oos.writeObject(m_rcDescriptor);

      // Auxiliary settings
      oos.writeObject(m_useAux);
      oos.writeObject(m_auxUsername);
      oos.writeObject(m_auxPassword);
      oos.writeObject(m_auxService);
      oos.writeObject(m_auxDescriptor);

      // Script
	   oos.writeObject(getScriptEntry());

      newData = bos.toByteArray();
    }
    catch(Exception e)
    {
      // trace out an error
      VxxtTRACE.out("ERROR: Save task STATE to the byteArray >" + e);
    }

    return newData;
  }

  public String getUseAux()
  {
    return m_useAux;
  }

  public String getUseRC()
  {
    return m_useRC;
  }

  public String getUsernameEntry()
  {
    return m_usernameTF.getText();
  }

  public void handleValidationProblem(Component obj)
  {
    obj.requestFocus();

    return;
  }

  public void itemStateChanged(ItemEvent e)
  {
    if (e.getSource() == m_overrideCB)
    {
      setEnabledCred(m_overrideCB.getState());
    }

    return;
  }

  /**
   * Uses the frame that encloses this panel. When the panel sits in no frame, a new BufferedFrame
   * is created so the dialog still has an owner.
   */
  private void onCredentialsButton()
  {
    BufferedFrame f = VtxWindowsUtil.getFrame(this);

    if (f==null) f = new BufferedFrame();

    // The last argument is true when setEnabled(false) has made the parameters field read-only, so
    // the dialog can tell that the panel is not editable.
    Dialog dialog = new VtcjtRunRmanCredentialsDialog(f,
                                                      this,
                                                      myTaskDisplay.getClient(),
                                                      (!m_parametersTF.isEditable()));

    // Because the dialog is modal, show() blocks until it closes, and the panel's values can be
    // used straight after this call.
    dialog.setModal(true);
    dialog.show();

    return;
  }

  public void setAuxDescriptor(String m_auxDescriptor)
  {
    this.m_auxDescriptor = m_auxDescriptor;
  }

  public void setAuxPassword(String m_auxPassword)
  {
    this.m_auxPassword = m_auxPassword;
  }

  public void setAuxService(String m_auxService)
  {
    this.m_auxService = m_auxService;
  }

  public void setAuxUsername(String m_auxUsername)
  {
    this.m_auxUsername = m_auxUsername;
  }

  /**
   * Text fields are made read-only with setEditable rather than disabled, so their enabled state,
   * which setEnabledCred controls, is left alone. The checkbox is disabled outright, and the
   * credentials button is not affected.
   */
  public void setEnabled(boolean _enable)
  {
    // Based on _enable, enable the entry fields
    m_parametersTF.setEditable(_enable);
    m_overrideCB.setEnabled(_enable);
    m_usernameTF.setEditable(_enable);
    m_passwordTF.setEditable(_enable);
    m_scriptTA.setEditable(_enable);

    return;
  }

  /**
   * The role label is dimmed together with the fields so the whole credentials row shows the
   * override state.
   */
  public void setEnabledCred(boolean _enable)
  {
    // Based on _enable, enable the entry fields
    m_usernameTF.setEnabled(_enable);
    m_passwordTF.setEnabled(_enable);
    m_roleLB.setEnabled(_enable);

    return;
  }

  /**
   * Only the exact, case-sensitive string "true" checks the box. Null, "TRUE" or any other value
   * leaves it unchecked. The credential controls are then updated directly to stay in step with
   * the checkbox.
   */
  public void setOverrideEntry(String _inString)
  {
    boolean toggle;

    if (_inString == null)
    {
      toggle = false;
    }
    else if (_inString.equals("true"))
    {
      toggle = true;
    }
    else
    {
      toggle = false;
    }

    m_overrideCB.setState(toggle);

    setEnabledCred(toggle);

    return;
  }

  public void setParametersEntry(String _inString)
  {
    m_parametersTF.setText(_inString);

    return;
  }

  public void setPasswordEntry(String _inString)
  {
    m_passwordTF.setText(_inString);

    return;
  }

  public void setRCDescriptor(String m_rcDescriptor)
  {
    this.m_rcDescriptor = m_rcDescriptor;
  }

  public void setRCPassword(String m_rcPassword)
  {
    this.m_rcPassword = m_rcPassword;
  }

  public void setRCService(String m_rcService)
  {
    this.m_rcService = m_rcService;
  }

  public void setRCUsername(String m_rcUsername)
  {
    this.m_rcUsername = m_rcUsername;
  }

  public void setScriptEntry(String _inString)
  {
    m_scriptTA.setText(_inString);

    return;
  }

  /**
   * Expects the byte array produced by getState. Any exception, such as a non-array argument or
   * truncated data, is caught and gives false. Values read before the failure have already been
   * applied to the form and fields.
   */
  public boolean setState(Object _inObj)
  {
    boolean         status = true;
    try
    {
	    byte[] test = (byte[])_inObj;
	    ByteArrayInputStream bis = new ByteArrayInputStream(test);
  	    ObjectInputStream ois = new ObjectInputStream(bis);

	    setParametersEntry((String)ois.readObject());
      setOverrideEntry((String)ois.readObject());
      setUsernameEntry((String)ois.readObject());
      setPasswordEntry((String)ois.readObject());

      // RC settings
      m_useRC = (String)ois.readObject();
      m_rcUsername = (String)ois.readObject();
      m_rcPassword = (String)ois.readObject();
      m_rcService = (String)ois.readObject();
      m_rcDescriptor = (String)ois.readObject();

      // Auxiliary settings
      m_useAux = (String)ois.readObject();
      m_auxUsername = (String)ois.readObject();
      m_auxPassword = (String)ois.readObject();
      m_auxService = (String)ois.readObject();
      m_auxDescriptor = (String)ois.readObject();

	  setScriptEntry((String)ois.readObject());

    }
    catch(Exception ex)
    {
      // trace out an error
      VxxtTRACE.out("ERROR: Cannot Init GUI for Task :" + ex);
      status = false;
    }

    return status;
  }

  public void setUseAux(String m_useAux)
  {
    this.m_useAux = m_useAux;
  }

  public void setUseRC(String m_useRC)
  {
    this.m_useRC = m_useRC;
  }

  public void setUsernameEntry(String _inString)
  {
    m_usernameTF.setText(_inString);

    return;
  }
}

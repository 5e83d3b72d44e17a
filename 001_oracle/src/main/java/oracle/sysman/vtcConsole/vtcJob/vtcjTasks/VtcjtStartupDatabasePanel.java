/*
 * Builds the form for database startup options and converts between its widgets and the keyword
 * strings a startup task stores. The constructor loads localized labels, fills three choice lists
 * and lays out the fields, including a credential group whose checkbox enables the username and
 * password fields through itemStateChanged and setEnabledCred. Each get*Entry maps the current
 * widget state to a fixed keyword, and the matching set*Entry maps that keyword back to a widget
 * state. getState serializes nine strings in a fixed order, and setState reads them back in that
 * same order. doValidation checks the credentials only while the credential box is ticked.
 */
package oracle.sysman.vtcConsole.vtcJob.vtcjTasks;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import oracle.ewt.EwtContainer;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.client.guiComponent.util.FixedLengthPasswordField;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationProblem;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

class VtcjtStartupDatabasePanel extends VtxGBPanel implements ItemListener
{
  private VtxGBPanel m_credPanel = null;
  private GroupBoxContainer m_credGroupBox = null;
  private LWCheckbox m_credCB = null;
  private LWLabel m_usernameLB = null;
  private LWTextField m_usernameTF = null;
  private LWLabel m_passwordLB = null;
  private FixedLengthPasswordField m_passwordTF = null;
  private LWLabel m_startupLB = null;
  private LWChoice m_startupCH = null;

  private LWLabel m_mountLB = null;
  private LWChoice m_mountCH = null;
  private LWCheckbox m_restrictCB = null;
  private LWLabel m_roleLB = null;
  private LWChoice m_roleCH = null;

  private LWCheckbox m_forceCB = null;
  private LWTextField m_parameterFileTF = null;
  private LWLabel m_parameterFileLB = null;


  /**
   * Localized labels loaded once in the constructor; the choice getters and setters compare the
   * selected item against these exact strings to pick a keyword.
   */
  private String m_SYSDBARole = null;
  private String m_SYSOPERRole = null;
  private String m_startup_mount_open= null;
  private String m_startup_mount = null;
  private String m_startup = null;
  private String m_normal_startup = null;
  private String m_exclusive_startup = null;
  private String m_parallel_startup = null;

  /**
   * Passed into each ValidationProblem so a reported error refers to the owning task display.
   */
  private VtcjtStartupDatabaseDisplay myTaskDisplay;

  private static final int extMargin = 10;
  private static final int intMargin = 5;

  public VtcjtStartupDatabasePanel(VtcjtStartupDatabaseDisplay myTaskDisplay)
  {
    this.myTaskDisplay = myTaskDisplay;
    // The labels are loaded before any choice is filled, because the choices and every later get
    // or set Entry call depend on these strings.
    m_SYSDBARole  = new String(
    VtcjtStartupDatabaseDisplay.dbaMsgFile.getMessage("6705", false));
    m_SYSOPERRole = new String(
    VtcjtStartupDatabaseDisplay.dbaMsgFile.getMessage("6706", false));
    m_startup_mount_open = new String(
    VtcjtStartupDatabaseDisplay.msgFile.getMessage("3042", false));
    m_startup_mount = new String(
    VtcjtStartupDatabaseDisplay.msgFile.getMessage("3043", false));
    m_startup = new String(
    VtcjtStartupDatabaseDisplay.msgFile.getMessage("3044", false));
    m_normal_startup = new String(
    VtcjtStartupDatabaseDisplay.msgFile.getMessage("3039", false));
    m_exclusive_startup = new String(
    VtcjtStartupDatabaseDisplay.msgFile.getMessage("3040", false));  
    m_parallel_startup = new String(
    VtcjtStartupDatabaseDisplay.msgFile.getMessage("3041", false));  
    // Startup Panel
    m_startupLB = new LWLabel(
    VtcjtStartupDatabaseDisplay.msgFile.getMessage("3035", false));
      add(
        m_startupLB,
        0,
        0,
        1,
        1,
        1,
        GridBagConstraints.NORTHWEST,
        0.0,
        0.0,
        intMargin,
        extMargin,
        0,
        0);
    // Item order matters for the default: index 0 is the mount-open label, so select(0) below
    // makes getStartupEntry return "OPEN".
    m_startupCH    = new LWChoice();
    m_startupCH.add(m_startup_mount_open);
    m_startupCH.add(m_startup_mount);
    m_startupCH.add(m_startup);
    add(
      m_startupCH,
      1,
      0,
      2,
      1,
      1,
      GridBagConstraints.NORTHWEST,
      1.0,
      0.0,
      intMargin,
      0,
      0,
      extMargin);
    // Example: with no later change, getStartupEntry matches m_startup_mount_open and returns
    // "OPEN".
    m_startupCH.select(0);

    m_parameterFileLB = new LWLabel(
    VtcjtStartupDatabaseDisplay.msgFile.getMessage("3036", false));
    add(
      m_parameterFileLB,
      0,
      1,
      1,
      1,
      1,
      GridBagConstraints.NORTHWEST,
      0.0,
      0.0,
      intMargin,
      extMargin,
      0,
      0);
      m_parameterFileTF = new LWTextField("");
    add(
      m_parameterFileTF,
      1,
      1,
      2,
      1,
      1,
      GridBagConstraints.NORTHWEST,
      1.0,
      0.0,
      intMargin,
      0,
      0,
      extMargin);

    m_mountLB = new LWLabel(
    VtcjtStartupDatabaseDisplay.msgFile.getMessage("3034", false));
      add(
        m_mountLB,
        0,
        2,
        1,
        1,
        GridBagConstraints.HORIZONTAL,
        GridBagConstraints.NORTHWEST,
        0.0,
        0.0,
        intMargin,
        extMargin,
        0,
        0);
    // Index 0 is the normal label, which getMountEntry turns into an empty string.
    m_mountCH    = new LWChoice();
    m_mountCH.add(m_normal_startup);
    m_mountCH.add(m_exclusive_startup);
    m_mountCH.add(m_parallel_startup);
    add(
      m_mountCH,
      1,
      2,
      1,
      1,
      GridBagConstraints.HORIZONTAL,
      GridBagConstraints.NORTHWEST,
      1.0,
      0.0,
      intMargin,
      0,
      0,
      extMargin);
    // Default selection gives an empty mount keyword until PARALLEL or EXCLUSIVE is chosen.
    m_mountCH.select(0);

    m_restrictCB = new LWCheckbox(
    VtcjtStartupDatabaseDisplay.msgFile.getMessage("3037", false));
    m_restrictCB.setState(false);
    add(
      m_restrictCB,
      2,
      2,
      1,
      1,
      GridBagConstraints.HORIZONTAL,
      GridBagConstraints.NORTHWEST,
      0.0,
      0.0,
      intMargin,
      extMargin,
      0,
      extMargin);

    // Role
    m_roleLB = new LWLabel(
    VtcjtStartupDatabaseDisplay.msgFile.getMessage("3017", false));
      add(
        m_roleLB,
        0,
        3,
        1,
        1,
        GridBagConstraints.HORIZONTAL,
        GridBagConstraints.NORTHWEST,
        0.0,
        0.0,
        intMargin,
        extMargin,
        0,
        0);
    // Index 0 is the SYSDBA label, so the default role keyword is "SYSDBA".
    m_roleCH   = new LWChoice();
    m_roleCH.add(m_SYSDBARole);
    m_roleCH.add(m_SYSOPERRole);
    add(
      m_roleCH,
      1,
      3,
      1,
      1,
      GridBagConstraints.HORIZONTAL,
      GridBagConstraints.NORTHWEST,
      1.0,
      0.0,
      intMargin,
      0,
      0,
      extMargin);
    m_roleCH.select(0);

    m_forceCB = new LWCheckbox(
    VtcjtStartupDatabaseDisplay.msgFile.getMessage("3038", false));
    m_forceCB.setState(false);
    add(
      m_forceCB,
      2,
      3,
      1,
      1,
      GridBagConstraints.HORIZONTAL,
      GridBagConstraints.NORTHWEST,
      0.0,
      0.0,
      intMargin,
      extMargin,
      0,
      extMargin);

    // Credentials Panel
    m_credPanel         = new VtxGBPanel();
    // The checkbox is both the group box header and the switch for the credential fields; it
    // starts unticked, and the username and password widgets below start disabled to match.
    m_credCB			= new LWCheckbox(
      VtcjtStartupDatabaseDisplay.msgFile.getMessage("3010", false));
    m_credCB.addItemListener(this);
    m_credCB.setState(false);
    m_credGroupBox     =
      new GroupBoxContainer(m_credCB, m_credPanel);

    m_usernameLB =
      new LWLabel(
        VtcjtStartupDatabaseDisplay.msgFile.getMessage("3011", false));
    m_usernameLB.setEnabled(false);
    m_credPanel.add(
      m_usernameLB,
      0,
      1,
      1,
      1,
      GridBagConstraints.NONE,
      GridBagConstraints.NORTHWEST,
      0.0,
      0.0,
      intMargin,
      extMargin,
      extMargin,
      0);
    m_usernameTF = new LWTextField("");
    m_usernameTF.setEnabled(false);
    m_credPanel.add(
      m_usernameTF,
      1,
      1,
      1,
      1,
      GridBagConstraints.HORIZONTAL,
      GridBagConstraints.NORTHWEST,
      1.0,
      0.0,
      intMargin,
      0,
      extMargin,
      0);

    m_passwordLB =
      new LWLabel(
        VtcjtStartupDatabaseDisplay.msgFile.getMessage("3012", false));
    m_passwordLB.setEnabled(false);
    m_credPanel.add(
      m_passwordLB,
      2,
      1,
      1,
      1,
      GridBagConstraints.NONE,
      GridBagConstraints.NORTHWEST,
      0.0,
      0.0,
      intMargin,
      2 * extMargin,
      extMargin,
      0);
    // Elsewhere this field is read and written through a cast to LWTextField.
    m_passwordTF = new FixedLengthPasswordField("");
    m_passwordTF.setEnabled(false);
    m_credPanel.add(
      m_passwordTF,
      3,
      1,
      1,
      1,
      GridBagConstraints.HORIZONTAL,
      GridBagConstraints.NORTHWEST,
      1.0,
      0.0,
      intMargin,
      0,
      extMargin,
      extMargin);

  add(
    m_credGroupBox,
    0,
    4,
    3,
    1,
    GridBagConstraints.BOTH,
    GridBagConstraints.NORTHWEST,
    0.0,
    0.0,
    extMargin,
    extMargin,
    extMargin,
    extMargin);
  add(
    new EwtContainer(),
    0,
    5,
    2,
    1,
    GridBagConstraints.BOTH,
    GridBagConstraints.NORTHWEST,
    1.0,
    1.0,
    0,
    0,
    0,
    0);
// The panel starts hidden, and nothing in this class shows it.
setVisible(false);
}

  /**
   * Returns an empty ValidationObject when the credential box is unticked. When it is ticked, an
   * empty username and an empty password each add one problem, so both empty gives two; each
   * problem carries its field so handleValidationProblem can focus it.
   */
  public ValidationObject doValidation()
  {
    ValidationObject vo = new ValidationObject();

    if (m_credCB.getState() == true)
    {
      // Verify credentials have been specified
      if (m_usernameTF.getText().equals(""))
      {
        vo.addOneValidationProblem(
          new ValidationProblem(
            myTaskDisplay,
            VtcjtStartupDatabaseDisplay.msgFile.getMessage("3027", false),
            m_usernameTF));
      }
      if (m_passwordTF.getText().equals(""))
      {
        vo.addOneValidationProblem(
          new ValidationProblem(
            myTaskDisplay,
            VtcjtStartupDatabaseDisplay.msgFile.getMessage("3028", false),
            m_passwordTF));
      }

    }

    return vo;
  }

  /**
   * Produces the literal strings that setForceStartupEntry reads back.
   */
  public String getForceStartupEntry()
  {
    if (m_forceCB.getState() == true)
    {
      return "true";
    }
    else
    {
      return "false";
    }
  }

  /**
   * Only the parallel and exclusive labels get a keyword; the normal label gives "", which
   * setMountEntry maps back to the normal label because it matches neither keyword.
   */
  public String getMountEntry()
  {
    String ret = new String(m_mountCH.getSelectedItem());
    if (ret.equals(m_parallel_startup))  
        return "PARALLEL";
    else if (ret.equals(m_exclusive_startup))  
        return "EXCLUSIVE";
    else    
        return "";
  }

  /**
   * "true" means the credential box is ticked and the username and password fields are in use.
   */
  public String getOverrideEntry()
  {
    if (m_credCB.getState() == true)
    {
      return "true";
    }
    else
    {
      return "false";
    }
  }

  public String getParameterFileEntry()
  {
    return (m_parameterFileTF.getText());
  }

  public String getPasswordEntry()
  {
    return (((LWTextField) m_passwordTF).getText());
  }

  public String getRestrictConnectionsEntry()
  {
    if (m_restrictCB.getState() == true)
    {
      return "true";
    }
    else
    {
      return "false";
    }
  }

  /**
   * Any selection other than the SYSDBA label yields "SYSOPER".
   */
  public String getRoleEntry()
  {
    String ret = new String(m_roleCH.getSelectedItem());
    if (ret.equals(m_SYSDBARole))
      return "SYSDBA";
    else return "SYSOPER";
  }

  /**
   * Example: the second item, m_startup_mount, gives "MOUNT"; the third, m_startup, falls through
   * to "NOMOUNT".
   */
  public String getStartupEntry()
  {
    String ret = new String(m_startupCH.getSelectedItem());
    if (ret.equals(m_startup_mount_open))
      return "OPEN";
    else if (ret.equals(m_startup_mount))
      return "MOUNT";
    else return "NOMOUNT";
  }

  /**
   * Writes nine strings in a fixed order, and setState must read them back in that same order. If
   * any write throws, the error is traced and null is returned, because arr is still null.
   */
  public Object getState()
  {
    ByteArrayOutputStream bs = null;
    ObjectOutputStream os = null;
    byte[] arr = null;
    try
    {
      bs = new ByteArrayOutputStream();
      os = new ObjectOutputStream(bs);

      os.writeObject(getOverrideEntry());
      os.writeObject(getUsernameEntry());
      os.writeObject(getPasswordEntry());
      os.writeObject(getRoleEntry());
      os.writeObject(getMountEntry());
      os.writeObject(getRestrictConnectionsEntry());
      os.writeObject(getForceStartupEntry());
      os.writeObject(getParameterFileEntry());
      os.writeObject(getStartupEntry());

      arr = bs.toByteArray();
    }
    catch (Exception e)
    {
      VxxtTRACE.out("ERROR: Save task STATE to the byteArray >" + e);
    }
    return arr;
  }

  public String getUsernameEntry()
  {
    return (m_usernameTF.getText());
  }

  /**
   * Gives focus to the field that a ValidationProblem named.
   */
  public void handleValidationProblem(Component component)
  {
    component.requestFocus();
  }

  /**
   * Only events from the credential checkbox are handled; its new state is passed to
   * setEnabledCred.
   */
  public void itemStateChanged(ItemEvent itemevent)
  {

    if (itemevent.getSource() == m_credCB)
    {
      setEnabledCred(m_credCB.getState());
    }

  }

  public void setEnabled(boolean isEnabled)
  {
  }

 /**
  * Besides the credential fields, this also keeps the parameter file field editable.
  */
 public void setEnabledCred(boolean isEnabled)
  {
    // Both labels and both fields follow the same flag, so they stay in step with the checkbox;
    // this is called from itemStateChanged and setOverrideEntry.
    m_usernameLB.setEnabled(isEnabled);
    m_usernameTF.setEnabled(isEnabled);
    m_passwordLB.setEnabled(isEnabled);
    ((LWTextField) m_passwordTF).setEnabled(isEnabled);
    m_parameterFileTF.setEditable(true);
    ((Component) m_credCB).repaint();
  }

  /**
   * Only the exact, case-sensitive string "true" ticks the box; null, "TRUE" and any other value
   * untick it.
   */
  public void setForceStartupEntry(String value)
  {
    boolean tmpStg;
    // Robustness check
    if (value == null)
    {
      tmpStg = false;
    }
    else if (value.equals("true"))
    {
      tmpStg = true;
    }
    else
    {
      tmpStg = false;
    }
    m_forceCB.setState(tmpStg);

  }

  /**
   * A null value leaves the current selection. "PARALLEL" and "EXCLUSIVE" select their labels, and
   * any other value, including "", selects the normal label.
   */
  public void setMountEntry(String value)
  {
    // Robustness check
    if (value == null)
    {
      return;
    }
    // Startup Mount
    String label = new String(m_normal_startup);
    if (value.equals("PARALLEL"))
    {
      label = m_parallel_startup;
    }
    else  if (value.equals("EXCLUSIVE"))
    {
      label = m_exclusive_startup;
    }
    m_mountCH.select(label);

  }

  /**
   * Only the exact string "true" ticks the credential box; everything else, including null,
   * unticks it.
   */
  public void setOverrideEntry(String value)
  {
    boolean tmpBool;
    // Robustness check
    if (value == null)
    {
      tmpBool = false;
    }
    else if (value.equals("true"))
    {
      tmpBool = true;
    }
    else
    {
      tmpBool = false;
    }
    m_credCB.setState(tmpBool);
    // The credential fields are enabled here directly so they match the box without depending on
    // an item event.
    setEnabledCred(tmpBool);
  }

  public void setParameterFileEntry(String value)
  {
    // Unlike the choice setters, this one has no null check; the value goes straight to the field.
    m_parameterFileTF.setText(value);
  }

  public void setPasswordEntry(String value)
  {
    ((LWTextField) m_passwordTF).setText(value);
  }

  /**
   * Only the exact string "true" ticks the restrict box.
   */
  public void setRestrictConnectionsEntry(String value)
  {
    boolean flag;
    // Robustness check
    if (value == null)
    {
      flag = false;
    }
    else if (value.equals("true"))
    {
      flag = true;
    }
    else
    {
      flag = false;
    }
    m_restrictCB.setState(flag);
  }

  /**
   * A null value leaves the current role. "SYSDBA" selects the SYSDBA label, and any other string
   * selects SYSOPER.
   */
  public void setRoleEntry(String value)
  {
    // Robustness check
    if (value == null)
    {
      return;
    }

    // SYSDBA role
    String label = new String(m_SYSOPERRole);
    if (value.equals("SYSDBA"))
    {
      label = m_SYSDBARole;
    }
    m_roleCH.select(label);
  }

  /**
   * A null value leaves the current selection. "OPEN" and "MOUNT" select their labels, and any
   * other string selects the m_startup label, which getStartupEntry reports as "NOMOUNT".
   */
  public void setStartupEntry(String value)
  {
    // Robustness check
    if (value == null)
    {
      return;
    }
    // Startup Mount
    String label = new String(m_startup);
    if (value.equals("OPEN"))
    {
      label = m_startup_mount_open;
    }
    else  if (value.equals("MOUNT"))
    {
      label = m_startup_mount;
    }
    m_startupCH.select(label);
  }

  /**
   * Returns false and traces the error if the object is not a byte array, is null, or holds fewer
   * than nine readable strings.
   */
  public boolean setState(Object o)
  {
    ByteArrayInputStream bs = null;
    ObjectInputStream is = null;
    boolean ret = true;
    byte[] arr = null;
    try
    {
      arr = (byte[]) o;
      bs = new ByteArrayInputStream(arr);
      is = new ObjectInputStream(bs);

      // All nine values are read before any widget is changed, so a stream that fails during
      // reading leaves the panel as it was.
      String Override    = (String) is.readObject();
      String Username     = (String) is.readObject();
      String Password     = (String) is.readObject();
      String Role     = (String) is.readObject();
      String Mount     = (String) is.readObject();
      String Restrict      = (String) is.readObject();
      String Force    = (String) is.readObject();
      String Pfile     = (String) is.readObject();
      String Startup     = (String) is.readObject();

      // The override flag is applied first, so the credential fields are enabled or disabled
      // before their text is set.
      setOverrideEntry(Override);
      setUsernameEntry(Username);
      setPasswordEntry(Password);
      setRoleEntry(Role);
      setMountEntry(Mount);
      setRestrictConnectionsEntry(Restrict);
      setForceStartupEntry(Force);
      setParameterFileEntry(Pfile);
      setStartupEntry(Startup);
    }
    catch (Exception e)
    {
      VxxtTRACE.out("ERROR: Cannot Init GUI for Task :" + e);
      ret = false;
    }
    return ret;
  }

  public void setUsernameEntry(String value)
  {
    m_usernameTF.setText(value);
  }

}
